/*
 * Tests of launch, privacy consent, SMS login, service area choice and an expired session. The
 * file also holds internal helpers shared with other test classes: tapText, nextScreenName, logIn,
 * openMain and closeMain. Each test starts logged out, moves the clock with AppHost.later and
 * reads the screen the app asked for next through nextScreenName, without launching that screen.
 * MainActivity controllers made by openMain are kept in a file-level list and destroyed in
 * tearDown.
 */
package com.evlavik.bicyclemanager.start

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.cdgj.app.R
import com.evlavik.bicyclemanager.AppHost
import com.evlavik.bicyclemanager.backend.s
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.MainActivity
import com.evlavik.bicyclemanager.ui.login.LoginActivity
import com.evlavik.bicyclemanager.ui.serverselect.ServerSelectActivity
import com.evlavik.bicyclemanager.ui.splash.SplashActivity
import com.evlavik.bicyclemanager.utils.PreferenceManager
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Taps the shown view that reads [text] (or its nearest clickable parent, as a list row). */
internal fun tapText(root: View, text: String) {
    // Depth-first search that skips any subtree not shown and returns the first TextView whose
    // whole text equals [text], not one that merely contains it.
    fun find(v: View): View? = when {
        !v.isShown -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    var v = find(root) ?: error("\"$text\" is not shown")
    // Climbs the parents until one has a click listener, so a text inside a list row clicks the
    // row that holds the listener.
    while (!v.hasOnClickListeners()) v = v.parent as View
    v.performClick()
    AppHost.settle()
}

/** The class name of the screen the app asked for next, waiting for it while the app's calls finish. */
internal fun nextScreenName(): String? {
    var next: Intent? = null
    // The settle condition keeps the intent as a side effect once nextScreen returns one; if that
    // never happens, next stays null and so does the result.
    AppHost.settle { AppHost.nextScreen()?.also { next = it } != null }
    return next?.component?.className
}

/** Stores a logged-in operator (AppHost.prepare), a second time once main screens left by earlier tests have reloaded
 *  for the changed service area with the login not yet stored (their 401 clears the stored login). */
internal fun logIn(tel: String = "13800000001") {
    AppHost.prepare(tel = tel)
    // Lets the earlier main screens' reload calls, and the 401 that clears the login, run out
    // before the login is stored again.
    AppHost.settle()
    AppHost.prepare(tel = tel)
}

/**
 * File-level and so shared by every test class in this module that uses openMain; closeMain
 * empties it.
 */
private val mains = mutableListOf<ActivityController<MainActivity>>()

/** Opens MainActivity as the app does; [closeMain] ends it after the test, so its tabs stop following shared state. */
internal fun openMain(): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java).setup().also { mains += it; AppHost.settle() }.get()

/**
 * Calls pause, stop and destroy in lifecycle order, then clears the list so a later closeMain does
 * not act on the same controllers again.
 */
internal fun closeMain() {
    mains.forEach { it.pause().stop().destroy() }
    mains.clear()
}

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Getters, so each access reads the current application, preferences and store.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceManager.sharedPreferences()
    private val store get() = AppHost.backend.store

    /**
     * login = false makes every test start logged out; tests that need a login call logIn.
     */
    @Before
    fun setUp() = AppHost.prepare(login = false)

    /**
     * Runs after every test, also when no main screen was opened, in which case the list is empty
     * and nothing happens.
     */
    @After
    fun tearDown() = closeMain()

    /**
     * Starts the splash screen with an explicit intent rather than through the router.
     */
    private fun splash() = AppHost.open<SplashActivity>(Intent(app, SplashActivity::class.java))

    private fun openLogin(): LoginActivity {
        RouterManager.navigate("/app/login")
        // Waits until tv_type shows text; the SMS login test expects it to be the first business's
        // Title.
        return AppHost.follow<LoginActivity>().also { login ->
            AppHost.settle { login.findViewById<TextView>(R.id.tv_type).text.isNotEmpty() }
        }
    }

    private fun LoginActivity.type(phone: String, code: String) {
        findViewById<EditText>(R.id.et_phone).setText(phone)
        findViewById<EditText>(R.id.et_verify_code).setText(code)
    }

    @Test
    fun launchKeepsTheFirstBannerAsksConsentAndGoesToLogin() {
        // Removing the flag makes the splash screen show the consent dialog.
        prefs.edit().remove("privacy_agreed").commit()
        // A three-byte upload under the key uploads/splash.jpg; the test then expects a splash_bg
        // file of length 3 and the stored name "splash.jpg".
        store.uploads["uploads/splash.jpg"] = byteArrayOf(1, 2, 3)
        val splash = splash()
        AppHost.settle { splash.findViewById<View>(R.id.iv_logo).visibility == View.VISIBLE }
        assertEquals(3L, File(app.filesDir, "splash_bg").length())
        assertEquals("splash.jpg", prefs.getString("splash_bg_filename", ""))
        val consent = splash.supportFragmentManager.findFragmentByTag("PrivacyConsentDialog") as DialogFragment
        consent.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(prefs.getBoolean("privacy_agreed", false))
        // Moves the clock 2500 ms on, past the splash delay, so the app asks for its next screen.
        AppHost.later(2500)
        assertEquals(LoginActivity::class.java.name, nextScreenName())
    }

    @Test
    fun disagreeingLeavesTheApp() {
        prefs.edit().remove("privacy_agreed").commit()
        val splash = splash()
        val consent = splash.supportFragmentManager.findFragmentByTag("PrivacyConsentDialog") as DialogFragment
        consent.requireView().findViewById<View>(R.id.btn_cancel).performClick()
        assertTrue(splash.isFinishing)
        AppHost.later(2500)
        // Even after the delay the flag stays unset and no screen is asked for.
        assertFalse(prefs.getBoolean("privacy_agreed", false))
        assertNull(AppHost.nextScreen())
    }

    @Test
    fun splashAsksNoConsentAgainAndGoesToServiceAreaOnFirstLoginElseToMain() {
        // Each call opens a new splash screen; privacy_agreed is never removed in this test, and
        // no consent dialog is expected on either launch.
        fun next(): String? {
            val splash = splash()
            assertNull(splash.supportFragmentManager.findFragmentByTag("PrivacyConsentDialog"))
            AppHost.later(2500)
            return nextScreenName()
        }
        logIn()
        PreferenceManager.isFirstLogin = true
        assertEquals(ServerSelectActivity::class.java.name, next())
        PreferenceManager.isFirstLogin = false
        assertEquals(MainActivity::class.java.name, next())
    }

    @Test
    fun smsLoginCountsDownStoresTheSessionAndOpensMain() {
        val login = openLogin()
        assertEquals(store.table("businesses").first().s("Title"), login.findViewById<TextView>(R.id.tv_type).text.toString())
        val tel = "13800000003"
        login.type(tel, "")
        val getCode = login.findViewById<TextView>(R.id.tv_get_code)
        getCode.performClick()
        // Waits for the first countdown tick.
        AppHost.settle { getCode.text.toString() == "59s" }
        assertEquals("59s", getCode.text.toString())
        assertFalse(getCode.isEnabled)
        // Moving 60 seconds on runs the whole countdown, after which the button is enabled again
        // with its label restored.
        AppHost.later(60_000)
        assertTrue(getCode.isEnabled)
        assertEquals("获取验证码", getCode.text.toString())

        // Logs in with the code the backend keeps for that phone in smsCodes.
        login.type(tel, store.smsCodes[tel]!!)
        login.findViewById<View>(R.id.btn_login).performClick()
        assertEquals(MainActivity::class.java.name, nextScreenName())
        // The session is found through the stored token_code, and the stored token must equal that
        // session's TokenId.
        val session = store.table("sessions").first { it.s("TokenCode") == prefs.getString("token_code", "") }
        assertEquals(tel, session.s("Tel"))
        assertEquals(session.s("TokenId"), prefs.getString("token", ""))
        assertEquals(tel, prefs.getString("login_phone", ""))
        // The service area stored on login must be the one named by the user's
        // ElectronicFenceServiceId.
        val area = store.table("services").first { it.s("Id") == store.find("users", "Tel", tel)!!.s("ElectronicFenceServiceId") }
        assertEquals(area.s("Id"), PreferenceManager.getServiceAreaId())
        assertEquals(area.s("Title"), PreferenceManager.getServiceAreaTitle())
    }

    @Test
    fun loginWithoutPhoneOrCodeSaysWhatIsMissing() {
        val login = openLogin()
        login.findViewById<View>(R.id.tv_get_code).performClick()
        // Read without settling, so both checks are expected to run at once on the click.
        assertEquals("请先输入手机号", ShadowToast.getTextOfLatestToast())
        login.type("13800000001", "")
        login.findViewById<View>(R.id.btn_login).performClick()
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aWrongCodeShowsTheServersMessageAndStoresNoLogin() {
        val login = openLogin()
        // The backend holds 123456 while 654321 is typed, so the message comes from the server's
        // reply.
        store.smsCodes["13800000001"] = "123456"
        login.type("13800000001", "654321")
        login.findViewById<View>(R.id.btn_login).performClick()
        AppHost.settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        // An empty token_code means no login was stored.
        assertEquals("", prefs.getString("token_code", ""))
        assertNull(AppHost.nextScreen())
    }

    @Test
    fun serviceAreaSelectStoresTheChoiceAndOpensMainOnce() {
        logIn()
        PreferenceManager.isFirstLogin = true
        RouterManager.navigate("/app/server_select")
        val select = AppHost.follow<ServerSelectActivity>()
        // Splits the areas into the current one, which must be single, and the others; the first
        // other area is the one tapped.
        val (current, other) = store.table("services").partition { it.s("Id") == PreferenceManager.getServiceAreaId() }
        assertEquals(current.single().s("Title"), select.findViewById<TextView>(R.id.tv_current_location).text.toString())
        // Waits until the list of areas has loaded and shows that title.
        AppHost.settle { other.first().s("Title") in AppHost.texts(select) }
        tapText(select.window.decorView, other.first().s("Title"))
        assertEquals(other.first().s("Id"), PreferenceManager.getServiceAreaId())
        assertEquals(other.first().s("Title"), PreferenceManager.consoleTitleFlow.value)
        assertEquals(MainActivity::class.java.name, nextScreenName())
        assertFalse(PreferenceManager.isFirstLogin)
        assertTrue(select.isFinishing)
    }

    @Test
    fun aRespCode401ClearsTheLoginAndOpensLogin() {
        logIn()
        val token = prefs.getString("token_code", "")
        // Removes the backend's session for the stored token, so the next call made with it is
        // answered with respCode 401.
        store.table("sessions").removeIf { it.s("TokenCode") == token }
        // Opening main starts its calls, whose 401 clears the login and asks for the login screen.
        openMain()
        assertEquals(LoginActivity::class.java.name, nextScreenName())
        assertEquals("", prefs.getString("token_code", ""))
    }
}
