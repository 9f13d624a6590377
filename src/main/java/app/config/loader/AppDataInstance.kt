/*
 * Holds process-wide values in a companion object: a session token, user agent, device id, one
 * AppConfig and a lazily created shared instance.
 */
package app.config.loader

import android.content.Context
import app.config.AppConfig

class AppDataInstance(context: Context) {

    companion object {
        var sessionToken: String = ""
        private var instance: AppDataInstance? = null
        val settings = AppConfig()

        var userAgent = ""
        var deviceId = ""

        /**
         * Creates the instance only on the first call; later calls return it and ignore their
         * context.
         */
        fun getInstance(context: Context): AppDataInstance {

            if (instance == null) {
                instance = AppDataInstance(context.applicationContext)
            }

            return instance!!
        }

    }

}
