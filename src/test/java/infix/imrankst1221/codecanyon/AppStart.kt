/*
 * Starts HomeActivity once and prints a text summary of the toolbar, drawer, loader and web view.
 * It then saves a PNG of the whole window, drawn with native graphics. Every printed line is read
 * from the live views after setup, so it reflects whichever configuration the activity loaded.
 */
package infix.imrankst1221.codecanyon

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.iflexafrica.R
import infix.imrankst1221.codecanyon.ui.home.HomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app in Robolectric as Android would and prints what its home screen holds (README).
 * -Dconfig=FILE is copied into the app's files folder as rocket_web.io first; -Dscreen=FILE.png
 * names the picture of the screen (default target/screen.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        // The copy replaces any existing file and has to happen before the activity is built,
        // since onCreate reads the configuration.
        System.getProperty("config")?.let {
            File(it).copyTo(File(RuntimeEnvironment.getApplication().filesDir, "rocket_web.io"), true)
        }
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Only VISIBLE counts as shown, so INVISIBLE and GONE views are both reported as hidden.
        fun shown(id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE
        // Each visible icon is named by the drawable resource it was created from, which
        // Robolectric's shadow records.
        val icons = listOf(R.id.img_left_menu, R.id.img_left_menu1, R.id.img_right_menu1, R.id.img_right_menu)
            .filter(::shown)
            .map { activity.resources.getResourceEntryName(shadowOf(activity.findViewById<ImageView>(it).drawable).createdFromResId) }
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        val menu = activity.findViewById<NavigationView>(R.id.navigation_view).menu
        println("toolbar: " + (if (shown(R.id.layout_toolbar)) "shown" else "hidden") +
            ", title \"" + activity.findViewById<TextView>(R.id.txt_toolbar_title).text + "\", icons " + icons)
        // The drawer is reported as unlocked only when its START lock mode is LOCK_MODE_UNLOCKED.
        println("drawer: " + (if (drawer.getDrawerLockMode(GravityCompat.START) == DrawerLayout.LOCK_MODE_UNLOCKED) "unlocked" else "locked") +
            ", menu " + (0 until menu.size()).map { menu.getItem(it).title })
        println("loader: " + listOf(R.id.loader_background, R.id.loader_default, R.id.loader_library)
            .filter(::shown).map { activity.resources.getResourceEntryName(it) })
        // lastLoadedUrl is the most recent URL passed to loadUrl on this view.
        println("web view loaded: " + shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)

        val screen = activity.window.decorView
        // The bitmap takes the decor view's laid-out size; createBitmap rejects a zero width or
        // height.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // The default path is relative to the working directory the test runs in.
        val file = File(System.getProperty("screen", "target/screen.png"))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: " + file.absolutePath)
    }
}
