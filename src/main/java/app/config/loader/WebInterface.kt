package app.config.loader

import android.app.Fragment
import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.webkit.JavascriptInterface
import android.widget.Toast
import app.prefs.UtilMethods
import app.resources.ResourceIds
import java.util.HashMap

/**
 * Web Interface
 * JavaScript interface for the web view;
 * every exposed method is annotated with @JavascriptInterface
 */
class  WebInterface(mContext: Context) : Fragment() {

    /**
     * Cache that is cleared when the view is destroyed
     *
     * */
    private var cache: HashMap<Any, Any>? = null
    private val logTag = "JSInterface"
    private var mediaPlayer: MediaPlayer? = null

    /**
     * To clear cached memory
     *
     */
    public fun clearCache() {
        cache?.clear()
    }

    /**
     * @return the current {@link MediaPlayer}, if any
     */
    public fun getMediaPlayer(): MediaPlayer? {
        return mediaPlayer
    }

    /**
     * Called when the view of this {@link Fragment} is destroyed
     * And also will clear cache
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    /**
     * Shows a short toast from a webview,
     * with taking parameter as string
     */
    @JavascriptInterface
    public fun showToast(toast: String) {
        // Uses the context given to the constructor, not the Fragment's own context.
        Toast.makeText(context, toast, Toast.LENGTH_SHORT).show()
    }

    /**
     * Each call creates a new player and replaces the previous reference in mediaPlayer,
     * releasing the previous player first if it was stopped.
     */
    @JavascriptInterface
    fun playSound( ){
        // Play the audio
        mediaPlayer?.let { if (!it.isPlaying) it.release() }
        mediaPlayer = MediaPlayer.create(context, ResourceIds.rawResourceId)
        // Each player releases itself once its playback finishes on its own.
        mediaPlayer!!.setOnCompletionListener {
            it.release()
            if (mediaPlayer === it) mediaPlayer = null
        }
        mediaPlayer!!.start()
    }

    @JavascriptInterface
    fun stopSound( ){
        // Does nothing when no sound has been played or the last one has finished.
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer!!.stop()
        }
    }
    /**
     * Vibrate a device
     *
     * @param milliseconds
     */
    @JavascriptInterface
    public fun vibrate(milliseconds: Int) {
        // Failures such as a missing vibrator permission are only printed and never reach the
        // JavaScript caller.
        try {
            // VibrationEffect exists only from API 26. Older devices use the plain duration
            // overload. The amplitude 10 lies within the allowed 1–255 range.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                v.vibrate(
                    VibrationEffect.createOneShot(
                        milliseconds.toLong(),
                        10
                    )
                )
            } else {
                (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(
                    milliseconds.toLong()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Receives the reCAPTCHA response string from the page and only logs it.
     */
    @JavascriptInterface
    public fun reCaptchaCallbackInAndroid(g_response:String){
        UtilMethods.logMessage(logTag, "token" + g_response)
    }

    private val context: Context = mContext




}
