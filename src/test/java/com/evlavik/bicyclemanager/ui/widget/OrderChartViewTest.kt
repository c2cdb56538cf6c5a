/*
 * Builds the order chart view on a bare Application with six hourly counts and lays it out at
 * 620×400. It then feeds raw touch-down events to check which data point the click listener
 * reports. Only ACTION_DOWN is sent, so the test relies on the view choosing a point from the down
 * event alone.
 */
package com.evlavik.bicyclemanager.ui.widget

import android.view.MotionEvent
import android.view.View
import com.evlavik.bicyclemanager.network.model.OrderCount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderChartViewTest {

    /**
     * Exact 620×400 specs fix the geometry that the point spacing below is worked out from, so
     * layout must run before any tap.
     */
    private fun chart(counts: List<OrderCount>) = OrderChartView(RuntimeEnvironment.getApplication()).apply {
        orderCounts = counts
        measure(View.MeasureSpec.makeMeasureSpec(620, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 620, 400)
    }

    private fun tap(view: View, x: Float, y: Float) =
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))

    @Test
    fun tapNearAPointReportsThatHoursCounts() {
        // Point i has the label i*4 ":00" and the values 2i and i, so all six points differ and
        // equality identifies the one reported.
        val counts = (0..5).map { OrderCount(it, "${it * 4}:00", it * 2, it) }
        val view = chart(counts)
        var picked: OrderCount? = null
        view.setOnDataPointClickListener { count, _, _ -> picked = count }
        // chart area starts at x = 60 and steps (620 - 120) / 5 = 100 per point
        tap(view, 265f, 200f)
        // Point 2 sits at 60 + 2·100 = 260, so the tap at 265 lands 5 px from it.
        assertEquals(counts[2], picked)
        picked = null
        tap(view, 30f, 200f)   // left of the chart area
        assertNull(picked)
    }
}
