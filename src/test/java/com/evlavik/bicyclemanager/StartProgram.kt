package com.evlavik.bicyclemanager

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.cdgj.app.R
import com.evlavik.bicyclemanager.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The program's start, as Android would run it: the manifest's Application (MyApplication), then its launcher
 * (SplashActivity), against the backend stand-in on localhost. Plays the operator of the seed data: agrees to the
 * privacy terms, logs in by SMS code, and prints each screen it reaches with its visible texts.
 * Run: mvn -B test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class StartProgram {

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        AppHost.texts(activity).forEach { println("   $it") }
    }

    @Test
    fun run() {
        AppHost.prepare(login = false)
        val app = RuntimeEnvironment.getApplication()
        // prepare() stored consent; removing it makes the splash show the consent dialog.
        com.evlavik.bicyclemanager.utils.PreferenceManager.sharedPreferences().edit().remove("privacy_agreed").commit()
        val splash = AppHost.open<SplashActivity>(Intent(app, SplashActivity::class.java))
        show(splash)
        // The !! ends the run here if the dialog was never shown.
        val consent = splash.supportFragmentManager.findFragmentByTag("PrivacyConsentDialog")!!
        println("== ${consent.javaClass.simpleName}")
        AppHost.texts(consent.requireView()).forEach { println("   $it") }
        consent.requireView().findViewById<TextView>(R.id.btn_confirm).performClick()
        // Moves the app clock so the splash's delayed step runs before the next screen is looked
        // up.
        AppHost.later(2500)
        val login = AppHost.follow<Activity>()
        show(login)
        // Uses the first seeded user's number, so the login matches the seed data.
        val phone = AppHost.backend.store.table("users").first()["Tel"].toString()
        login.findViewById<EditText>(R.id.et_phone).setText(phone)
        login.findViewById<TextView>(R.id.tv_get_code).performClick()
        // Waits for the backend to record a code for this number, not for quiet time.
        AppHost.settle { AppHost.backend.store.smsCodes[phone] != null }
        login.findViewById<EditText>(R.id.et_verify_code).setText(AppHost.backend.store.smsCodes[phone])
        login.findViewById<TextView>(R.id.btn_login).performClick()
        // nextScreen() takes the intent off the queue, so it is kept in next; a second call would
        // not return it.
        AppHost.settle { AppHost.nextScreen()?.also { next = it } != null }
        val main = AppHost.open<Activity>(next!!)
        show(main)
    }

    private var next: Intent? = null
}
