/*
 * Checks Android-facing helpers under Robolectric: the conversion of GpsCache to a Location, the
 * typed puts of BundleWriter, and two device-id clients that read their answers over Binder
 * transactions. serve registers a Binder with the shadow application, so binding to that component
 * reaches it, and its onTransact fills each reply according to the transaction code. Recorder
 * appends the (id, flag) pair from every callback. Tests then compare the whole sequence, which
 * also shows when no callback came.
 */
package app.location

import android.app.Application
import android.content.ComponentName
import android.os.Binder
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationAndroidTest {

    private val app = RuntimeEnvironment.getApplication()

    private class Recorder : DeviceIdCallback {
        val got = mutableListOf<Any?>()
        // Each callback adds exactly two entries, so got is always a flat run of id-then-flag
        // pairs.
        override fun onDeviceId(id: String?, supported: Boolean) { got.addAll(listOf(id, supported)) }
        override fun readDeviceIdEnd(id: String?, trackingLimited: Boolean) { got.addAll(listOf(id, trackingLimited)) }
    }

    /** A service that answers each transaction code with [answer]. */
    private fun serve(answer: (Int, Parcel) -> Unit) = shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName("svc", "Svc"), object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                // The answer lambda only writes into reply. Returning true reports the code as
                // handled, so the client reads back what was written.
                answer(code, reply!!); return true
            }
        })

    @Test
    fun gpsCacheBecomesAGpsLocation() {
        // The arguments are passed in the order of the asserted getters: latitude, longitude,
        // altitude, accuracy, bearing, speed.
        val l = GpsCache(30.5, 104.1, 500.0, 8f, 90f, 3f).toLocation()
        assertEquals(listOf("gps", 30.5, 104.1, 500.0, 8f, 90f, 3f),
            listOf(l.provider, l.latitude, l.longitude, l.altitude, l.accuracy, l.bearing, l.speed))
    }

    @Test
    fun bundleWriterPutsByType() {
        val b = Bundle()
        // The Class argument, not the value, picks the Bundle put. That is why the Int 7 given
        // with Serializable is read back through getSerializable.
        BundleWriter.putTyped(b, "i", 5, Int::class.javaObjectType)
        BundleWriter.putTyped(b, "l", 6L, Long::class.javaObjectType)
        BundleWriter.putTyped(b, "d", 1.5, Double::class.javaObjectType)
        BundleWriter.putTyped(b, "s", 7, java.io.Serializable::class.java)
        assertEquals(listOf(5, 6L, 1.5, 7), listOf(b.getInt("i"), b.getLong("l"), b.getDouble("d"), b.getSerializable("s")))
    }

    @Test
    fun bundleWriterSkipsNullsAndRefusesUnknownTypes() {
        // A null bundle, like a null value, is skipped without an exception.
        BundleWriter.putTyped(null, "i", 5, Number::class.java)
        val b = Bundle()
        BundleWriter.putTyped(b, "i", null, Number::class.java)
        assertTrue(b.isEmpty)
        // A declared class with no matching branch throws, and the message names the class.
        val e = runCatching { BundleWriter.putTyped(b, "i", 5, Number::class.java) }.exceptionOrNull()
        assertEquals("cannot support class java.lang.Number", e?.message)
    }

    @Test
    fun lenovoDeviceIdOnceTheServiceIsConnected() {
        // Code 1 answers with the id. Every other code answers int 1, which reaches the callback
        // as true.
        serve { code, reply -> reply.writeNoException(); if (code == 1) reply.writeString("oaid-1") else reply.writeInt(1) }
        val client = DeviceIdClient(app)
        val rec = Recorder()
        // Without direct connection, Robolectric posts onServiceConnected to the main looper, so
        // the query waits until the looper is idled.
        client.queryDeviceId(rec)                 // binding still pending: no answer yet
        assertTrue(rec.got.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()  // connected: the pending query is answered
        assertEquals(listOf("oaid-1", true), rec.got)
    }

    @Test
    fun asusDeviceIdAndTrackingLimit() {
        // With direct connection, the helper reaches the service and answers during readDeviceId
        // itself.
        shadowOf(app).setBindServiceCallsOnServiceConnectedDirectly(true)
        serve { code, reply -> reply.writeNoException(); if (code == 3) reply.writeString("asus-9") else reply.writeInt(1) }
        val rec = Recorder()
        AsusDeviceIdHelper(app).readDeviceId(rec)
        assertEquals(listOf("asus-9", true), rec.got)
    }

    @Test
    fun deviceIdFailuresGiveNullIdOrFalseFlags() {
        shadowOf(app).setBindServiceCallsOnServiceConnectedDirectly(true)
        // An exception written into the reply yields a null id. A throw inside onTransact yields
        // false for the support flag.
        serve { code, reply -> if (code == 1) reply.writeException(SecurityException("denied")) else throw IllegalStateException() }
        val rec = Recorder()
        DeviceIdClient(app).queryDeviceId(rec)    // id read fails, support query throws
        serve { code, reply -> if (code == 3) { reply.writeNoException(); reply.writeString("asus-9") } else throw IllegalStateException() }
        AsusDeviceIdHelper(app).readDeviceId(rec) // id kept, tracking query fails
        // Once this component cannot be bound, the third read adds nothing, so four entries
        // remain.
        shadowOf(app).declareComponentUnbindable(ComponentName("com.asus.msa.SupplementaryDID", "com.asus.msa.SupplementaryDID.SupplementaryDIDService"))
        AsusDeviceIdHelper(app).readDeviceId(rec) // cannot bind: no answer
        assertEquals(listOf(null, false, "asus-9", false), rec.got)
    }
}
