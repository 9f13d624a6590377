/*
 * Loads a ConfigureData from a named file, copies its single values into the shared
 * PreferenceUtils store under fixed keys, and hands its three lists to an AppConfig. The load
 * method drives the flow: it fills the settings field, stops early when nothing was loaded, and
 * otherwise calls saveToPreferences and then sets navigation menus, tabs and external-browser
 * URLs. The settings field is the state every method shares, so getSettings and isSettingsMissing
 * reflect only the latest load call, and both report no data before load has run.
 */
package app.config.loader;

import android.content.Context;

import java.util.ArrayList;

import app.config.AppConfig;
import app.config.ConfigureData;
import app.prefs.PreferenceUtils;
import app.prefs.UtilMethods;

public final class AppConfigLoader {
   /**
    * Context passed to UtilMethods.loadConfigure when a file is read; it is public, so it can be
    * replaced between loads.
    */
   public Context mContext;
   /**
    * Null until load succeeds; each load overwrites it, even with null when the file yields
    * nothing.
    */
   private ConfigureData settings;

   public AppConfigLoader(Context mContext) {
      super();
      this.mContext = mContext;
   }

   /**
    * Writes each configuration value into PreferenceUtils under its own key. String values are
    * written only when non-null, so a missing string leaves the key as it was, while int and
    * boolean values have no null case and are always written. Only load calls this, and only after
    * settings is non-null, so every data != null test here passes on that path.
    */
   private final void saveToPreferences() {
      ConfigureData data = this.settings;
      String text;
      if (data != null) {
         text = data.getBaseUrl();
         if (text != null) {
            // For example, a null base URL leaves WEB_URL untouched, while an empty one overwrites
            // it with an empty string.
            PreferenceUtils.INSTANCE.getInstance().putString("WEB_URL", text);
         }
      }

      if (data != null) {
         text = data.getNavigationBar();
         if (text != null) {
            PreferenceUtils.INSTANCE.getInstance().putString("NAVIGATION", text);
         }
      }

      if (data != null) {
         text = data.getLeftButtonOption();
         if (text != null) {
            PreferenceUtils.INSTANCE.getInstance().putString("LEFT_MENU", text);
         }
      }

      if (data != null) {
         text = data.getRightButtonOption();
         if (text != null) {
            PreferenceUtils.INSTANCE.getInstance().putString("RIGHT_MENU", text);
         }
      }

      if (data != null) {
         text = data.getThemeColor();
         if (text != null) {
            PreferenceUtils.INSTANCE.getInstance().putString("APP_THEME", text);
         }
      }

      if (data != null) {
         text = data.getLoaderStyle();
         if (text != null) {
            PreferenceUtils.INSTANCE.getInstance().putString("LOADER", text);
         }
      }

      if (data != null) {
         text = data.getErrorText();
         if (text != null) {
            PreferenceUtils.INSTANCE.getInstance().putString("ERROR_TEXT", text);
         }
      }

      if (data != null) {
         text = data.getErrorTitle();
         if (text != null) {
            PreferenceUtils.INSTANCE.getInstance().putString("ERROR_TITLE", text);
         }
      }

      if (data != null) {
         text = data.getAboutText();
         if (text != null) {
            PreferenceUtils.INSTANCE.getInstance().putString("ABOUT_TEXT", text);
         }
      }

      if (data != null) {
         text = data.getAboutEmail();
         if (text != null) {
            PreferenceUtils.INSTANCE.getInstance().putString("ABOUT_EMAIL", text);
         }
      }

      if (data != null) {
         text = data.getAboutMobile();
         if (text != null) {
            PreferenceUtils.INSTANCE.getInstance().putString("ABOUT_MOBILE", text);
         }
      }

      if (data != null) {
         text = data.getAboutWebsite();
         if (text != null) {
            PreferenceUtils.INSTANCE.getInstance().putString("ABOUT_WEBSITE", text);
         }
      }

      if (data != null) {
         text = data.getLoadingText();
         if (text != null) {
            PreferenceUtils.INSTANCE.getInstance().putString("LOADER_TEXT", text);
         }
      }

      if (data != null) {
         text = data.getNoInternetTitle();
         if (text != null) {
            PreferenceUtils.INSTANCE.getInstance().putString("NO_INTERNET_TITLE", text);
         }
      }

      if (data != null) {
         text = data.getNoInternetDetails();
         if (text != null) {
            PreferenceUtils.INSTANCE.getInstance().putString("NO_INTERNET_DETAILS", text);
         }
      }

      if (data != null) {
         text = data.getMenuHeaderTitle();
         if (text != null) {
            PreferenceUtils.INSTANCE.getInstance().putString("MENU_HEADER_TITLE", text);
         }
      }

      if (data != null) {
         text = data.getMenuHeaderDetails();
         if (text != null) {
            PreferenceUtils.INSTANCE.getInstance().putString("MENU_HEADER_DETAILS", text);
         }
      }

      if (data != null) {
         text = data.getSplashQoute();
         if (text != null) {
            PreferenceUtils.INSTANCE.getInstance().putString("SPLASH_QUOTE", text);
         }
      }

      if (data != null) {
         text = data.getSplashFooter();
         if (text != null) {
            PreferenceUtils.INSTANCE.getInstance().putString("SPLASH_FOOTER", text);
         }
      }

      if (data != null) {
         text = data.getTryAgainButton();
         if (text != null) {
            PreferenceUtils.INSTANCE.getInstance().putString("TRY_AGAIN_TEXT", text);
         }
      }

      // Integer values are stored as read, with no range check, so zero or negative values pass
      // through unchanged.
      int number;
      if (data != null) {
         number = data.getLoaderInterval();
         PreferenceUtils.INSTANCE.getInstance().putInt("LOADER_DELAY", number);
      }

      if (data != null) {
         number = data.getNoInternetInterval();
         PreferenceUtils.INSTANCE.getInstance().putInt("NO_INTERNET_INTERVAL", number);
      }

      if (data != null) {
         number = data.getAdmobDelay();
         PreferenceUtils.INSTANCE.getInstance().putInt("AD_DELAY", number);
      }

      if (data != null) {
         number = data.getAdmobBannerDelay();
         PreferenceUtils.INSTANCE.getInstance().putInt("BANNER_AD_DELAY", number);
      }

      if (data != null) {
         number = data.getAdmobInterstitialDelay();
         PreferenceUtils.INSTANCE.getInstance().putInt("INTERSTITIAL_AD_DELAY", number);
      }

      if (data != null) {
         number = data.getAdmobRewardedDelay();
         PreferenceUtils.INSTANCE.getInstance().putInt("REWARDED_AD_DELAY", number);
      }

      if (data != null) {
         // Ad unit keys follow the same rule: null skips the write, and anything else, empty
         // included, is stored.
         text = data.getKeyAdBanner();
         if (text != null) {
            PreferenceUtils.INSTANCE.getInstance().putString("BANNER", text);
         }
      }

      if (data != null) {
         text = data.getKeyAdInterstitial();
         if (text != null) {
            PreferenceUtils.INSTANCE.getInstance().putString("INTERSTITIAL", text);
         }
      }

      if (data != null) {
         text = data.getKeyAdRewarded();
         if (text != null) {
            PreferenceUtils.INSTANCE.getInstance().putString("REWARDED", text);
         }
      }

      // Facebook ad settings are fixed values, not read from the configuration.
      PreferenceUtils.INSTANCE.getInstance().putInt("FB_AD_DELAY", 1000);
      PreferenceUtils.INSTANCE.getInstance().putString("FB_BANNER", "");
      PreferenceUtils.INSTANCE.getInstance().putString("FB_INTERSTITIAL", "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
      PreferenceUtils.INSTANCE.getInstance().putString("FB_REWARDED", "YOUR_FB_REWARDED_PLACEMENT_ID");
      // Reads settings again into a second local; it is the same object as data above, so both
      // halves of this method see one configuration.
      ConfigureData config = this.settings;
      boolean enabled;
      boolean option;
      if (config != null) {
         // Boolean flags are written as read, true or false, on every successful load.
         enabled = config.getFileUpload();
         PreferenceUtils.INSTANCE.getInstance().putBoolean("FILE_UPLOAD", enabled);
      }

      if (config != null) {
         enabled = config.getPhotoUpload();
         PreferenceUtils.INSTANCE.getInstance().putBoolean("PHOTO_UPLOAD", enabled);
      }

      if (config != null) {
         enabled = config.getCameraPhotoUpload();
         PreferenceUtils.INSTANCE.getInstance().putBoolean("CAMERA_PHOTO_UPLOAD", enabled);
      }

      if (config != null) {
         option = config.getMultipleFileUpload();
         PreferenceUtils.INSTANCE.getInstance().putBoolean("MULTIPLE_FILE_UPLOAD", option);
      }

      if (config != null) {
         enabled = config.getJsActive();
         PreferenceUtils.INSTANCE.getInstance().putBoolean("JAVASCRIPT", enabled);
      }

      if (config != null) {
         option = config.getWebsiteZoom();
         PreferenceUtils.INSTANCE.getInstance().putBoolean("WEBSITE_ZOOM", option);
      }

      // OFFLINE_MODE is always set to false, whatever the configuration holds, and this write does
      // not depend on config.
      PreferenceUtils.INSTANCE.getInstance().putBoolean("OFFLINE_MODE", false);
      if (config != null) {
         option = config.getSwipeRefresh();
         PreferenceUtils.INSTANCE.getInstance().putBoolean("PULL_TO_REFRESH_ENABLE", option);
      }

      if (config != null) {
         option = config.getDownloadsWebview();
         PreferenceUtils.INSTANCE.getInstance().putBoolean("DOWNLOADS_IN", option);
      }

      if (config != null) {
         option = config.getDesktopMood();
         PreferenceUtils.INSTANCE.getInstance().putBoolean("DESKTOP_MOOD", option);
      }

      if (config != null) {
         option = config.getFullscreen();
         PreferenceUtils.INSTANCE.getInstance().putBoolean("FULL_SCREEN", option);
      }

      if (config != null) {
         option = config.getRtlMode();
         PreferenceUtils.INSTANCE.getInstance().putBoolean("RTL_MOOD", option);
      }

      if (config != null) {
         option = config.getSplashScreen();
         PreferenceUtils.INSTANCE.getInstance().putBoolean("SPLASH_SCREEN", option);
      }

      if (config != null) {
         option = config.getPermissionDialog();
         PreferenceUtils.INSTANCE.getInstance().putBoolean("PERMISSION_DIALOG", option);
      }

   }

   /**
    * Returns the object from the most recent load, or null if load has not run or found nothing.
    */
   public final ConfigureData getSettings() {
      return this.settings;
   }

   /**
    * True before the first load and after any load whose file produced no ConfigureData.
    */
   public final boolean isSettingsMissing() {
      return this.settings == null;
   }

   /**
    * Reads filename into settings, then on success saves values and fills appConfig. On a null
    * result it returns before touching preferences or appConfig, so appConfig keeps whatever lists
    * it had. Each list setter receives a non-null ArrayList, because a missing list becomes a new
    * empty one. appConfig must be non-null whenever the file loads.
    */
   public final void load(String filename, AppConfig appConfig) {
      this.settings = UtilMethods.INSTANCE.loadConfigure(this.mContext, filename);
      if (this.settings == null) {
         return;
      }

      // Preferences are written before any list reaches appConfig, so an exception while saving
      // leaves appConfig unchanged.
      this.saveToPreferences();
      ConfigureData data = this.settings;
      ArrayList list;
      if (data != null) {
         list = data.getNavigationMenus();
      } else {
         list = null;
      }

      ArrayList result;
      // A null menu list becomes a fresh empty ArrayList; a non-null one is passed on as the same
      // object.
      if (list != null) {
         result = list;
      } else {
         result = new ArrayList();
      }

      appConfig.setNavigationMenus(result);
      data = this.settings;
      if (data != null) {
         list = data.getNavigationTab();
      } else {
         list = null;
      }

      // The tab list follows the same null-to-empty rule.
      if (list != null) {
         result = list;
      } else {
         result = new ArrayList();
      }

      appConfig.setNavigationTab(result);
      data = this.settings;
      if (data != null) {
         list = data.getExternalBrowserUrl();
      } else {
         list = null;
      }

      // The external-browser URL list follows the same rule and is the last value set before load
      // returns.
      if (list != null) {
         result = list;
      } else {
         result = new ArrayList();
      }

      appConfig.setExternalBrowserUrl(result);
   }
}
