/*
 * Maps one JSON configuration object onto final fields through Gson's SerializedName keys. The
 * fields cover a base URL, ad keys and delays, feature flags, splash and theme settings,
 * navigation lists and display text. Nothing is computed here: Gson or a caller fills the fields,
 * getters hand them out, and equals, hashCode and toString each walk every field in declaration
 * order. The no-arg constructor supplies the values that keys absent from the JSON keep when Gson
 * builds the object through it.
 */
package app.config;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigureData {

  /**
   * Gson matches JSON keys by the SerializedName strings, not by field names. A field can be
   * renamed freely, but changing an annotation string changes which key is read.
   */
  @SerializedName("base_url")
  private final String baseUrl;
  /**
   * admobDelay is read from admob_delay, while the three per-format delays below use key_ad_*
   * names, so their JSON keys do not follow the field names.
   */
  @SerializedName("admob_delay")
  private final int admobDelay;
  /**
   * Banner, interstitial and rewarded delays are separate ints, and nothing ties them to
   * admobDelay or to each other.
   */
  @SerializedName("key_ad_banner_delay")
  private final int admobBannerDelay;
  @SerializedName("key_ad_interstitial_delay")
  private final int admobInterstitialDelay;
  @SerializedName("key_ad_rewarded_delay")
  private final int admobRewardedDelay;
  /**
   * admobId and the three keyAd strings are kept as opaque text, and nothing here checks their
   * format.
   */
  @SerializedName("admob_id")
  private final String admobId;
  /**
   * Flags default to false, so JSON that omits one leaves it false in this object.
   */
  @SerializedName("camera_photo_upload")
  private final boolean cameraPhotoUpload;
  @SerializedName("downloads_webview")
  private final boolean downloadsWebview;
  @SerializedName("file_upload")
  private final boolean fileUpload;
  @SerializedName("js_active")
  private final boolean jsActive;
  @SerializedName("key_ad_banner")
  private final String keyAdBanner;
  @SerializedName("key_ad_interstitial")
  private final String keyAdInterstitial;
  @SerializedName("key_ad_rewarded")
  private final String keyAdRewarded;
  @SerializedName("left_button_option")
  private final String leftButtonOption;
  /**
   * loaderInterval is read from loader_int_time, another key that differs from the field name.
   */
  @SerializedName("loader_int_time")
  private final int loaderInterval;
  @SerializedName("no_internet_interval")
  private final int noInternetInterval;
  /**
   * loaderStyle, navigationBar and the two button options hold free-form strings, and no set of
   * allowed values is checked here.
   */
  @SerializedName("loader_style")
  private final String loaderStyle;
  @SerializedName("menu_header_title")
  private final String menuHeaderTitle;
  @SerializedName("menu_header_details")
  private final String menuHeaderDetails;
  /**
   * purchaseCode is kept as a string and is compared, hashed and printed like every other field.
   */
  @SerializedName("purchase_code")
  private final String purchaseCode;
  /**
   * The three list fields map to the keys menus, tabs and external_browser_url. An explicit JSON
   * null for one of them replaces the empty default with null, which equals, hashCode and toString
   * all tolerate.
   */
  @SerializedName("menus")
  private final ArrayList<NavigationMenu> navigationMenus;
  /**
   * The element type is Object, so Gson fills this list with its generic values instead of a model
   * class: maps for JSON objects, strings, Double for numbers and booleans.
   */
  @SerializedName("tabs")
  private final ArrayList<Object> navigationTab;
  @SerializedName("external_browser_url")
  private final ArrayList<ExternalUrl> externalBrowserUrl;

  /**
   * multipleFileUpload is independent of fileUpload, and no rule here ties one flag to the other.
   */
  @SerializedName("multiple_file_upload")
  private final boolean multipleFileUpload;
  @SerializedName("navigation_bar")
  private final String navigationBar;
  @SerializedName("permission_dialog")
  private final boolean permissionDialog;
  @SerializedName("photo_upload")
  private final boolean photoUpload;
  @SerializedName("right_button_option")
  private final String rightButtonOption;
  @SerializedName("splash_screen")
  private final boolean splashScreen;
  @SerializedName("splash_qoute")
  private final String splashQoute;
  @SerializedName("splash_footer")
  private final String splashFooter;
  @SerializedName("swipe_refresh")
  private final boolean swipeRefresh;
  /**
   * themeColor is stored as given, with no color parsing in this class, so a malformed value
   * reaches whoever reads it unchanged.
   */
  @SerializedName("theme_color")
  private final String themeColor;
  @SerializedName("website_zoom")
  private final boolean websiteZoom;
  /**
   * desktopMood and rtlMode come from the keys desktop_mood and rtl_mood.
   */
  @SerializedName("desktop_mood")
  private final boolean desktopMood;
  @SerializedName("fullscreen")
  private final boolean fullscreen;
  @SerializedName("rtl_mood")
  private final boolean rtlMode;

  /**
   * The text fields from here on pass through this class unchanged: a missing key leaves the
   * constructor default, and an explicit JSON null leaves null.
   */
  @SerializedName("about_text")
  private final String aboutText;
  @SerializedName("about_mobile")
  private final String aboutMobile;
  @SerializedName("about_website")
  private final String aboutWebsite;
  @SerializedName("about_email")
  private final String aboutEmail;

  @SerializedName("loading_text")
  private final String loadingText;
  @SerializedName("error_text")
  private final String errorText;
  @SerializedName("error_title")
  private final String errorTitle;
  @SerializedName("no_internet_title")
  private final String noInternetTitle;
  /**
   * The no-internet and error texts are separate fields, and nothing falls back from one to
   * another when a key is empty.
   */
  @SerializedName("no_internet_details")
  private final String noInternetDetails;
  @SerializedName("try_again_button")
  private final String tryAgainButton;

  // Every field starts empty: "" for text, 0 for numbers, false for flags, empty lists
  public ConfigureData() {
    // Arguments are positional and must line up with the full constructor's parameter order. The
    // three list literals sit at positions 21 to 23, matching navigationMenus, navigationTab and
    // externalBrowserUrl. Several String and boolean parameters are adjacent, so swapping two of
    // them still compiles and silently puts a default into the wrong field.
    this("", 0, 0, 0, 0, "", false, false, false, false, "", "", "", "", 0, 0, "", "", "", "",
        new ArrayList<NavigationMenu>(), new ArrayList<Object>(), new ArrayList<ExternalUrl>(),
        false, "", false, false, "", false, "", "", false, "", false, false, false, false,
        "", "", "", "", "", "", "", "", "", "");
  }

  /**
   * Assigns every argument to its field as given, with no validation, trimming or list copying, so
   * a null argument comes back as null from the matching getter.
   */
  public ConfigureData(
          String baseUrl,
          int admobDelay,
          int admobBannerDelay,
          int admobInterstitialDelay,
          int admobRewardedDelay,
          String admobId,
          boolean cameraPhotoUpload,
          boolean downloadsWebview,
          boolean fileUpload,
          boolean jsActive,
          String keyAdBanner,
          String keyAdInterstitial,
          String keyAdRewarded,
          String leftButtonOption,
          int loaderInterval,
          int noInternetInterval,
          String loaderStyle,
          String menuHeaderTitle,
          String menuHeaderDetails,
          String purchaseCode,
          ArrayList<NavigationMenu> navigationMenus,
          ArrayList<Object> navigationTab,
          ArrayList<ExternalUrl> externalBrowserUrl,
          boolean multipleFileUpload,
          String navigationBar,
          boolean permissionDialog,
          boolean photoUpload,
          String rightButtonOption,
          boolean splashScreen,
          String splashQoute,
          String splashFooter,
          boolean swipeRefresh,
          String themeColor,
          boolean websiteZoom,
          boolean desktopMood,
          boolean fullscreen,
          boolean rtlMode,
          String aboutText,
          String aboutMobile,
          String aboutWebsite,
          String aboutEmail,
          String loadingText,
          String errorText,
          String errorTitle,
          String noInternetTitle,
          String noInternetDetails,
          String tryAgainButton) {
    // Each field is final, so in ordinary Java code it is set only here. Gson writes parsed values
    // over these through reflection.
    this.baseUrl = baseUrl;
    this.admobDelay = admobDelay;
    this.admobBannerDelay = admobBannerDelay;
    this.admobInterstitialDelay = admobInterstitialDelay;
    this.admobRewardedDelay = admobRewardedDelay;
    this.admobId = admobId;
    this.cameraPhotoUpload = cameraPhotoUpload;
    this.downloadsWebview = downloadsWebview;
    this.fileUpload = fileUpload;
    this.jsActive = jsActive;
    this.keyAdBanner = keyAdBanner;
    this.keyAdInterstitial = keyAdInterstitial;
    this.keyAdRewarded = keyAdRewarded;
    this.leftButtonOption = leftButtonOption;
    this.loaderInterval = loaderInterval;
    this.noInternetInterval = noInternetInterval;
    this.loaderStyle = loaderStyle;
    this.menuHeaderTitle = menuHeaderTitle;
    this.menuHeaderDetails = menuHeaderDetails;
    this.purchaseCode = purchaseCode;
    // The lists are stored by reference, so the caller's list and this object's list are one and
    // the same.
    this.navigationMenus = navigationMenus;
    this.navigationTab = navigationTab;
    this.externalBrowserUrl = externalBrowserUrl;
    this.multipleFileUpload = multipleFileUpload;
    this.navigationBar = navigationBar;
    this.permissionDialog = permissionDialog;
    this.photoUpload = photoUpload;
    this.rightButtonOption = rightButtonOption;
    this.splashScreen = splashScreen;
    this.splashQoute = splashQoute;
    this.splashFooter = splashFooter;
    this.swipeRefresh = swipeRefresh;
    this.themeColor = themeColor;
    this.websiteZoom = websiteZoom;
    this.desktopMood = desktopMood;
    this.fullscreen = fullscreen;
    this.rtlMode = rtlMode;
    this.aboutText = aboutText;
    this.aboutMobile = aboutMobile;
    this.aboutWebsite = aboutWebsite;
    this.aboutEmail = aboutEmail;
    this.loadingText = loadingText;
    this.errorText = errorText;
    this.errorTitle = errorTitle;
    this.noInternetTitle = noInternetTitle;
    this.noInternetDetails = noInternetDetails;
    this.tryAgainButton = tryAgainButton;
  }

  /**
   * Each getter returns its field as stored, so a String may be the constructor default or null
   * from an explicit JSON null.
   */
  public final String getAboutEmail() {
    return aboutEmail;
  }

  public final String getAboutMobile() {
    return aboutMobile;
  }

  public final String getAboutText() {
    return aboutText;
  }

  public final String getAboutWebsite() {
    return aboutWebsite;
  }

  public final int getAdmobBannerDelay() {
    return admobBannerDelay;
  }

  public final int getAdmobDelay() {
    return admobDelay;
  }

  public final int getAdmobInterstitialDelay() {
    return admobInterstitialDelay;
  }

  public final int getAdmobRewardedDelay() {
    return admobRewardedDelay;
  }

  public final String getBaseUrl() {
    return baseUrl;
  }

  public final boolean getCameraPhotoUpload() {
    return cameraPhotoUpload;
  }

  public final boolean getDesktopMood() {
    return desktopMood;
  }

  public final boolean getDownloadsWebview() {
    return downloadsWebview;
  }

  public final String getErrorText() {
    return errorText;
  }

  public final String getErrorTitle() {
    return errorTitle;
  }

  /**
   * Returns the live list held here, the same as the other list getters.
   */
  public final ArrayList<ExternalUrl> getExternalBrowserUrl() {
    return externalBrowserUrl;
  }

  public final boolean getFileUpload() {
    return fileUpload;
  }

  public final boolean getFullscreen() {
    return fullscreen;
  }

  public final boolean getJsActive() {
    return jsActive;
  }

  public final String getKeyAdBanner() {
    return keyAdBanner;
  }

  public final String getKeyAdInterstitial() {
    return keyAdInterstitial;
  }

  public final String getKeyAdRewarded() {
    return keyAdRewarded;
  }

  public final String getLeftButtonOption() {
    return leftButtonOption;
  }

  /**
   * The interval and delay ints are returned as stored, with no unit conversion or range check, so
   * 0 or negative values reach callers unchanged.
   */
  public final int getLoaderInterval() {
    return loaderInterval;
  }

  public final String getLoaderStyle() {
    return loaderStyle;
  }

  public final String getLoadingText() {
    return loadingText;
  }

  public final String getMenuHeaderDetails() {
    return menuHeaderDetails;
  }

  public final String getMenuHeaderTitle() {
    return menuHeaderTitle;
  }

  public final boolean getMultipleFileUpload() {
    return multipleFileUpload;
  }

  public final String getNavigationBar() {
    return navigationBar;
  }

  /**
   * Returns the same list object this instance holds even though the field is final. Adding to it
   * changes this object's equals and hashCode results.
   */
  public final ArrayList<NavigationMenu> getNavigationMenus() {
    return navigationMenus;
  }

  /**
   * Elements are untyped, so callers must check each element's runtime type before casting.
   */
  public final ArrayList<Object> getNavigationTab() {
    return navigationTab;
  }

  public final String getNoInternetDetails() {
    return noInternetDetails;
  }

  public final int getNoInternetInterval() {
    return noInternetInterval;
  }

  public final String getNoInternetTitle() {
    return noInternetTitle;
  }

  public final boolean getPermissionDialog() {
    return permissionDialog;
  }

  public final boolean getPhotoUpload() {
    return photoUpload;
  }

  /**
   * The button option comes back exactly as parsed, with no default beyond the constructor's.
   */
  public final String getRightButtonOption() {
    return rightButtonOption;
  }

  public final boolean getRtlMode() {
    return rtlMode;
  }

  public final String getSplashFooter() {
    return splashFooter;
  }

  public final String getSplashQoute() {
    return splashQoute;
  }

  public final boolean getSplashScreen() {
    return splashScreen;
  }

  public final boolean getSwipeRefresh() {
    return swipeRefresh;
  }

  public final String getThemeColor() {
    return themeColor;
  }

  public final String getTryAgainButton() {
    return tryAgainButton;
  }

  public final boolean getWebsiteZoom() {
    return websiteZoom;
  }

  @Override
  public boolean equals(Object other) {
    // Identity short-circuits, and anything that is not a ConfigureData, including null, fails the
    // instanceof test.
    if (this == other) return true;
    else if (!(other instanceof ConfigureData)) return false;
    else {
      // Checks run in field declaration order and stop at the first difference. Strings and lists
      // go through Intrinsics.areEqual, so two nulls match, while ints and booleans compare with
      // !=.
      if (!Intrinsics.areEqual(baseUrl, ((ConfigureData) other).baseUrl)) return false;
      else if (admobDelay != ((ConfigureData) other).admobDelay) return false;
      else if (admobBannerDelay != ((ConfigureData) other).admobBannerDelay) return false;
      else if (admobInterstitialDelay != ((ConfigureData) other).admobInterstitialDelay) return false;
      else if (admobRewardedDelay != ((ConfigureData) other).admobRewardedDelay) return false;
      else if (!Intrinsics.areEqual(admobId, ((ConfigureData) other).admobId)) return false;
      else if (cameraPhotoUpload != ((ConfigureData) other).cameraPhotoUpload) return false;
      else if (downloadsWebview != ((ConfigureData) other).downloadsWebview) return false;
      else if (fileUpload != ((ConfigureData) other).fileUpload) return false;
      else if (jsActive != ((ConfigureData) other).jsActive) return false;
      else if (!Intrinsics.areEqual(keyAdBanner, ((ConfigureData) other).keyAdBanner)) return false;
      else if (!Intrinsics.areEqual(keyAdInterstitial, ((ConfigureData) other).keyAdInterstitial)) return false;
      else if (!Intrinsics.areEqual(keyAdRewarded, ((ConfigureData) other).keyAdRewarded)) return false;
      else if (!Intrinsics.areEqual(leftButtonOption, ((ConfigureData) other).leftButtonOption)) return false;
      else if (loaderInterval != ((ConfigureData) other).loaderInterval) return false;
      else if (noInternetInterval != ((ConfigureData) other).noInternetInterval) return false;
      else if (!Intrinsics.areEqual(loaderStyle, ((ConfigureData) other).loaderStyle)) return false;
      else if (!Intrinsics.areEqual(menuHeaderTitle, ((ConfigureData) other).menuHeaderTitle)) return false;
      else if (!Intrinsics.areEqual(menuHeaderDetails, ((ConfigureData) other).menuHeaderDetails)) return false;
      else if (!Intrinsics.areEqual(purchaseCode, ((ConfigureData) other).purchaseCode)) return false;
      else if (!Intrinsics.areEqual(navigationMenus, ((ConfigureData) other).navigationMenus)) return false;
      else if (!Intrinsics.areEqual(navigationTab, ((ConfigureData) other).navigationTab)) return false;
      else if (!Intrinsics.areEqual(externalBrowserUrl, ((ConfigureData) other).externalBrowserUrl)) return false;
      else if (multipleFileUpload != ((ConfigureData) other).multipleFileUpload) return false;
      else if (!Intrinsics.areEqual(navigationBar, ((ConfigureData) other).navigationBar)) return false;
      else if (permissionDialog != ((ConfigureData) other).permissionDialog) return false;
      else if (photoUpload != ((ConfigureData) other).photoUpload) return false;
      else if (!Intrinsics.areEqual(rightButtonOption, ((ConfigureData) other).rightButtonOption)) return false;
      else if (splashScreen != ((ConfigureData) other).splashScreen) return false;
      else if (!Intrinsics.areEqual(splashQoute, ((ConfigureData) other).splashQoute)) return false;
      else if (!Intrinsics.areEqual(splashFooter, ((ConfigureData) other).splashFooter)) return false;
      else if (swipeRefresh != ((ConfigureData) other).swipeRefresh) return false;
      else if (!Intrinsics.areEqual(themeColor, ((ConfigureData) other).themeColor)) return false;
      else if (websiteZoom != ((ConfigureData) other).websiteZoom) return false;
      else if (desktopMood != ((ConfigureData) other).desktopMood) return false;
      else if (fullscreen != ((ConfigureData) other).fullscreen) return false;
      else if (rtlMode != ((ConfigureData) other).rtlMode) return false;
      else if (!Intrinsics.areEqual(aboutText, ((ConfigureData) other).aboutText)) return false;
      else if (!Intrinsics.areEqual(aboutMobile, ((ConfigureData) other).aboutMobile)) return false;
      else if (!Intrinsics.areEqual(aboutWebsite, ((ConfigureData) other).aboutWebsite)) return false;
      else if (!Intrinsics.areEqual(aboutEmail, ((ConfigureData) other).aboutEmail)) return false;
      else if (!Intrinsics.areEqual(loadingText, ((ConfigureData) other).loadingText)) return false;
      else if (!Intrinsics.areEqual(errorText, ((ConfigureData) other).errorText)) return false;
      else if (!Intrinsics.areEqual(errorTitle, ((ConfigureData) other).errorTitle)) return false;
      else if (!Intrinsics.areEqual(noInternetTitle, ((ConfigureData) other).noInternetTitle)) return false;
      else if (!Intrinsics.areEqual(noInternetDetails, ((ConfigureData) other).noInternetDetails))
        return false;
      else if (!Intrinsics.areEqual(tryAgainButton, ((ConfigureData) other).tryAgainButton)) return false;
      else
        return true;
    }
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal objects hash alike. A null reference adds 0, and
    // each int adds its raw value.
    int result = (baseUrl != null) ? baseUrl.hashCode() : 0;
    // Each step is 31 * result + term in int arithmetic, which wraps on overflow without error.
    result = 31 * result + admobDelay;
    result = 31 * result + admobBannerDelay;
    result = 31 * result + admobInterstitialDelay;
    result = 31 * result + admobRewardedDelay;
    result = 31 * result + ((admobId != null) ? admobId.hashCode() : 0);
    // A boolean contributes 1 for true and 0 for false.
    result = 31 * result + (cameraPhotoUpload ? 1 : 0);
    result = 31 * result + (downloadsWebview ? 1 : 0);
    result = 31 * result + (fileUpload ? 1 : 0);
    result = 31 * result + (jsActive ? 1 : 0);
    result = 31 * result + ((keyAdBanner != null) ? keyAdBanner.hashCode() : 0);
    result = 31 * result + ((keyAdInterstitial != null) ? keyAdInterstitial.hashCode() : 0);
    result = 31 * result + ((keyAdRewarded != null) ? keyAdRewarded.hashCode() : 0);
    result = 31 * result + ((leftButtonOption != null) ? leftButtonOption.hashCode() : 0);
    // loaderInterval and noInternetInterval add their raw values, so a negative interval still
    // hashes without error.
    result = 31 * result + loaderInterval;
    result = 31 * result + noInternetInterval;
    result = 31 * result + ((loaderStyle != null) ? loaderStyle.hashCode() : 0);
    result = 31 * result + ((menuHeaderTitle != null) ? menuHeaderTitle.hashCode(): 0);
    result = 31 * result + ((menuHeaderDetails != null ) ? menuHeaderDetails.hashCode(): 0);
    result = 31 * result + ((purchaseCode != null) ? purchaseCode.hashCode(): 0);
    // For the no-arg instance every term before the lists is 0, and an empty list hashes to 1, so
    // result goes 0, then 1, then 31*1+1 = 32, then 31*32+1 = 993.
    result = 31 * result + ((navigationMenus != null) ? navigationMenus.hashCode(): 0);
    result = 31 * result + ((navigationTab != null) ? navigationTab.hashCode(): 0);
    result = 31 * result + ((externalBrowserUrl != null) ? externalBrowserUrl.hashCode(): 0);
    // From here an empty or false term only multiplies, so the no-arg instance goes from 993 to
    // 30783 at this step.
    result = 31 * result + (multipleFileUpload ? 1 : 0);
    result = 31 * result + ((navigationBar != null) ? navigationBar.hashCode(): 0);
    result = 31 * result + (permissionDialog ? 1 : 0);
    result = 31 * result + ((photoUpload ? 1 : 0));
    result = 31 * result + ((rightButtonOption != null) ? rightButtonOption.hashCode() : 0);
    result = 31 * result + ((splashScreen ? 1 : 0));
    result = 31 * result + ((splashQoute != null) ? splashQoute.hashCode(): 0);
    result = 31 * result + ((splashFooter != null) ? splashFooter.hashCode(): 0);
    result = 31 * result + ((swipeRefresh ? 1 : 0));
    // String.hashCode of "" is 0, so an empty string and a null field add the same term here,
    // though equals tells them apart.
    result = 31 * result + ((themeColor != null) ? themeColor.hashCode(): 0);
    result = 31 * result + ((websiteZoom ? 1 : 0));
    result = 31 * result + ((desktopMood ? 1 : 0));
    result = 31 * result + ((fullscreen ? 1 : 0));
    result = 31 * result + ((rtlMode ? 1 : 0));
    result = 31 * result + ((aboutText != null) ? aboutText.hashCode() : 0);
    result = 31 * result + ((aboutMobile != null) ? aboutMobile.hashCode() : 0);
    result = 31 * result + ((aboutWebsite != null) ? aboutWebsite.hashCode(): 0);
    result = 31 * result + ((aboutEmail != null) ? aboutEmail.hashCode(): 0);
    result = 31 * result + ((loadingText != null) ? loadingText.hashCode(): 0);
    result = 31 * result + ((errorText != null) ? errorText.hashCode(): 0);
    result = 31 * result + ((errorTitle != null) ? errorTitle.hashCode(): 0);
    result = 31 * result + ((noInternetTitle != null) ? noInternetTitle.hashCode(): 0);
    result = 31 * result + ((noInternetDetails != null) ? noInternetDetails.hashCode(): 0);
    result = 31 * result + ((tryAgainButton != null) ? tryAgainButton.hashCode(): 0);
    // A list's hash depends on its current elements, so mutating a held list after storing this
    // object as a HashMap key or HashSet entry changes its hash.
    return result;
  }

  @Override
  public String toString() {
    // Prints every field as name=value in declaration order. A null prints as "null", booleans as
    // true or false, and lists through their own toString, giving navigationMenus=[] for the
    // no-arg instance.
    return new StringBuilder("ConfigureData(")
        .append("baseUrl=").append(baseUrl).append(", ")
        .append("admobDelay=").append(admobDelay).append(", ")
        .append("admobBannerDelay=").append(admobBannerDelay).append(", ")
        .append("admobInterstitialDelay=").append(admobInterstitialDelay).append(", ")
        .append("admobRewardedDelay=").append(admobRewardedDelay).append(", ")
        .append("admobId=").append(admobId).append(", ")
        .append("cameraPhotoUpload=").append(cameraPhotoUpload).append(", ")
        .append("downloadsWebview=").append(downloadsWebview).append(", ")
        .append("fileUpload=").append(fileUpload).append(", ")
        .append("jsActive=").append(jsActive).append(", ")
        .append("keyAdBanner=").append(keyAdBanner).append(", ")
        .append("keyAdInterstitial=").append(keyAdInterstitial).append(", ")
        .append("keyAdRewarded=").append(keyAdRewarded).append(", ")
        .append("leftButtonOption=").append(leftButtonOption).append(", ")
        .append("loaderInterval=").append(loaderInterval).append(", ")
        .append("noInternetInterval=").append(noInternetInterval).append(", ")
        .append("loaderStyle=").append(loaderStyle).append(", ")
        .append("menuHeaderTitle=").append(menuHeaderTitle).append(", ")
        .append("menuHeaderDetails=").append(menuHeaderDetails).append(", ")
        .append("purchaseCode=").append(purchaseCode).append(", ")
        .append("navigationMenus=").append(navigationMenus).append(", ")
        .append("navigationTab=").append(navigationTab).append(", ")
        .append("externalBrowserUrl=").append(externalBrowserUrl).append(", ")
        .append("multipleFileUpload=").append(multipleFileUpload).append(", ")
        .append("navigationBar=").append(navigationBar).append(", ")
        .append("permissionDialog=").append(permissionDialog).append(", ")
        .append("photoUpload=").append(photoUpload).append(", ")
        .append("rightButtonOption=").append(rightButtonOption).append(", ")
        .append("splashScreen=").append(splashScreen).append(", ")
        .append("splashQoute=").append(splashQoute).append(", ")
        .append("splashFooter=").append(splashFooter).append(", ")
        .append("swipeRefresh=").append(swipeRefresh).append(", ")
        .append("themeColor=").append(themeColor).append(", ")
        .append("websiteZoom=").append(websiteZoom).append(", ")
        .append("desktopMood=").append(desktopMood).append(", ")
        .append("fullscreen=").append(fullscreen).append(", ")
        .append("rtlMode=").append(rtlMode).append(", ")
        .append("aboutText=").append(aboutText).append(", ")
        .append("aboutMobile=").append(aboutMobile).append(", ")
        .append("aboutWebsite=").append(aboutWebsite).append(", ")
        .append("aboutEmail=").append(aboutEmail).append(", ")
        .append("loadingText=").append(loadingText).append(", ")
        .append("errorText=").append(errorText).append(", ")
        .append("errorTitle=").append(errorTitle).append(", ")
        .append("noInternetTitle=").append(noInternetTitle).append(", ")
        .append("noInternetDetails=").append(noInternetDetails).append(", ")
        .append("tryAgainButton=").append(tryAgainButton)
        .append(")")
        .toString();
  }
}
