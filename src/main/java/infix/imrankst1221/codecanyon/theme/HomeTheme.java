/*
 * Applies colours and the navigation drawer setup to the home screen's views, each fetched from
 * the activity through findCachedViewById with a ViewIds key. applyTheme resolves the primary and
 * primary-dark colour resources from UtilMethods through mContext, then paints left-to-right
 * gradients and tints onto the toolbar, drawer header, buttons, loader, icons, texts and refresh
 * spinner. setupDrawer hands the loader and toolbar views to UtilMethods, then unlocks or locks
 * the drawer depending on what setupMenus returns. Both methods read mContext and mActivity, so
 * those fields must be set before either is called.
 */
package infix.imrankst1221.codecanyon.theme;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.navigation.NavigationView;
import com.iflexafrica.R;

import infix.imrankst1221.codecanyon.ViewIds;
import infix.imrankst1221.codecanyon.ui.home.HomeActivity;

import app.prefs.UtilMethods;

public final class HomeTheme {

    /**
     * Used only to turn the colour resource ids from UtilMethods into colour ints via
     * ContextCompat.getColor.
     */
    public Context mContext;
    /**
     * Every view comes from this activity, which also receives navigation item selections once the
     * drawer is unlocked.
     */
    public HomeActivity mActivity;

    /**
     * Leaves both fields null, so they have to be assigned before applyTheme or setupDrawer runs.
     */
    public HomeTheme() {
    }

    public HomeTheme(Context context, HomeActivity activity) {
        mContext = context;
        mActivity = activity;
    }

    /**
     * Each call builds new drawables from the colours current at call time, so it can be run again
     * after those colours change.
     */
    public final void applyTheme() {
        ((RelativeLayout) mActivity.findCachedViewById(ViewIds.layout_toolbar)).setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{ContextCompat.getColor(mContext, UtilMethods.INSTANCE.getPrimaryColor()), ContextCompat.getColor(mContext, UtilMethods.INSTANCE.getPrimaryDarkColor())}));
        // Index 0 is the navigation view's first header, which must exist for the background to be
        // set.
        View headerView = ((NavigationView) mActivity.findCachedViewById(ViewIds.navigation_view)).getHeaderView(0);
        headerView.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{ContextCompat.getColor(mContext, UtilMethods.INSTANCE.getPrimaryColor()), ContextCompat.getColor(mContext, UtilMethods.INSTANCE.getPrimaryDarkColor())}));
        // A separate drawable is built so that the corner radius below affects only the three
        // buttons, not the square toolbar and header backgrounds.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{ContextCompat.getColor(mContext, UtilMethods.INSTANCE.getPrimaryColor()), ContextCompat.getColor(mContext, UtilMethods.INSTANCE.getPrimaryDarkColor())});
        // GradientDrawable takes this radius in pixels, so the rounding does not scale with screen
        // density.
        gradientDrawable.setCornerRadius(20.0f);
        ((Button) mActivity.findCachedViewById(ViewIds.btn_try_again)).setBackground(gradientDrawable);
        ((Button) mActivity.findCachedViewById(ViewIds.btn_error_home)).setBackground(gradientDrawable);
        ((Button) mActivity.findCachedViewById(ViewIds.btn_error_try_again)).setBackground(gradientDrawable);
        ((SpinKitView) mActivity.findCachedViewById(ViewIds.loader_library)).setColor(ContextCompat.getColor(mContext, UtilMethods.INSTANCE.getPrimaryColor()));
        ((AppCompatImageView) mActivity.findCachedViewById(ViewIds.img_primary_image)).setColorFilter(ContextCompat.getColor(mContext, UtilMethods.INSTANCE.getPrimaryColor()));
        ((TextView) mActivity.findCachedViewById(ViewIds.txt_dark_text)).setTextColor(ContextCompat.getColor(mContext, UtilMethods.INSTANCE.getPrimaryDarkColor()));
        ((TextView) mActivity.findCachedViewById(ViewIds.txt_primary_text)).setTextColor(ContextCompat.getColor(mContext, UtilMethods.INSTANCE.getPrimaryColor()));
        ((AppCompatImageView) mActivity.findCachedViewById(ViewIds.img_primary_icon)).setColorFilter(ContextCompat.getColor(mContext, UtilMethods.INSTANCE.getPrimaryColor()));
        ((SwipeRefreshLayout) mActivity.findCachedViewById(ViewIds.swipe_refresh_layout)).setColorSchemeColors(ContextCompat.getColor(mContext, UtilMethods.INSTANCE.getPrimaryColor()), ContextCompat.getColor(mContext, UtilMethods.INSTANCE.getPrimaryDarkColor()));
    }

    /**
     * Fills the loader and toolbar through UtilMethods before the menus, then decides the drawer
     * lock mode from the menu setup result.
     */
    public final void setupDrawer() {
        // The background, default progress bar and library spinner are passed together so
        // UtilMethods can configure all three loader views.
        UtilMethods.INSTANCE.setLoader(mActivity.findCachedViewById(ViewIds.loader_background), (ProgressBar) mActivity.findCachedViewById(ViewIds.loader_default), (SpinKitView) mActivity.findCachedViewById(ViewIds.loader_library));
        UtilMethods.INSTANCE.setupToolbar((RelativeLayout) mActivity.findCachedViewById(ViewIds.layout_toolbar), (TextView) mActivity.findCachedViewById(ViewIds.txt_toolbar_title));
        AppCompatImageView img_left_menu = (AppCompatImageView) mActivity.findCachedViewById(ViewIds.img_left_menu);
        AppCompatImageView img_right_menu = (AppCompatImageView) mActivity.findCachedViewById(ViewIds.img_right_menu);
        AppCompatImageView img_left_menu1 = (AppCompatImageView) mActivity.findCachedViewById(ViewIds.img_left_menu1);
        AppCompatImageView img_right_menu1 = (AppCompatImageView) mActivity.findCachedViewById(ViewIds.img_right_menu1);
        // The four menu icons and the toolbar are collected here only to be passed to setupMenus
        // with the icon drawables.
        RelativeLayout layout_toolbar = (RelativeLayout) mActivity.findCachedViewById(ViewIds.layout_toolbar);
        // The drawer is unlocked only when the menu setup reports that it is in use
        if (UtilMethods.INSTANCE.setupMenus(img_left_menu, img_right_menu, img_left_menu1, img_right_menu1, layout_toolbar, R.drawable.ic_menu, R.drawable.ic_reload, R.drawable.ic_share_toolbar, R.drawable.ic_home_toolbar, R.drawable.ic_exit_toolbar, R.drawable.ic_arrow_left, R.drawable.ic_arrow_right)) {
            ((DrawerLayout) mActivity.findCachedViewById(ViewIds.drawer_layout)).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            ((NavigationView) mActivity.findCachedViewById(ViewIds.navigation_view)).setNavigationItemSelectedListener(mActivity);
            // A null toolbar is passed, so the toggle is not bound to any Toolbar; the two strings
            // describe opening and closing for accessibility.
            ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(mActivity, (DrawerLayout) mActivity.findCachedViewById(ViewIds.drawer_layout), null, R.string.open_drawer, R.string.close_drawer);
            ((DrawerLayout) mActivity.findCachedViewById(ViewIds.drawer_layout)).addDrawerListener(actionBarDrawerToggle);
            // syncState makes the toggle's indicator match the drawer's current open or closed
            // state.
            actionBarDrawerToggle.syncState();
            // Returning here skips the lock below, which applies only when setupMenus returns
            // false.
            return;
        }
        ((DrawerLayout) mActivity.findCachedViewById(ViewIds.drawer_layout)).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }
}
