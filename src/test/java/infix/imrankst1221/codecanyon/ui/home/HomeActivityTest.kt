/*
 * Drives HomeActivity end to end under Robolectric. Each test writes a configuration with
 * writeConfig, starts a fresh activity through start, and checks the resulting views, the WebView
 * and the bridge. The helpers read visibility, the drawable an ImageView was built from, and
 * resolved colours. drawFrames advances the clock and draws the window, so that the drawer slide
 * and the pull-to-refresh spinner can finish. Private fields of View and SwipeRefreshLayout are
 * read by reflection, and AppConfigLoaderTest reuses writeConfig.
 */
package infix.imrankst1221.codecanyon.ui.home

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.config.loader.WebInterface
import app.resources.ResourceIds
import com.github.ybq.android.spinkit.SpinKitView
import com.github.ybq.android.spinkit.sprite.Sprite
import com.github.ybq.android.spinkit.style.*
import com.google.android.material.navigation.NavigationView
import com.iflexafrica.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowView
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.util.Base64
import java.util.concurrent.TimeUnit

/** Writes a configuration file as its user would: the JSON, Base64-encoded, in double quotes. */
fun writeConfig(json: String) {
    val dir = RuntimeEnvironment.getApplication().filesDir
    // The surrounding quotes are part of the expected format: AppConfigLoaderTest shows the same
    // kind of content without them being rejected.
    File(dir, "rocket_web.io").writeText("\"" + Base64.getEncoder().encodeToString(json.toByteArray()) + "\"")
}

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    /**
     * The file is written before the activity is built, because onCreate loads it; setup then runs
     * create, start and resume.
     */
    private fun start(json: String): HomeActivity {
        writeConfig(json)
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    @Test
    fun startShowsTheConfiguredSiteWithTheBridge() {
        // A sprite loader style keeps the loader background visible until the page finishes.
        val activity = start("""{"base_url":"https://site.example/","js_active":true,"loader_style":"WAVE"}""")
        val webView = activity.findViewById<WebView>(R.id.web_view)
        val shadow = shadowOf(webView)
        assertEquals("https://site.example/", shadow.lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        assertTrue(shadow.getJavascriptInterface("android") is WebInterface)
        assertEquals(View.VISIBLE, activity.visibility(R.id.loader_background))
        // Calls the client directly, as a finished load would, and all three loader views then
        // disappear.
        shadow.webViewClient.onPageFinished(webView, "https://site.example/")
        assertEquals(listOf(View.GONE, View.GONE, View.GONE),
            listOf(R.id.loader_background, R.id.loader_default, R.id.loader_library).map { activity.visibility(it) })
    }

    private fun HomeActivity.color(id: Int) = ContextCompat.getColor(this, id)

    private fun HomeActivity.visibility(id: Int) = findViewById<View>(id).visibility

    /**
     * createdFromResId is the drawable resource id that Robolectric recorded when the ImageView's
     * drawable was created.
     */
    private fun HomeActivity.icon(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId

    /** Draws a second of frames at the clock's time, so that the drawer slides and the pulled spinner's animation ends. */
    private fun HomeActivity.drawFrames() = repeat(60) {
        // Sixty steps of 16 ms move the clock forward by 960 ms in all.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        // AttachInfo is a hidden field declared on View, so its lookup names View::class.java
        // instead of the decor view's own class.
        val attachInfo = field(window.decorView, "mAttachInfo", View::class.java)
        // Animations read their time from mDrawingTime, so it is set to the advanced clock before
        // each draw.
        attachInfo.javaClass.getDeclaredField("mDrawingTime").apply { isAccessible = true }.setLong(attachInfo, SystemClock.uptimeMillis())
        window.decorView.draw(Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888)))
    }

    /**
     * By default the field is looked up on the object's own class; inherited fields need their
     * declaring class passed as type.
     */
    private fun field(o: Any, name: String, type: Class<*> = o.javaClass) = type.getDeclaredField(name).apply { isAccessible = true }.get(o)

    @Test
    fun themeColoursTheScreenFromThePrimaryColours() {
        // No colour preferences are stored yet, so the colours come from colorPrimary and
        // colorPrimaryDark.
        var activity = start("""{"loader_style":"WAVE"}""")
        val primary = activity.color(R.color.colorPrimary)
        val dark = activity.color(R.color.colorPrimaryDark)
        val gradient = intArrayOf(primary, dark)
        // The toolbar, the three buttons and the drawer header all get a gradient that runs from
        // primary to dark.
        for (id in listOf(R.id.layout_toolbar, R.id.btn_try_again, R.id.btn_error_home, R.id.btn_error_try_again)) {
            assertArrayEquals(gradient, (activity.findViewById<View>(id).background as GradientDrawable).colors)
        }
        val header = activity.findViewById<NavigationView>(R.id.navigation_view).getHeaderView(0)
        assertArrayEquals(gradient, (header.background as GradientDrawable).colors)
        // Only the try-again button is checked for its corner radius of 20.
        assertEquals(20f, (activity.findViewById<View>(R.id.btn_try_again).background as GradientDrawable).cornerRadius)
        assertEquals(primary, (activity.findViewById<SpinKitView>(R.id.loader_library).indeterminateDrawable as Sprite).color)
        for (id in listOf(R.id.img_primary_image, R.id.img_primary_icon)) {
            // The icon images are tinted with the primary colour using SRC_ATOP.
            assertEquals(PorterDuffColorFilter(primary, PorterDuff.Mode.SRC_ATOP), activity.findViewById<ImageView>(id).colorFilter)
        }
        assertEquals(dark, activity.findViewById<TextView>(R.id.txt_dark_text).currentTextColor)
        assertEquals(primary, activity.findViewById<TextView>(R.id.txt_primary_text).currentTextColor)
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // The spinner colours have no public getter, so they are read through mProgress, then
        // mRing, then mColors.
        assertArrayEquals(gradient, field(field(field(swipe, "mProgress"), "mRing"), "mColors") as IntArray)

        // Colour resource ids stored under COLOR_PRIMARY and COLOR_PRIMARY_DARK in the rocket_web
        // preferences override the defaults on the next start; an empty configuration does not
        // clear them.
        RuntimeEnvironment.getApplication().getSharedPreferences("rocket_web", 0).edit()
            .putInt("COLOR_PRIMARY", android.R.color.holo_red_dark).putInt("COLOR_PRIMARY_DARK", android.R.color.black).commit()
        activity = start("{}")
        assertArrayEquals(intArrayOf(activity.color(android.R.color.holo_red_dark), activity.color(android.R.color.black)),
            (activity.findViewById<View>(R.id.layout_toolbar).background as GradientDrawable).colors)
    }

    @Test
    fun loaderFollowsItsStyle() {
        // Maps each configured style name, as it stands, to the SpinKit sprite class it should
        // produce.
        val styles = mapOf("ROTATING_PLANE" to RotatingPlane::class, "DOUBLE_BOUNCE" to DoubleBounce::class,
            "WAVE" to Wave::class, "WANDERING_CUBE" to WanderingCubes::class, "PULSE" to Pulse::class,
            "CHASING_DOTS" to ChasingDots::class, "THREE_BOUNCE" to ThreeBounce::class, "CIRCLE" to Circle::class,
            "CUBE_GRID" to CubeGrid::class, "DADING_CIRCLE" to FadingCircle::class, "FOLDING_CUBE" to FoldingCube::class,
            "ROTATING_CIRCLE" to RotatingCircle::class)
        for ((style, sprite) in styles) {
            val activity = start("""{"loader_style":"$style"}""")
            // Every sprite style shows the background and the library spinner and hides the
            // default loader.
            assertEquals(style, listOf(View.VISIBLE, View.GONE, View.VISIBLE),
                listOf(R.id.loader_background, R.id.loader_default, R.id.loader_library).map { activity.visibility(it) })
            assertEquals(sprite, activity.findViewById<SpinKitView>(R.id.loader_library).indeterminateDrawable::class)
        }
        // DEFAULT shows only the default loader and the background, HIDE hides all three, and an
        // unrecognised name leaves all three visible; none of these sets a Sprite.
        val expected = mapOf("DEFAULT" to listOf(View.VISIBLE, View.VISIBLE, View.GONE),
            "HIDE" to listOf(View.GONE, View.GONE, View.GONE), "UNKNOWN" to listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE))
        for ((style, visibility) in expected) {
            val activity = start("""{"loader_style":"$style"}""")
            assertEquals(style, visibility, listOf(R.id.loader_background, R.id.loader_default, R.id.loader_library).map { activity.visibility(it) })
            assertFalse(activity.findViewById<SpinKitView>(R.id.loader_library).indeterminateDrawable is Sprite)
        }
    }

    @Test
    fun toolbarFollowsItsStyle() {
        // Masking with HORIZONTAL_GRAVITY_MASK drops the vertical part, so only the title's left,
        // right or centre alignment is compared.
        for ((style, gravity) in mapOf("NAV_STANDER" to Gravity.LEFT, "NAV_NO_MENU" to Gravity.RIGHT, "NAV_CLASSIC" to Gravity.CENTER_HORIZONTAL)) {
            val activity = start("""{"navigation_bar":"$style"}""")
            assertEquals(View.VISIBLE, activity.visibility(R.id.layout_toolbar))
            assertEquals(style, gravity, activity.findViewById<TextView>(R.id.txt_toolbar_title).gravity and Gravity.HORIZONTAL_GRAVITY_MASK)
        }
        assertEquals(View.GONE, start("""{"navigation_bar":"NAV_HIDE"}""").visibility(R.id.layout_toolbar))
    }

    @Test
    fun toolbarMenusShowTheirIconsAndTheDrawerOpensOnlyForASlider() {
        val icons = mapOf("SLIDER" to R.drawable.ic_menu, "RELOAD" to R.drawable.ic_reload, "SHARE" to R.drawable.ic_share_toolbar,
            "HOME" to R.drawable.ic_home_toolbar, "EXIT" to R.drawable.ic_exit_toolbar)
        for ((option, icon) in icons) {
            // The same option is set on both sides, so each primary icon shows it while both
            // secondary icons stay gone.
            val activity = start("""{"navigation_bar":"NAV_CLASSIC","left_button_option":"LEFT_$option","right_button_option":"RIGHT_$option"}""")
            assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE),
                listOf(R.id.img_left_menu, R.id.img_left_menu1, R.id.img_right_menu, R.id.img_right_menu1).map { activity.visibility(it) })
            assertEquals(option, listOf(icon, icon), listOf(activity.icon(R.id.img_left_menu), activity.icon(R.id.img_right_menu)))
            val lock = activity.findViewById<DrawerLayout>(R.id.drawer_layout).getDrawerLockMode(GravityCompat.START)
            // The drawer is unlocked only when the option is SLIDER; every other option keeps it
            // locked closed.
            assertEquals(option, if (option == "SLIDER") DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED, lock)
        }
        // The arrows sit on the left pair, and RIGHT_HIDE makes img_right_menu GONE but
        // img_right_menu1 INVISIBLE.
        var activity = start("""{"left_button_option":"LEFT_MENU_NAVIGATION","right_button_option":"RIGHT_HIDE"}""")
        assertEquals(listOf(R.drawable.ic_arrow_left, R.drawable.ic_arrow_right), listOf(activity.icon(R.id.img_left_menu), activity.icon(R.id.img_left_menu1)))
        assertEquals(listOf(View.GONE, View.INVISIBLE), listOf(activity.visibility(R.id.img_right_menu), activity.visibility(R.id.img_right_menu1)))
        activity = start("""{"left_button_option":"LEFT_HIDE","right_button_option":"RIGHT_MENU_NAVIGATION"}""")
        assertEquals(listOf(R.drawable.ic_arrow_left, R.drawable.ic_arrow_right), listOf(activity.icon(R.id.img_right_menu1), activity.icon(R.id.img_right_menu)))
        assertEquals(listOf(View.GONE, View.INVISIBLE), listOf(activity.visibility(R.id.img_left_menu), activity.visibility(R.id.img_left_menu1)))

        // A hidden toolbar keeps the drawer locked even with a slider option, and selecting a menu
        // item leaves the WebView at its empty start URL.
        activity = start("""{"navigation_bar":"NAV_HIDE","left_button_option":"LEFT_SLIDER",
            "menus":[{"menu":"Home","url":"https://m.example/","icon":"home"}]}""")
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, activity.findViewById<DrawerLayout>(R.id.drawer_layout).getDrawerLockMode(GravityCompat.START))
        activity.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(0, 0)
        assertEquals("", shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun choosingADrawerMenuOpensItsUrl() {
        val activity = start("""{"navigation_bar":"NAV_CLASSIC","left_button_option":"LEFT_SLIDER","menus":[
            {"menu":"Home","url":"https://site.example/","icon":"home"},{"menu":"About","url":"https://site.example/about","icon":"info"}]}""")
        val menu = activity.findViewById<NavigationView>(R.id.navigation_view).menu
        assertEquals(listOf("Home", "About"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        // The drawer opens without animation and the looper is idled first, so only the close
        // after the selection needs frames to finish.
        drawer.openDrawer(GravityCompat.START, false)
        ShadowLooper.idleMainLooper()
        menu.performIdentifierAction(menu.getItem(1).itemId, 0)
        activity.drawFrames()
        assertEquals("https://site.example/about", shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun toolbarIconsDoWhatTheirOptionsNameAndThePullReloads() {
        // Each option is tried on one side with the other side hidden, for both sides in turn.
        for ((side, other) in listOf("LEFT" to "RIGHT", "RIGHT" to "LEFT")) {
            val icon = if (side == "LEFT") R.id.img_left_menu else R.id.img_right_menu
            for (option in listOf("SLIDER", "RELOAD", "SHARE", "HOME", "EXIT")) {
                val activity = start("""{"base_url":"https://site.example/","navigation_bar":"NAV_CLASSIC",
                    "${side.lowercase()}_button_option":"${side}_$option","${other.lowercase()}_button_option":"${other}_HIDE"}""")
                val webView = activity.findViewById<WebView>(R.id.web_view)
                // Moving off the base URL lets SHARE and HOME show different results.
                webView.loadUrl("https://site.example/page")
                activity.findViewById<View>(icon).performClick()
                activity.drawFrames()
                val done = when (option) {
                    "SLIDER" -> activity.findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START)
                    "RELOAD" -> shadowOf(webView).reloadInvocations == 1
                    "SHARE" -> shadowOf(activity).nextStartedActivity.let {
                        it.action == Intent.ACTION_SEND && it.getStringExtra(Intent.EXTRA_TEXT) == "https://site.example/page" }
                    "HOME" -> webView.url == "https://site.example/"
                    else -> activity.isFinishing
                }
                assertTrue("$side $option", done)
            }
        }
        // Each triple lists the side, its back icon and its forward icon: img_left_menu goes back
        // on the left, and img_right_menu1 goes back on the right.
        for ((side, back, forward) in listOf(Triple("left", R.id.img_left_menu, R.id.img_left_menu1),
                Triple("right", R.id.img_right_menu1, R.id.img_right_menu))) {
            val activity = start("""{"base_url":"https://site.example/","${side}_button_option":"${side.uppercase()}_MENU_NAVIGATION"}""")
            val webView = activity.findViewById<WebView>(R.id.web_view)
            // Two history entries let back move to the first and forward return to the second.
            listOf("https://site.example/", "https://site.example/page").forEach { shadowOf(webView).pushEntryToHistory(it) }
            activity.findViewById<View>(back).performClick()
            assertEquals("https://site.example/", webView.url)
            activity.findViewById<View>(forward).performClick()
            assertEquals("https://site.example/page", webView.url)
        }

        ShadowView.setUseRealViewAnimations(true) // the spinner's animation ends as drawn, and its end starts the refresh
        for (enabled in listOf(true, false)) {
            val activity = start("""{"base_url":"https://site.example/","swipe_refresh":$enabled}""")
            val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
            val webView = activity.findViewById<WebView>(R.id.web_view)
            val x = swipe.width / 2f
            // A drag from y 10 to y 1500 down the middle of the layout, far enough to trigger a
            // refresh when one is enabled.
            for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 20f, MotionEvent.ACTION_MOVE to 1500f, MotionEvent.ACTION_UP to 1500f)) {
                swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
            }
            activity.drawFrames()
            // When enabled, the pull reloads once and leaves the spinner running; when disabled,
            // neither happens.
            assertEquals(if (enabled) listOf(1, true) else listOf(0, false), listOf(shadowOf(webView).reloadInvocations, swipe.isRefreshing))
            // A finished page clears the refresh spinner either way.
            shadowOf(webView).webViewClient.onPageFinished(webView, "https://site.example/")
            assertFalse(swipe.isRefreshing)
        }
        // Switched back because the setting is global and would change other tests.
        ShadowView.setUseRealViewAnimations(false)
    }

    @Test
    fun theBridgeServesThePage() {
        val activity = start("{}")
        val bridge = shadowOf(activity.findViewById<WebView>(R.id.web_view)).getJavascriptInterface("android") as WebInterface

        // The bridge shows the page's text as a short toast.
        bridge.showToast("Hello from the page")
        assertEquals("Hello from the page", ShadowToast.getTextOfLatestToast())
        assertEquals(android.widget.Toast.LENGTH_SHORT, ShadowToast.getLatestToast().duration)

        // Checks that the fixed raw id names raw/sound, then registers a 1000 ms clip with no
        // preparation delay under its android.resource URI.
        assertEquals("raw/sound", activity.resources.getResourceName(ResourceIds.rawResourceId).substringAfter(':'))
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.iflexafrica/" + ResourceIds.rawResourceId),
            ShadowMediaPlayer.MediaInfo(1000, 0))
        bridge.playSound()
        assertTrue(bridge.getMediaPlayer()!!.isPlaying)
        bridge.stopSound()
        assertFalse(bridge.getMediaPlayer()!!.isPlaying)
        bridge.playSound()
        // A second play 500 ms after the first creates a new player; by 1100 ms the first player
        // has reached END, the released state, while the newer one keeps playing.
        val first = bridge.getMediaPlayer()!!
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        bridge.playSound()
        shadowOf(bridge.getMediaPlayer()).invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).state)
        assertTrue(bridge.getMediaPlayer()!!.isPlaying)
        // Runs the second player past its 1000 ms length before stopping it.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        bridge.stopSound()

        // The duration in milliseconds passes straight through to the vibrator.
        bridge.vibrate(300)
        assertEquals(300L, shadowOf(activity.getSystemService(android.os.Vibrator::class.java)).milliseconds)

        // The token is logged under the tag JSInterface with "token" in front of it.
        bridge.reCaptchaCallbackInAndroid("abc")
        assertTrue(ShadowLog.getLogsForTag("JSInterface").any { it.msg == "tokenabc" })
    }
}
