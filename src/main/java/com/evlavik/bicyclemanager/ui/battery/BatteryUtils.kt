/*
 * Static helpers for the battery screens: hash combiners, layout inflation, reading a Bundle from
 * a Parcel, trimmed text of input views, a short toast and string chaining. The top-level
 * extension and the plain function both delegate to getTrimmedText, so every route trims the same
 * way.
 */
package com.evlavik.bicyclemanager.ui.battery

object BatteryUtils {
    /**
     * Computes (hashCode + b) * c in Int arithmetic, so large results wrap on overflow; hashInt
     * and hashList use the same formula.
     */
    fun hashDouble(a: Double, b: Int, c: Int) = (a.hashCode() + b) * c
    fun hashInt(a: Int, b: Int, c: Int) = (a.hashCode() + b) * c
    fun hashList(a: List<*>, b: Int, c: Int) = (a.hashCode() + b) * c
    /**
     * The context comes from p, and s is not read; r and f go straight to inflate.
     */
    fun inflateLayout(p: android.view.ViewGroup, s: String, l: Int, r: android.view.ViewGroup?, f: Boolean): android.view.View = android.view.LayoutInflater.from(p.context).inflate(l, r, f)
    fun readPack(x: android.os.Parcel): android.os.Bundle { val z = android.os.Bundle(); z.readFromParcel(x); return z }

    @JvmStatic
    fun getTrimmedText(et: android.widget.EditText): String = et.text.toString().trim()
    @JvmStatic
    fun getInputText(tv: android.widget.TextView): String = tv.text.toString().trim()
    @JvmStatic
    fun textOf(tv: android.widget.TextView): String = tv.text.toString().trim()
    @JvmStatic
    fun showToast(context: android.content.Context, message: String) =
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show()
    fun concatFour(sb: StringBuilder, a: String, b: String, c: String, d: String): String { sb.append(a).append(b).append(c).append(d); return sb.toString() }
    fun createBuilder(a: String, b: String, c: String, d: String, e: String): StringBuilder = StringBuilder(a).append(b).append(c).append(d).append(e)

}

fun android.widget.EditText.getTrimmedText(): String = BatteryUtils.getTrimmedText(this)

@JvmName("trimmedTextOf")
fun getTrimmedText(et: android.widget.EditText): String = BatteryUtils.getTrimmedText(et)
