package com.evlavik.bicyclemanager

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import com.evlavik.bicyclemanager.backend.Backend
import com.evlavik.bicyclemanager.backend.s
import com.evlavik.bicyclemanager.utils.PreferenceManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The host the app runs in under Robolectric: the backend stand-in on localhost (one per JVM, since the app builds
 * Retrofit once), the stored login, and the screens the app opens.
 */
object AppHost {
    /**
     * Lazy, so the backend starts on first use and every test in the JVM then shares it.
     */
    val backend: Backend by lazy { Backend.start() }

    /** Points the app at the stand-in; with [login], stores the operator's session under the keys LoginViewModel uses. */
    fun prepare(login: Boolean = true, tel: String = "13800000001") {
        // FileProvider keeps each authority's roots in a static cache, while Robolectric gives every test new folders
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        PreferenceManager.setBaseUrl(backend.baseUrl)
        // Consent is stored on every run so screens open past the privacy prompt. StartProgram
        // removes it to see the prompt.
        val prefs = PreferenceManager.sharedPreferences().edit().putBoolean("privacy_agreed", true)
        if (login) {
            val session = backend.issueToken(tel)
            prefs.putString("login_phone", tel).putString("token", session.s("TokenId"))
                .putString("token_code", session.s("TokenCode")).putString("tsp_id", session.s("TspId")).commit()
            // saving the title notifies the screens that follow it: the session is stored first
            PreferenceManager.saveElectronicFenceServiceId(session.s("ElectronicFenceServiceId"))
            PreferenceManager.saveElectronicFenceServiceTitle(session.s("ElectronicFenceServiceTitle"))
            PreferenceManager.isFirstLogin = false
        }
        // Commits the consent flag when there is no login. After a login this repeats a commit
        // with nothing new.
        prefs.commit()
    }

    /** Starts the activity an intent names (as Android would) and lets its first loads finish. */
    fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        // setup() takes the activity through create, start and resume. settle() then lets its
        // first backend loads land.
        settle()
        return activity
    }

    /** The next screen the app asked Android to start, if any. */
    fun nextScreen(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Opens the next screen the app asked for. */
    fun <T : Activity> follow(): T = open(nextScreen() ?: error("no screen was started"))

    /** Runs the main looper while the app's background calls finish: until [done], or else until the stand-in has
     *  had no call for 300 ms; at most [timeoutMs]. */
    fun settle(timeoutMs: Long = 5000, done: (() -> Boolean)? = null) {
        val end = System.currentTimeMillis() + timeoutMs
        var quiet = 0
        var seen = backend.calls.size
        // Ends silently on timeout; callers make their assertions afterwards.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done?.invoke() == true) return
            // With a condition given, quiet time is ignored: only the condition or the timeout
            // ends the wait.
            if (done == null) {
                quiet = if (backend.calls.size == seen) quiet + 1 else 0
                seen = backend.calls.size
                // 15 idle passes of about 20 ms with no new call give the 300 ms of quiet.
                if (quiet >= 15) return
            }
            Thread.sleep(20)
        }
    }

    /** Lets [ms] of the app's clock pass (delayed posts, countdowns), then settles. */
    fun later(ms: Long) {
        // idleFor moves the looper's clock forward without real waiting, so delayed posts run at
        // once.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))
        settle()
    }

    /** The texts a person sees on the screen. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> = when {
        // A hidden view and everything under it are skipped.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        // Text first, the hint only when the text is blank, and at most one entry per view.
        view is TextView -> listOf(view.text.toString(), view.hint?.toString() ?: "").filter { it.isNotBlank() }.take(1)
        else -> emptyList()
    }
}
