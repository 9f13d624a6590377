/*
 * Builds the home screen in a fixed order. Preferences are initialised and the configuration is
 * loaded into the shared settings first, and only then are the theme applied and the drawer menu
 * filled from those settings. Toolbar icons are mapped to action names taken from the LEFT_MENU
 * and RIGHT_MENU preferences. A single WebView carries out every navigation, reload and share
 * action. Views are looked up through a per-activity cache.
 */
package infix.imrankst1221.codecanyon.ui.home

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.config.loader.AppConfigLoader
import app.config.loader.AppDataInstance
import app.config.loader.WebInterface
import app.prefs.PreferenceUtils
import app.prefs.UtilMethods
import com.google.android.material.navigation.NavigationView
import com.iflexafrica.R
import infix.imrankst1221.codecanyon.ViewIds
import infix.imrankst1221.codecanyon.theme.HomeTheme

/**
 * The start: loads the configuration, themes the home screen, sets up its drawer and shows the
 * configured site with the JavaScript bridge attached under the name "android".
 */
class HomeActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    private val viewCache = HashMap<Int, View>()

    /**
     * Each id is looked up once and the view is kept, so later calls return the stored view; this
     * only works after setContentView has run.
     */
    fun findCachedViewById(id: Int): View? = viewCache.getOrPut(id) { findViewById(id) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // The loader writes preferences and fills AppDataInstance.settings, which the theme and
        // the drawer menu below read, so these three calls must come before them.
        PreferenceUtils.init(this)
        AppDataInstance.getInstance(this)
        AppConfigLoader(this).load("rocket_web.io", AppDataInstance.settings)

        val homeTheme = HomeTheme(this, this)
        homeTheme.applyTheme()
        homeTheme.setupDrawer()

        val menu = (findCachedViewById(ViewIds.navigation_view) as NavigationView).menu
        // Each item's id and order equal its index in navigationMenus, and
        // onNavigationItemSelected uses that id to look the URL back up; for example the second
        // entry gets id 1.
        AppDataInstance.settings.navigationMenus.forEachIndexed { index, item -> menu.add(0, index, index, item.name) }

        val webView = findCachedViewById(R.id.web_view) as WebView
        // WEB_URL is the preference that the loader fills from base_url, and it is also the page
        // the HOME action returns to.
        val webUrl = PreferenceUtils.getString("WEB_URL", "")!!
        // Each toolbar icon does what its option names; the arrows of MENU_NAVIGATION go back and forward.
        val left = PreferenceUtils.getString("LEFT_MENU", "LEFT_SLIDER")!!
        val right = PreferenceUtils.getString("RIGHT_MENU", "RIGHT_SHARE")!!
        // For example, LEFT_RELOAD maps img_left_menu to RELOAD, and LEFT_MENU_NAVIGATION maps it
        // to BACK; options such as HIDE leave names that match no branch of the when below, so
        // clicking does nothing.
        val actions = mapOf(
            ViewIds.img_left_menu to if (left == "LEFT_MENU_NAVIGATION") "BACK" else left.removePrefix("LEFT_"),
            ViewIds.img_left_menu1 to "FORWARD", ViewIds.img_right_menu1 to "BACK",
            ViewIds.img_right_menu to if (right == "RIGHT_MENU_NAVIGATION") "FORWARD" else right.removePrefix("RIGHT_"))
        // Listeners are set on all four icons whatever their visibility, and the !! requires each
        // icon view to exist in the layout.
        for ((id, action) in actions) findCachedViewById(id)!!.setOnClickListener {
            when (action) {
                "SLIDER" -> (findCachedViewById(ViewIds.drawer_layout) as DrawerLayout).openDrawer(GravityCompat.START)
                "RELOAD" -> webView.reload()
                "SHARE" -> UtilMethods.shareText(this, webView.url ?: "")
                "HOME" -> webView.loadUrl(webUrl)
                "EXIT" -> finish()
                "BACK" -> webView.goBack()
                "FORWARD" -> webView.goForward()
            }
        }
        val swipeRefresh = findCachedViewById(ViewIds.swipe_refresh_layout) as SwipeRefreshLayout
        // Pull to refresh stays off unless the configuration turns it on, and the spinner it
        // starts is cleared in onPageFinished.
        swipeRefresh.isEnabled = PreferenceUtils.getBoolean("PULL_TO_REFRESH_ENABLE", false)
        swipeRefresh.setOnRefreshListener { webView.reload() }
        webView.settings.javaScriptEnabled = PreferenceUtils.getBoolean("JAVASCRIPT", false)
        // The bridge is attached before the first loadUrl, so the first page already finds the
        // object as window.android.
        webView.addJavascriptInterface(WebInterface(this), "android")
        webView.webViewClient = object : WebViewClient() {
            // Runs for every finished page, including later navigations; ?. lets a loader view
            // that is absent from the layout be skipped.
            override fun onPageFinished(view: WebView, url: String) {
                swipeRefresh.isRefreshing = false
                for (id in intArrayOf(ViewIds.loader_background, ViewIds.loader_default, ViewIds.loader_library)) {
                    findCachedViewById(id)?.visibility = View.GONE
                }
            }
        }
        // The first load comes last, so the client, settings and bridge are all in place when it
        // starts.
        webView.loadUrl(webUrl)
    }

    /**
     * The item id is the index given when the menu was filled, so it indexes navigationMenus
     * directly; returning true marks the selection handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        (findCachedViewById(R.id.web_view) as WebView).loadUrl(AppDataInstance.settings.navigationMenus[item.itemId].url)
        (findCachedViewById(ViewIds.drawer_layout) as DrawerLayout).closeDrawer(GravityCompat.START)
        return true
    }
}
