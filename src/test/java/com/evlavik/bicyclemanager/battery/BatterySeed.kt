package com.evlavik.bicyclemanager.battery

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evlavik.bicyclemanager.AppHost
import com.evlavik.bicyclemanager.backend.Rec
import com.evlavik.bicyclemanager.backend.s
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Records these tests seed into the backend stand-in (replaced on each call, so tests can run in any order). */
object BatterySeed {
    private val store get() = AppHost.backend.store

    /**
     * Formatted as yyyy-MM-dd, the same form the swap defaults put in front of their times.
     */
    val yesterday: String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        .format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }.time)

    /** A vehicle like the seed's first one, under [sn]. */
    fun car(sn: String, vararg fields: Pair<String, Any?>): Rec {
        store.table("cars").removeAll { it.s("Sn") == sn }
        // Map plus lets later entries win: the template minus Id, then the new Sn, then the
        // caller's fields.
        return store.add("cars", store.table("cars").first { it.s("Sn") == "860001" } - "Id" + mapOf("Sn" to sn) + fields)
    }

    /** A swap record of vehicle [sn]. */
    fun swap(sn: String, vararg fields: Pair<String, Any?>): Rec = store.add("swaps", mapOf("Sn" to sn, "SN" to sn,
        "UserId" to 901, "UserName" to "换电测试员", "UserTel" to "13900000901", "OperatorUserName" to "换电测试员",
        "OperatorUserTel" to "13900000901", "BatteryNo" to "BT9$sn", "BeginBatteryNo" to "BT0$sn", "endBatteryNo" to "BT9$sn",
        "BeginSoc" to 10, "EndSoc" to 95, "SocDifference" to 85, "OpenTime" to "$yesterday 08:00:00", "CloseTime" to "$yesterday 08:06:00",
        "CreateTime" to "$yesterday 08:00:00", "RunningTime" to "360", "BeginAddress" to "测试站$sn", "EndAddress" to "测试站$sn",
        "BeginLatitude" to 30.5, "BeginLongitude" to 104.05, "StatusTitle" to "已完成", "ChangeBatteryStatus" to "1",
        "ChangeBatteryStatusTitle" to "换电成功", "AuditStatus" to "1", "AuditStatusTitle" to "待审批", "PersonScore" to 4,
        "AuditUserName" to "审核员", "AuditTime" to "$yesterday 09:00:00") + fields)

    /**
     * Swaps are matched on the Sn key only.
     */
    fun dropSwaps(vararg sns: String) = store.table("swaps").removeAll { it.s("Sn") in sns }

    /** The row views a RecyclerView shows. */
    fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * Depth-first search in child order. It returns the first TextView whose whole text equals the
     * given text, or null if none does.
     */
    fun viewWithText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(view.getChildAt(it), text) }
        else -> null
    }
}
