/*
 * Exercises UtilMethods against a started HomeActivity under Robolectric. It reads back the
 * intents that UtilMethods starts, the toasts, snackbar and log lines it produces, and the result
 * of its network check. Started intents are read through nextStartedActivityForResult, which also
 * carries the start options, so animations can be checked. For the fallback paths,
 * checkActivities(true) makes a start that no app can handle throw, as it would on a device.
 */
package app.prefs

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import com.iflexafrica.R
import infix.imrankst1221.codecanyon.ui.home.HomeActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UtilMethodsTest {

    /**
     * Building and setting up the activity runs HomeActivity.onCreate, including the configuration
     * load, before every test.
     */
    private val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    /**
     * A getter, so each read takes the next queued start off Robolectric's list; for that reason
     * it is stored in start before several checks are made on it.
     */
    private val started get() = shadowOf(activity).nextStartedActivityForResult

    /** Lets the given URI be opened by an app, and starting anything else fail as on a device without one. */
    private fun handledOnly(uri: String) {
        // From here on, starting an intent that no registered activity resolves throws
        // ActivityNotFoundException.
        shadowOf(activity.application).checkActivities(true)
        // Registers a handler for exactly this VIEW intent and its URI, so any other URI stays
        // unresolved.
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "handler"; name = "Handler" } })
    }

    @Test
    fun linksOpenInACustomTabTheBrowserOrTheStore() {
        UtilMethods.openInCustomTab(activity, "site.example/page")
        var start = started
        assertEquals(Intent.ACTION_VIEW, start.intent.action)
        assertEquals("http://site.example/page", start.intent.dataString)
        assertEquals("com.android.chrome", start.intent.`package`)
        assertEquals("android-app://com.iflexafrica", start.intent.getStringExtra(Intent.EXTRA_REFERRER_NAME))
        val extras = start.intent.extras!!
        // The custom tab's toolbar uses the dark primary colour.
        assertEquals(activity.getColor(R.color.colorPrimaryDark), extras.getInt(CustomTabsIntent.EXTRA_TOOLBAR_COLOR))
        assertEquals(CustomTabsIntent.SHOW_PAGE_TITLE, extras.getInt(CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE))
        assertEquals(CustomTabsIntent.SHARE_STATE_ON, extras.getInt(CustomTabsIntent.EXTRA_SHARE_STATE))
        assertTrue(extras.getBoolean(CustomTabsIntent.EXTRA_ENABLE_URLBAR_HIDING))
        // The enter animation travels in the start options bundle, not in the intent extras.
        assertEquals(android.R.anim.slide_in_left, start.options.getInt("android:activity.animEnterRes"))
        val icon = extras.getParcelable<Bitmap>(CustomTabsIntent.EXTRA_CLOSE_BUTTON_ICON)!!
        // Confirms that this number, the same as ResourceIds.drawableResourceId, names
        // drawable/ic_close, so the close icon can be compared with ic_close drawn to a bitmap.
        assertEquals("drawable/ic_close", activity.resources.getResourceName(2131230858).substringAfter(':'))
        assertTrue(icon.sameAs(UtilMethods.drawableToBitmap(activity, R.drawable.ic_close)))

        UtilMethods.openInBrowser(activity, "https://site.example/")
        start = started
        assertEquals(Intent.ACTION_VIEW, start.intent.action)
        assertEquals("https://site.example/", start.intent.dataString)
        assertEquals(Uri.parse("android-app://com.iflexafrica"), start.intent.getParcelableExtra<Uri>(Intent.EXTRA_REFERRER))
        UtilMethods.openInBrowser(activity, "site.example")
        assertEquals("http://site.example", started.intent.dataString)

        // With only the market link resolvable, the store listing opens through it with
        // no-history, multiple-task and new-document flags.
        handledOnly("market://details?id=com.iflexafrica")
        UtilMethods.openStoreListing(activity)
        start = started
        assertEquals("market://details?id=com.iflexafrica", start.intent.dataString)
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT,
            start.intent.flags)
    }

    @Test
    fun theStoreListingFallsBackToItsWebPage() {
        // With only the web page resolvable, openStoreListing falls back to the same listing over
        // http.
        handledOnly("http://play.google.com/store/apps/details?id=com.iflexafrica")
        UtilMethods.openStoreListing(activity)
        assertEquals("http://play.google.com/store/apps/details?id=com.iflexafrica", started.intent.dataString)
    }

    @Test
    fun textIsSharedAndMailed() {
        UtilMethods.shareText(activity, "Look at this")
        var intent = started.intent
        assertEquals(Intent.ACTION_SEND, intent.action)
        assertEquals("text/plain", intent.type)
        assertEquals("Look at this", intent.getStringExtra(Intent.EXTRA_TEXT))

        // The mail intent is wrapped in a chooser titled with the first argument, and the
        // recipient is passed as a one-element array.
        UtilMethods.sendEmail(activity, "Send with", "me@site.example", "Subject", "Body")
        intent = started.intent
        assertEquals(Intent.ACTION_CHOOSER, intent.action)
        assertEquals("Send with", intent.getStringExtra(Intent.EXTRA_TITLE))
        val mail = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertArrayEquals(arrayOf("me@site.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Subject", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Body", mail.getStringExtra(Intent.EXTRA_TEXT))

        // With no handler available, sendEmail shows a toast instead of letting the start throw.
        shadowOf(activity.application).checkActivities(true)
        UtilMethods.sendEmail(activity, "Send with", "me@site.example", "Subject", "Body")
        assertEquals("There is no email client installed.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun messagesAndTheNetworkCheck() {
        // Toasts also work from the application context, not only from an activity.
        UtilMethods.showLongToast(activity.applicationContext, "long")
        assertEquals(listOf("long", Toast.LENGTH_LONG), ShadowToast.getLatestToast().let { listOf(ShadowToast.getTextOfLatestToast(), it.duration) })
        UtilMethods.showShortToast(activity, "short")
        assertEquals(listOf("short", Toast.LENGTH_SHORT), ShadowToast.getLatestToast().let { listOf(ShadowToast.getTextOfLatestToast(), it.duration) })

        UtilMethods.showSnackbar(activity.findViewById(R.id.web_view), "snack")
        // The snackbar's text view only exists once the main looper has run its queued work.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("snack", activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())

        UtilMethods.logMessage("Tag", "logged")
        // Log priorities 3, 4 and 2 are DEBUG, INFO and VERBOSE, so logMessage writes the message
        // three times in that order.
        assertEquals(listOf(3, 4, 2), ShadowLog.getLogsForTag("Tag").filter { it.msg == "logged" }.map { it.type })

        val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        // Builds a NetworkInfo whose detailed state matches the coarse state and that is marked
        // available.
        fun network(type: Int, state: NetworkInfo.State) = ShadowNetworkInfo.newInstance(
            if (state == NetworkInfo.State.CONNECTED) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED,
            type, 0, true, state)
        // Connected Wi-Fi and connected mobile both count as online, while a disconnected network
        // or no active network counts as offline.
        connectivity.setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTED))
        assertTrue(UtilMethods.isNetworkConnected(activity))
        connectivity.setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.CONNECTED))
        assertTrue(UtilMethods.isNetworkConnected(activity))
        connectivity.setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED))
        assertFalse(UtilMethods.isNetworkConnected(activity))
        connectivity.setActiveNetworkInfo(null)
        assertFalse(UtilMethods.isNetworkConnected(activity))
    }
}
