/*
 * Tests without Android for TrimmedMeanTracker, Statistics.standardDeviation, CompositeTask and
 * ArTracker.multiplyMatrixVector, each checked against hand-worked numbers.
 */
package app.location

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LocationMathTest {

    /**
     * Five equal values make a full batch, since batches with fewer leave the verdict unchanged.
     */
    private fun five(v: Float) = arrayListOf(v, v, v, v, v)

    @Test
    fun trimmedMeanAveragesTheTopFiveAndDropsTheRest() {
        val t = TrimmedMeanTracker()
        assertTrue(t.updateAverage(arrayListOf(30f, 31f, 32f, 33f, 34f, 1f, 2f)))
        // Only the five largest values, 30 to 34, are averaged, giving 32.
        assertEquals(32f, t.maxValue, 0f)   // 1 and 2 left out
    }

    @Test
    fun trimmedMeanStabilityRules() {
        val t = TrimmedMeanTracker()
        t.updateAverage(five(60f))              // max 60, half 30
        assertTrue(t.updateAverage(arrayListOf(1f)))   // under five values: verdict kept
        assertTrue(t.updateAverage(five(25f)))  // not above half but >= 22: kept
        // 20 is below half the running maximum of 60, which is 30, and below 22, so the verdict
        // turns false.
        assertFalse(t.updateAverage(five(20f))) // below half and below 22
        assertTrue(t.updateAverage(five(31f)))  // above half again
    }

    @Test
    fun standardDeviationOfKnownData() {
        // Squared deviations from 5 sum to 32. Divided by all 8 values that gives 4, whose root is
        // 2.
        assertEquals(2.0, Statistics.standardDeviation(doubleArrayOf(2.0, 4.0, 4.0, 4.0, 5.0, 5.0, 7.0, 9.0), 5.0), 1e-12)
    }

    @Test
    fun compositeTaskDrivesEveryChildAndJoinsTheirNames() {
        val log = mutableListOf<String>()
        class Step(val id: String) : Task() {
            override fun start() { log += "start$id" }
            override fun stop() { log += "stop$id" }
            override fun reset() { log += "reset$id" }
            override fun describe() = id
        }
        val task = CompositeTask().apply { children = arrayListOf(Step("a"), Step("b")) }
        task.start(); task.stop(); task.reset()
        // Each call passes through the children in list order before the next call starts.
        assertEquals(listOf("starta", "startb", "stopa", "stopb", "reseta", "resetb"), log)
        assertEquals("a_b", task.describe())
    }

    @Test
    fun multiplyMatrixVectorRowByRow() {
        val out = FloatArray(3)
        ArTracker.multiplyMatrixVector(out, floatArrayOf(1f, 2f, 3f, 4f, 5f, 6f, 7f, 8f, 9f), floatArrayOf(1f, 2f, 3f))
        // Row-major product: 1+4+9=14, 4+10+18=32, 7+16+27=50.
        assertEquals(listOf(14f, 32f, 50f), out.toList())
    }
}
