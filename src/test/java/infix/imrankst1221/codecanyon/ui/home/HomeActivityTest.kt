package infix.imrankst1221.codecanyon.ui.home

import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import com.iflexafrica.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Base64

/** Writes a configuration file as its user would: the JSON, Base64-encoded, in double quotes. */
fun writeConfig(json: String) {
    val dir = RuntimeEnvironment.getApplication().filesDir
    File(dir, "rocket_web.io").writeText("\"" + Base64.getEncoder().encodeToString(json.toByteArray()) + "\"")
}

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    private fun start(json: String): HomeActivity {
        writeConfig(json)
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    @Test
    fun startShowsTheConfiguredSiteWithTheBridge() {
        val activity = start("""{"base_url":"https://site.example/","js_active":true}""")
        val webView = activity.findViewById<WebView>(R.id.web_view)
        val shadow = shadowOf(webView)
        assertEquals("https://site.example/", shadow.lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        assertTrue(shadow.getJavascriptInterface("android") is app.config.loader.WebInterface)
    }
}
