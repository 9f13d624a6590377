/*
 * Copies each home-screen view id from the generated R.id into a constant of the same name, so
 * theming and the activity reach views through one shared set of ids.
 */
package infix.imrankst1221.codecanyon;

import com.iflexafrica.R;

/**
 * Ids of the home screen's views (activity_home.xml) that HomeTheme looks up.
 */
public final class ViewIds {

  public static final int drawer_layout = R.id.drawer_layout;
  public static final int navigation_view = R.id.navigation_view;
  public static final int layout_toolbar = R.id.layout_toolbar;
  public static final int txt_toolbar_title = R.id.txt_toolbar_title;
  /**
   * The two ids ending in 1 are the second arrow icons: HomeActivity makes img_left_menu1 go
   * forward and img_right_menu1 go back.
   */
  public static final int img_left_menu = R.id.img_left_menu;
  public static final int img_left_menu1 = R.id.img_left_menu1;
  public static final int img_right_menu = R.id.img_right_menu;
  public static final int img_right_menu1 = R.id.img_right_menu1;
  public static final int swipe_refresh_layout = R.id.swipe_refresh_layout;
  /**
   * HomeActivity hides these three loader views together each time a page finishes loading.
   */
  public static final int loader_background = R.id.loader_background;
  public static final int loader_default = R.id.loader_default;
  public static final int loader_library = R.id.loader_library;
  public static final int img_primary_image = R.id.img_primary_image;
  public static final int img_primary_icon = R.id.img_primary_icon;
  public static final int txt_dark_text = R.id.txt_dark_text;
  public static final int txt_primary_text = R.id.txt_primary_text;
  public static final int btn_try_again = R.id.btn_try_again;
  public static final int btn_error_home = R.id.btn_error_home;
  public static final int btn_error_try_again = R.id.btn_error_try_again;
}
