/*
 * Gathers stateless Android helpers that screens call for links, store and email intents, sharing,
 * toasts, snackbars, connectivity checks and a config loader. The styling helpers read string
 * choices from PreferenceUtils under fixed keys such as LOADER, LEFT_MENU, RIGHT_MENU and
 * NAVIGATION, then set visibility, images or gravity on views passed in, so stored values must
 * match the branch strings exactly. loadConfigure reads a quoted Base64 text from a file in the
 * app's files dir, or from an asset when that is absent or empty, decodes it and parses the JSON
 * into ConfigureData with Gson. The caught read and parse errors in loadConfigure end in null
 * rather than an exception. setupMenus reads the toolbar's visibility, so it gives the intended
 * result only after setupToolbar has run.
 */
package app.prefs

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import app.ResourceColors
import app.resources.ResourceIds
import app.config.ConfigureData

import com.github.ybq.android.spinkit.SpinKitView
import com.github.ybq.android.spinkit.style.Pulse
import com.github.ybq.android.spinkit.style.RotatingPlane
import com.github.ybq.android.spinkit.style.ThreeBounce
import com.github.ybq.android.spinkit.style.WanderingCubes
import com.github.ybq.android.spinkit.style.Wave
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.charset.Charset

/**
 * Declared as a Kotlin object, so every helper is reached through one shared instance and keeps no
 * state of its own between calls besides what PreferenceUtils stores.
 */
object UtilMethods {

    /**
     * Tag used by loadConfigure for its logging.
     */
    private const val LOG_TAG = "---UtilMethods"
    /**
     * Codes returned by getConnectionType; 0 stands for neither Wi-Fi nor mobile.
     */
    private const val WIFI = 1
    private const val MOBILE = 2

    /**
     * Reports WIFI only for an active Wi-Fi network in state CONNECTED, MOBILE only for active
     * mobile data in state CONNECTED, and 0 otherwise, including a network that is still
     * connecting or has another type.
     */
    private fun getConnectionType(context: Context): Int {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = cm.activeNetworkInfo

        // activeNetworkInfo is null when the device has no default network, which falls through to
        // 0.
        if (networkInfo != null) {
            if (networkInfo.type == ConnectivityManager.TYPE_WIFI && networkInfo.state == NetworkInfo.State.CONNECTED) {
                return WIFI
            } else if (networkInfo.type == ConnectivityManager.TYPE_MOBILE && networkInfo.state == NetworkInfo.State.CONNECTED) {
                return MOBILE
            }
        }
        return 0
    }


    fun openInCustomTab(context: Context, url: String) {
        var u = url
        if (!u.startsWith("http") && !u.startsWith("https")) u = "http://$u"

        val builder = CustomTabsIntent.Builder()
        builder.addDefaultShareMenuItem()
        // getPrimaryDarkColor's stored int is passed to ContextCompat.getColor, so the preference
        // must hold a color resource id, not a raw ARGB value.
        builder.setToolbarColor(ContextCompat.getColor(context, getPrimaryDarkColor()))
        builder.setShowTitle(true)
        builder.enableUrlBarHiding()
        builder.setStartAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        // The close button is the ResourceIds drawable rendered to a bitmap; the !! below throws
        // NullPointerException if that drawable cannot be loaded.
        val icon = drawableToBitmap(context, ResourceIds.drawableResourceId)
        builder.setCloseButtonIcon(icon!!)
        val customTabsIntent = builder.build()
        // Restricts the intent to one browser package, so no other custom-tab provider is chosen
        // for it.
        customTabsIntent.intent.setPackage("com.android.chrome")
        // Tells the opened page that the request came from this app, as an android-app referrer
        // name.
        customTabsIntent.intent.putExtra(Intent.EXTRA_REFERRER_NAME, "android-app://" + context.packageName)
        customTabsIntent.launchUrl(context, Uri.parse(u))
    }

    fun openInBrowser(context: Context, url: String) {
        var param = url
        if (!param.startsWith("http") && !param.startsWith("https")) param = "http://$param"

        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(param)
        // Here the referrer goes in as a Uri under EXTRA_REFERRER, while openInCustomTab passes a
        // string under EXTRA_REFERRER_NAME.
        intent.putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://" + context.packageName))
        context.startActivity(intent)
    }

    //decodes a Base64 string into UTF-8 text
    fun String.decodeBase64(): String = String(Base64.decode(this, Base64.DEFAULT), Charset.forName("UTF-8"))

    /**
     * Loads the drawable through AppCompatResources so vector resources also work, then draws it
     * at its intrinsic size onto a new ARGB_8888 bitmap; returns null only when the id yields no
     * drawable.
     */
    fun drawableToBitmap(mContext : Context, drawableId : Int): Bitmap? {
        var drawable = AppCompatResources.getDrawable(mContext, drawableId)
        if (drawable != null){
            // On pre-Lollipop devices the drawable is wrapped for compatibility and mutated so
            // this instance's state is not shared with other users of the same resource.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                drawable = DrawableCompat.wrap(drawable).mutate()
            }
            // createBitmap rejects a width or height of zero or less, so a drawable with no
            // intrinsic size, such as a plain color drawable reporting -1, makes this throw.
            val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Bounds equal the canvas size, which equals the intrinsic size, so the drawable fills
            // the bitmap exactly once.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }else return null
    }


    /**
     * Returns the stored COLOR_PRIMARY override, or the ResourceColors default when none is saved.
     */
    fun getPrimaryColor() : Int {
        return PreferenceUtils.getInstance().getInt("COLOR_PRIMARY", ResourceColors.primaryColor)
    }

    /**
     * Returns the stored COLOR_PRIMARY_DARK override or the ResourceColors default;
     * openInCustomTab resolves this value as a color resource.
     */
    fun getPrimaryDarkColor() : Int {
        return PreferenceUtils.getInstance().getInt("COLOR_PRIMARY_DARK", ResourceColors.primaryDarkColor)
    }


    //this is used to check if device is connected to internet
    fun isNetworkConnected(context: Context): Boolean {
        // Only connected Wi-Fi or mobile counts as online; any other network type reads as
        // offline.
        val conn = getConnectionType(context)
        return conn == WIFI || conn == MOBILE
    }


    //this is used to show the console output
    fun logMessage(TAG: String, message: String) {
        // Each call writes the same message three times, at debug, info and verbose level.
        Log.d(TAG, message)
        Log.i(TAG, message)
        Log.v(TAG, message)

    }

    /**
     * Tries the store app's market: scheme first; when no activity handles it, the
     * ActivityNotFoundException switches to the store's web page for the same package, and a
     * failure of that second start is not caught.
     */
    fun openStoreListing(mContext: Context) {
        val uri = Uri.parse("market://details?id=" + mContext.packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // open the store page without history, in its own task and document
        goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        try {
            mContext.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            mContext.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + mContext.packageName)))
        }
    }


    //reads the config from rocket_web.io in the files dir, else from the given asset, and parses it
    fun loadConfigure(context: Context, filename: String): ConfigureData? {
        // Stays null when the files-dir file is missing or unreadable; that IOException is only
        // logged, and the asset below is used instead.
        var configuredData: String? = null
        try {
            val file = File(context.filesDir, "rocket_web.io")
            val f = RandomAccessFile(file, "r")
            // The buffer is sized from the file length, so the whole file is read in one readFully
            // call.
            val b = ByteArray(f.length().toInt())
            f.readFully(b)
            f.close()
            configuredData = String(b, Charsets.UTF_8)
        } catch (e: IOException) {
            logMessage(LOG_TAG, e.message.toString())
        }
        val config: String
        try {
            logMessage(LOG_TAG, configuredData.toString())
            // An absent or empty file falls back to the named asset, read with one read call into
            // a buffer sized by available().
            if (configuredData.isNullOrEmpty()) {
                val iss = context.assets.open(filename)
                val size = iss.available()
                val buffer = ByteArray(size)
                iss.read(buffer)
                iss.close()
                configuredData = String(buffer, Charsets.UTF_8)
            }
            // Content is accepted only when its first or last character is a double quote; every
            // quote is then removed and the rest Base64-decoded, so a file holding "ABC" with its
            // quotes decodes ABC.
            if(configuredData[0] == '\"' || configuredData[configuredData.length -1] == '\"') {
                config = configuredData.replace("\"","").decodeBase64()
            }else{
                // Unquoted content leaves an ERROR_MESSAGE preference behind before the
                // IOException is thrown, and the catch below turns that into a null result.
                PreferenceUtils.putString("ERROR_MESSAGE", "Purchase Code Not Found!")
                throw (IOException("\n\n                                                              \n" +
                                "                                                              \n" +
                                "#############################################################|\n" +
                                "|                                                            |\n" +
                                "|            The rokcet_web.io file is not valid             |\n" +
                                "|        Please do not try to miss use, it's only \$20        |\n" +
                                "|   -----------------------------------------------------    |\n" +
                                "|          Generate rocket_web.io file from here,            |\n" +
                                "|                https://help.vendor.example/                |\n" +
                                "|                                                            |\n" +
                                "#############################################################|\n" +
                                "                                                              \n" +
                                "                                                              \n" +
                                "\n"))
            }
        }catch (e: IOException) {
            // Both a failed asset read and the thrown validation error end here with a printed
            // stack trace and null.
            e.printStackTrace()
            return null
        }
        // Gson maps the decoded JSON onto ConfigureData; a parse exception is logged and yields
        // null instead of propagating.
        return try{
            Gson().fromJson(config, ConfigureData::class.java)
        }catch (e: Exception){
            Log.e(LOG_TAG,e.message)
            null
        }
    }

    /**
     * Builds an ACTION_SEND text intent with one recipient, subject and body, shown through a
     * chooser titled with title.
     */
    fun sendEmail(context: Context, title: String, email: String, subject: String, body: String) {
        val to = arrayOf(email)
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.type = "text/plain"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, to)
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, body)

        try {
            context.startActivity(Intent.createChooser(emailIntent, title))
        } catch (e: ActivityNotFoundException) {
            // Uses the application context for the toast so it does not depend on the calling
            // screen's lifetime.
            Toast.makeText(context.applicationContext, "There is no email client installed.", Toast.LENGTH_SHORT).show()
        }
    }


    //this is use to set loader style
    fun setLoader(loaderBackground : View, loaderDefault : View, loaderLibrary: SpinKitView){
        // Reads LOADER, default "HIDE". Every spinner style shows the background and library
        // spinner, hides the default loader and ends by installing the chosen Sprite; "DEFAULT"
        // and "HIDE" return before that, and an unknown value returns with all three views left
        // unchanged.
        val loader = PreferenceUtils.getInstance().getString("LOADER", "HIDE")
        // The explicit Sprite type lets the spinner branches yield a value while the return
        // branches, typed Nothing, still fit the when.
        val drawable: com.github.ybq.android.spinkit.sprite.Sprite = when (loader) {
            "ROTATING_PLANE" -> {
                loaderBackground.visibility = View.VISIBLE
                loaderDefault.visibility = View.GONE
                loaderLibrary.visibility = View.VISIBLE
                RotatingPlane()
            }
            "DOUBLE_BOUNCE" -> {
                loaderBackground.visibility = View.VISIBLE
                loaderDefault.visibility = View.GONE
                loaderLibrary.visibility = View.VISIBLE
                com.github.ybq.android.spinkit.style.DoubleBounce()
            }
            "WAVE" -> {
                loaderBackground.visibility = View.VISIBLE
                loaderDefault.visibility = View.GONE
                loaderLibrary.visibility = View.VISIBLE
                Wave()
            }
            "WANDERING_CUBE" -> {
                loaderBackground.visibility = View.VISIBLE
                loaderDefault.visibility = View.GONE
                loaderLibrary.visibility = View.VISIBLE
                WanderingCubes()
            }
            "PULSE" -> {
                loaderBackground.visibility = View.VISIBLE
                loaderDefault.visibility = View.GONE
                loaderLibrary.visibility = View.VISIBLE
                Pulse()
            }
            "CHASING_DOTS" -> {
                loaderBackground.visibility = View.VISIBLE
                loaderDefault.visibility = View.GONE
                loaderLibrary.visibility = View.VISIBLE
                com.github.ybq.android.spinkit.style.ChasingDots()
            }
            "THREE_BOUNCE" -> {
                loaderBackground.visibility = View.VISIBLE
                loaderDefault.visibility = View.GONE
                loaderLibrary.visibility = View.VISIBLE
                ThreeBounce()
            }
            "CIRCLE" -> {
                loaderBackground.visibility = View.VISIBLE
                loaderDefault.visibility = View.GONE
                loaderLibrary.visibility = View.VISIBLE
                com.github.ybq.android.spinkit.style.Circle()
            }
            "CUBE_GRID" -> {
                loaderBackground.visibility = View.VISIBLE
                loaderDefault.visibility = View.GONE
                loaderLibrary.visibility = View.VISIBLE
                com.github.ybq.android.spinkit.style.CubeGrid()
            }
            "DADING_CIRCLE" -> {
                // The stored value must be spelled "DADING_CIRCLE" to select FadingCircle.
                loaderBackground.visibility = View.VISIBLE
                loaderDefault.visibility = View.GONE
                loaderLibrary.visibility = View.VISIBLE
                com.github.ybq.android.spinkit.style.FadingCircle()
            }
            "FOLDING_CUBE" -> {
                loaderBackground.visibility = View.VISIBLE
                loaderDefault.visibility = View.GONE
                loaderLibrary.visibility = View.VISIBLE
                com.github.ybq.android.spinkit.style.FoldingCube()
            }
            "ROTATING_CIRCLE" -> {
                loaderBackground.visibility = View.VISIBLE
                loaderDefault.visibility = View.GONE
                loaderLibrary.visibility = View.VISIBLE
                com.github.ybq.android.spinkit.style.RotatingCircle()
            }
            "DEFAULT" -> {
                // Shows the background with the app's own default loader instead of a library
                // spinner.
                loaderBackground.visibility = View.VISIBLE
                loaderDefault.visibility = View.VISIBLE
                loaderLibrary.visibility = View.GONE
                return
            }
            "HIDE" -> {
                loaderBackground.visibility = View.GONE
                loaderDefault.visibility = View.GONE
                loaderLibrary.visibility = View.GONE
                return
            }
            else -> return
        }
        // Reached only by the spinner branches, since DEFAULT, HIDE and unknown values returned
        // earlier.
        loaderLibrary.setIndeterminateDrawable(drawable)
    }

    //this is use to set menu style
    fun setupMenus(imgLeftMenu: AppCompatImageView, imgRightMenu: AppCompatImageView,
                   imgLeftMenu1: AppCompatImageView, imgRightMenu1: AppCompatImageView,
                   layoutToolbar: View, slider : Int, reload : Int, share : Int, home : Int, exit : Int,
                   menuNavigationArrow: Int, menuNavigationArrowFlip: Int) : Boolean{
        // Becomes true only when the toolbar is visible and either side is set to a slider.
        var checkMenu = false
        //get the menu styles from the preferences
        val leftMenu = PreferenceUtils.getInstance().getString("LEFT_MENU", "LEFT_SLIDER")
        // Defaults are LEFT_SLIDER and RIGHT_SHARE when nothing is stored.
        val rightMenu = PreferenceUtils.getInstance().getString("RIGHT_MENU", "RIGHT_SHARE")

        if(leftMenu == "LEFT_MENU_NAVIGATION" || rightMenu == "RIGHT_MENU_NAVIGATION")
            // INVISIBLE still reserves the secondary icon's width when either side uses navigation
            // arrows, so both sides of the toolbar stay balanced; otherwise the icon is removed
            // with GONE.
            imgLeftMenu1.visibility = View.INVISIBLE
        else imgLeftMenu1.visibility = View.GONE

        if(leftMenu == "LEFT_MENU_NAVIGATION" || rightMenu == "RIGHT_MENU_NAVIGATION")
            imgRightMenu1.visibility = View.INVISIBLE
        else imgRightMenu1.visibility = View.GONE

        //set left menu icon to toolbar
        if (leftMenu == "LEFT_HIDE") {
            imgLeftMenu.visibility = View.GONE
            // The image is cleared as well as hidden, so no old icon shows if the view is made
            // visible later.
            imgLeftMenu.setImageResource(android.R.color.transparent)
        } else when (leftMenu) {
            "LEFT_SLIDER" -> {
                imgLeftMenu.visibility = View.VISIBLE
                imgLeftMenu.setImageResource(slider)
            }
            "LEFT_RELOAD" -> {
                imgLeftMenu.visibility = View.VISIBLE
                imgLeftMenu.setImageResource(reload)
            }
            "LEFT_SHARE" -> {
                imgLeftMenu.visibility = View.VISIBLE
                imgLeftMenu.setImageResource(share)
            }
            "LEFT_HOME" -> {
                imgLeftMenu.visibility = View.VISIBLE
                imgLeftMenu.setImageResource(home)
            }
            "LEFT_EXIT" -> {
                imgLeftMenu.visibility = View.VISIBLE
                imgLeftMenu.setImageResource(exit)
            }
            "LEFT_MENU_NAVIGATION" -> {
                imgLeftMenu.visibility = View.VISIBLE
                imgLeftMenu1.visibility = View.VISIBLE
                // Left navigation puts the normal arrow on the main icon and the flipped arrow on
                // the secondary one; for example LEFT_MENU_NAVIGATION with RIGHT_SHARE makes
                // imgLeftMenu1 VISIBLE and leaves imgRightMenu1 INVISIBLE.
                imgLeftMenu.setImageResource(menuNavigationArrow)
                imgLeftMenu1.setImageResource(menuNavigationArrowFlip)
            }
        }

        //set right menu icon to toolbar
        if (rightMenu == "RIGHT_HIDE") {
            imgRightMenu.visibility = View.GONE
            // Cleared as well as hidden, mirroring the LEFT_HIDE case.
            imgRightMenu.setImageResource(android.R.color.transparent)
        } else when (rightMenu) {
            "RIGHT_SLIDER" -> {
                imgRightMenu.visibility = View.VISIBLE
                imgRightMenu.setImageResource(slider)
            }
            "RIGHT_RELOAD" -> {
                imgRightMenu.visibility = View.VISIBLE
                imgRightMenu.setImageResource(reload)
            }
            "RIGHT_SHARE" -> {
                imgRightMenu.visibility = View.VISIBLE
                imgRightMenu.setImageResource(share)
            }
            "RIGHT_HOME" -> {
                imgRightMenu.visibility = View.VISIBLE
                imgRightMenu.setImageResource(home)
            }
            "RIGHT_EXIT" -> {
                imgRightMenu.visibility = View.VISIBLE
                imgRightMenu.setImageResource(exit)
            }
            "RIGHT_MENU_NAVIGATION" -> {
                imgRightMenu.visibility = View.VISIBLE
                imgRightMenu1.visibility = View.VISIBLE
                // Right navigation mirrors the left case: the secondary icon gets the normal arrow
                // and the main icon the flipped one.
                imgRightMenu1.setImageResource(menuNavigationArrow)
                imgRightMenu.setImageResource(menuNavigationArrowFlip)
            }
        }

        //show drawer menu, if toolbar is use to set slider left or slider right
        if (layoutToolbar.visibility == View.VISIBLE && (leftMenu == "LEFT_SLIDER" || rightMenu == "RIGHT_SLIDER"))
             // Reads layoutToolbar's current visibility, so calling this before setupToolbar can
             // give a result that ignores NAV_HIDE.
             checkMenu = true

        return checkMenu
    }

    //this is use to set toolbar style
    fun setupToolbar(layoutToolbar: View, txtToolbarTitle : TextView) {
        // Reads NAVIGATION, default "NAV_CLASSIC". Three styles show the toolbar with the title
        // aligned left, right or centred, NAV_HIDE removes it, and an unknown value leaves the
        // toolbar untouched.
        val style = PreferenceUtils.getInstance().getString("NAVIGATION", "NAV_CLASSIC")
        when (style) {
            "NAV_STANDER" -> {
                layoutToolbar.visibility = View.VISIBLE
                txtToolbarTitle.gravity = Gravity.LEFT
            }
            "NAV_NO_MENU" -> {
                layoutToolbar.visibility = View.VISIBLE
                txtToolbarTitle.gravity = Gravity.RIGHT
            }
            "NAV_CLASSIC" -> {
                layoutToolbar.visibility = View.VISIBLE
                txtToolbarTitle.gravity = Gravity.CENTER
            }
            "NAV_HIDE" -> layoutToolbar.visibility = View.GONE
        }
    }


    //this is use to share a message
    fun shareText(context: Context, message: String) {
        // Starts the implicit ACTION_SEND directly rather than through a chooser, so the system
        // resolves which app receives the text.
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.putExtra(Intent.EXTRA_TEXT, message)
        share.type = "text/plain"
        context.startActivity(share)
    }

    //show a toast message easier
    fun showLongToast(context: Context, message: String) {
        // Long-duration toast for the given message.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    fun showShortToast(context: Context, message: String) {
        // Same as showLongToast but with the short duration.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }


    //this is use to show a snackbar message
    fun showSnackbar(view: View, message: String) {
        // Snackbar.make searches up from view for a suitable parent to attach the long-duration
        // bar to.
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }


}
