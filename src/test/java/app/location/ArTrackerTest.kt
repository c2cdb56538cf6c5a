/*
 * Checks how ArTracker classifies activity from synthetic sensor streams. Each test gets a tracker
 * started with a three-state transition matrix and three feature-weight rows. feed pushes timed
 * samples into the tracker, and classify is then asked at a chosen time. The tests check that
 * classify gives null while the buffer is short, when the last sample is too old, or after reset2.
 * They check which index a stream wins, and how a GPS speed held in strategy.checker can block
 * walking until the checker re-checks.
 */
package app.location

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArTrackerTest {

    // transition: mostly stay; weights on (acc-norm std, gyro-norm mean, vertical std): still, walk, ride
    private val tracker = ArTracker().apply {
        // JUnit builds a new test instance for each test, so every test starts with a fresh,
        // started tracker.
        start(arrayOf(doubleArrayOf(.8, .1, .1), doubleArrayOf(.1, .8, .1), doubleArrayOf(.1, .1, .8)),
            arrayOf(doubleArrayOf(-10.0, -10.0, 0.0), doubleArrayOf(10.0, 0.0, 0.0), doubleArrayOf(0.0, 10.0, 0.0)))
    }

    /** 128 samples 40 ms apart from [t0]; [acc] gives the acceleration of sample i. */
    private fun feed(t0: Long, count: Int = 128, acc: (Int) -> FloatArray) {
        // The gyro reading stays fixed and only the acceleration changes. With the default count,
        // the timestamps run from t0 to t0 + 5080 ms.
        for (i in 0 until count) tracker.pushSample(t0 + i * 40, acc(i), floatArrayOf(0f, 0f, .1f))
    }

    /**
     * Vertical acceleration swings by up to 2 around 9.8, and the tests expect this to win index
     * 1.
     */
    private val walking = { i: Int -> floatArrayOf(0f, 0f, 9.8f + 2 * sin(i.toFloat())) }

    /**
     * maxByOrNull keeps the first index among equal maxima.
     */
    private fun best(p: DoubleArray) = p.indices.maxByOrNull { p[it] }

    @Test
    fun classifiesAWalkingStream() {
        feed(0, acc = walking)
        // At 5200 the last sample, taken at 5080, is 120 ms old.
        assertEquals(1, best(tracker.classify(5200)!!))
    }

    @Test
    fun classifyRules() {
        feed(0, 127, walking)
        // 127 samples is one short of the 128 needed.
        assertNull(tracker.classify(5100))                   // buffer not yet full
        feed(10_000) { i -> floatArrayOf(0f, 0f, 9.8f + (i % 2) * .05f) }
        assertEquals(1.0, tracker.classify(15_200)!![0], 0.0) // tiny spread: still
        // The last sample was at 15080, so a gap of 3000 ms already gives null.
        assertNull(tracker.classify(18_080))                  // last sample 3 s old
        // Gravity sits on z for the first 70 samples and on x for the remaining 58.
        feed(20_000) { i -> if (i < 70) floatArrayOf(0f, 0f, 9.8f + (i % 2) * .5f) else floatArrayOf(9.8f + (i % 2) * .5f, 0f, 0f) }
        assertEquals(6, best(tracker.classify(25_200)!!))     // turned over
        // After reset2, classify gives null even at a time that just worked.
        tracker.reset2()
        assertNull(tracker.classify(25_200))
        tracker.stop()
        assertFalse(tracker.started)
    }

    @Test
    fun unavailableWhenGpsSpeedContradictsWalking() {
        feed(0, acc = walking)
        val checker = tracker.strategy.checker
        // The GPS speed is given a time inside the sample window, so each walking result that
        // follows is checked against it.
        checker.speed = 5.0
        checker.speedTime = 5100
        repeat(10) { assertEquals(1, best(tracker.classify(5100L + it)!!)) }
        assertFalse(checker.available)                      // 10 of 15 contradicted
        assertEquals(1.0, tracker.classify(5200)!![0], 0.0) // reported as still
        tracker.pushSample(70_000, walking(0), floatArrayOf(0f, 0f, .1f))
        // 70001 is 64901 ms after speedTime. The checker re-checks here, reports still once more,
        // and is available from then on.
        assertEquals(1.0, tracker.classify(70_001)!![0], 0.0) // 60 s on: re-checked, still this once
        assertTrue(checker.available)
        assertEquals(1, best(tracker.classify(70_002)!!))
    }
}
