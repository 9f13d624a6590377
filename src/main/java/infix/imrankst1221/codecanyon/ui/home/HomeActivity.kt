package infix.imrankst1221.codecanyon.ui.home

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.config.loader.AppConfigLoader
import app.config.loader.AppDataInstance
import app.config.loader.WebInterface
import app.prefs.PreferenceUtils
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

    fun findCachedViewById(id: Int): View? = viewCache.getOrPut(id) { findViewById(id) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        PreferenceUtils.init(this)
        AppDataInstance.getInstance(this)
        AppConfigLoader(this).load("rocket_web.io", AppDataInstance.settings)

        val homeTheme = HomeTheme(this, this)
        homeTheme.applyTheme()
        homeTheme.setupDrawer()

        val menu = (findCachedViewById(ViewIds.navigation_view) as NavigationView).menu
        AppDataInstance.settings.navigationMenus.forEachIndexed { index, item -> menu.add(0, index, index, item.name) }

        val webView = findCachedViewById(R.id.web_view) as WebView
        webView.settings.javaScriptEnabled = PreferenceUtils.getBoolean("JAVASCRIPT", false)
        webView.addJavascriptInterface(WebInterface(this), "android")
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                for (id in intArrayOf(ViewIds.loader_background, ViewIds.loader_default, ViewIds.loader_library)) {
                    findCachedViewById(id)?.visibility = View.GONE
                }
            }
        }
        webView.loadUrl(PreferenceUtils.getString("WEB_URL", "")!!)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        (findCachedViewById(R.id.web_view) as WebView).loadUrl(AppDataInstance.settings.navigationMenus[item.itemId].url)
        (findCachedViewById(ViewIds.drawer_layout) as DrawerLayout).closeDrawer(GravityCompat.START)
        return true
    }
}
