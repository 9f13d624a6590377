/*
 * Checks AppConfigLoader under Robolectric: which source it reads, how a well-formed configuration
 * lands in preferences and in the AppConfig passed in, and how an unreadable one is reported. Each
 * test initialises PreferenceUtils first, because load writes preferences. Configuration files
 * come from writeConfig, defined beside the home screen tests, which stores Base64-encoded JSON in
 * quotes as rocket_web.io in the files folder.
 */
package app.config.loader

import app.config.AppConfig
import app.config.ExternalUrl
import app.config.NavigationMenu
import app.prefs.PreferenceUtils
import infix.imrankst1221.codecanyon.ui.home.writeConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppConfigLoaderTest {

    /**
     * JUnit creates a new instance for each test, so every test gets its own loader and its own
     * empty AppConfig.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val loader = AppConfigLoader(context)
    private val appConfig = AppConfig()

    @Before
    fun initPreferences() = PreferenceUtils.init(context)

    @Test
    fun theFilesFolderFileIsReadBeforeTheAsset() {
        // With no file in the files folder, the asset supplies the URL; once writeConfig has
        // written rocket_web.io, that file is read instead, even though the name passed is still
        // asset.io.
        loader.load("asset.io", appConfig)
        assertEquals("https://asset.example/", loader.settings.baseUrl)
        writeConfig("""{"base_url":"https://file.example/"}""")
        loader.load("asset.io", appConfig)
        assertEquals("https://file.example/", loader.settings.baseUrl)
    }

    @Test
    fun aGoodFileFillsEveryPreferenceAndTheLists() {
        // Maps each JSON key to the preference it fills, and the preference name itself is used as
        // the value, so each check reads as getString(name) == name; for example base_url
        // "WEB_URL" ends up stored under WEB_URL.
        val strings = mapOf("base_url" to "WEB_URL", "navigation_bar" to "NAVIGATION", "left_button_option" to "LEFT_MENU",
            "right_button_option" to "RIGHT_MENU", "theme_color" to "APP_THEME", "loader_style" to "LOADER",
            "error_text" to "ERROR_TEXT", "error_title" to "ERROR_TITLE", "about_text" to "ABOUT_TEXT",
            "about_email" to "ABOUT_EMAIL", "about_mobile" to "ABOUT_MOBILE", "about_website" to "ABOUT_WEBSITE",
            "loading_text" to "LOADER_TEXT", "no_internet_title" to "NO_INTERNET_TITLE",
            "no_internet_details" to "NO_INTERNET_DETAILS", "menu_header_title" to "MENU_HEADER_TITLE",
            "menu_header_details" to "MENU_HEADER_DETAILS", "splash_qoute" to "SPLASH_QUOTE",
            "splash_footer" to "SPLASH_FOOTER", "try_again_button" to "TRY_AGAIN_TEXT", "key_ad_banner" to "BANNER",
            "key_ad_interstitial" to "INTERSTITIAL", "key_ad_rewarded" to "REWARDED")
        // Integer keys get their position plus one as the value, so loader_int_time is 1 and
        // key_ad_rewarded_delay is 6.
        val ints = mapOf("loader_int_time" to "LOADER_DELAY", "no_internet_interval" to "NO_INTERNET_INTERVAL",
            "admob_delay" to "AD_DELAY", "key_ad_banner_delay" to "BANNER_AD_DELAY",
            "key_ad_interstitial_delay" to "INTERSTITIAL_AD_DELAY", "key_ad_rewarded_delay" to "REWARDED_AD_DELAY")
        val flags = mapOf("file_upload" to "FILE_UPLOAD", "photo_upload" to "PHOTO_UPLOAD",
            "camera_photo_upload" to "CAMERA_PHOTO_UPLOAD", "multiple_file_upload" to "MULTIPLE_FILE_UPLOAD",
            "js_active" to "JAVASCRIPT", "website_zoom" to "WEBSITE_ZOOM", "swipe_refresh" to "PULL_TO_REFRESH_ENABLE",
            "downloads_webview" to "DOWNLOADS_IN", "desktop_mood" to "DESKTOP_MOOD", "fullscreen" to "FULL_SCREEN",
            "rtl_mood" to "RTL_MOOD", "splash_screen" to "SPLASH_SCREEN", "permission_dialog" to "PERMISSION_DIALOG")
        // Builds the JSON object text: strings as "key":"value", integers unquoted, every flag
        // true, plus one entry each for the menus, tabs and external URL lists.
        val json = (strings.map { "\"${it.key}\":\"${it.value}\"" } + ints.keys.mapIndexed { i, k -> "\"$k\":${i + 1}" } +
            flags.keys.map { "\"$it\":true" } + listOf(
            "\"menus\":[{\"menu\":\"Home\",\"url\":\"https://m.example/\",\"icon\":\"home\"}]", "\"tabs\":[\"tab\"]",
            "\"external_browser_url\":[{\"dropdown_menu\":\"a\",\"dropdown_menu_2\":\"b\",\"dropdown_url\":\"c\"}]"))
        writeConfig(json.joinToString(",", "{", "}"))
        loader.load("rocket_web.io", appConfig)

        strings.values.forEach { assertEquals(it, PreferenceUtils.getString(it, "")) }
        ints.values.forEachIndexed { i, key -> assertEquals(i + 1, PreferenceUtils.getInt(key, 0)) }
        flags.values.forEach { assertTrue(it, PreferenceUtils.getBoolean(it, false)) }
        // Neither key appears in the file, and the opposite defaults in the reads show that the
        // loader writes these two values itself: OFFLINE_MODE false and FB_AD_DELAY 1000.
        assertEquals(false, PreferenceUtils.getBoolean("OFFLINE_MODE", true))
        assertEquals(1000, PreferenceUtils.getInt("FB_AD_DELAY", 0))
        // The expected object holds only the three lists, so the equality shows that load fills
        // the lists of the AppConfig passed to it.
        val lists = AppConfig(arrayListOf(NavigationMenu("Home", "https://m.example/", "home")), arrayListOf<Any>("tab"),
            arrayListOf(ExternalUrl("a", "b", "c")))
        assertEquals(lists, appConfig)
    }

    @Test
    fun aBadFileGivesNoSettingsAndLeavesAnEarlierLoadAlone() {
        writeConfig("""{"base_url":"https://good.example/","menus":[{"menu":"Home","url":"u","icon":"i"}]}""")
        loader.load("rocket_web.io", appConfig)

        // This file lacks the surrounding double quotes that writeConfig adds, and the loader
        // rejects it.
        File(context.filesDir, "rocket_web.io").writeText("eyJiYXNlX3VybCI6Imh0dHBzOi8vYmFkLmV4YW1wbGUvIn0=")
        loader.load("rocket_web.io", appConfig)
        // A rejected file sets isSettingsMissing and an error message, but keeps the preferences
        // and menus from the earlier good load.
        assertTrue(loader.isSettingsMissing)
        assertEquals("Purchase Code Not Found!", PreferenceUtils.getString("ERROR_MESSAGE", ""))
        assertEquals("https://good.example/", PreferenceUtils.getString("WEB_URL", ""))
        assertEquals(listOf(NavigationMenu("Home", "u", "i")), appConfig.navigationMenus)

        // Truncated JSON leaves the loader with no settings at all.
        writeConfig("""{"base_url": """)
        loader.load("rocket_web.io", appConfig)
        assertNull(loader.settings)
    }
}
