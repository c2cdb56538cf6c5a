/*
 * Answers the app's API paths from the in-memory Store tables: ROUTES maps each lowercased path to
 * an Op, which runs on a Call carrying the store, the request fields, the logged-in user, the
 * uploaded files and the base URL. Read routes pass a table through filter, then page, then view.
 * filter matches request fields by name, alias, keyword list, Min/Max bound or Begin/End date, and
 * view adds derived fields such as button flags and titles. Write routes change records through
 * Store.add and put, stamp them with the operator fields from who, and log vehicle events.
 * Failures are thrown as Fail with a code and a message. Raw results go out without the
 * ApiResponse envelope.
 */
package com.evlavik.bicyclemanager.backend

import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/** An error the server answers with its own RespCode (not 1000) and a message. */
class Fail(val code: Int, message: String) : Exception(message)

/** An answer sent as it is, outside the ApiResponse envelope (models that are not ApiResponse<...>). */
class Raw(val body: Any?)

/** One request: ReqData's fields (or the multipart's text parts), the logged-in operator, the uploaded files. */
class Call(val store: Store, val req: Map<String, Any?>, val user: Rec?, val files: Map<String, Pair<String, ByteArray>>, val baseUrl: String) {
    fun s(key: String) = req.s(key)
    fun t(name: String) = store.table(name)

    /** The request's own fields, without the envelope's common ones (and without the operator's position unless [pos]). */
    fun fields(pos: Boolean = true) = req.filterKeys { k -> COMMON.none { it.equals(k, true) } && (pos || k !in POSITION) }

    /** Operator fields written on every record the operator makes. */
    val who: Map<String, Any?>
        get() = user!!.let { u ->
            val name = u.s("UserRealNameCn"); val tel = u.s("Tel")
            mapOf("UserId" to u["Id"], "UserName" to name, "UserTel" to tel, "OperatorUserId" to u["Id"],
                "OperatorUserName" to name, "OperatorUserTel" to tel, "CreateTime" to now())
        }

    fun car(sn: String = s("Sn").ifEmpty { s("SN") }): Rec =
        t("cars").firstOrNull { it.s("Sn").equals(sn, true) } ?: throw Fail(1001, "车辆不存在：$sn")

    fun rec(table: String, key: String, value: String = s(key)): Rec =
        store.find(table, key, value) ?: throw Fail(1001, "记录不存在")

    fun log(car: Rec, event: String, memo: String = "") = store.add("logs", who + mapOf("Sn" to car["Sn"],
        "ZhongKongMa" to car["ZhongKongMa"], "EventTypeTitle" to event, "Memo" to memo))

    fun dict(key: String) = t("dictionary").filter { it.s("DictionaryKey") == key }
    fun dictTitle(key: String, id: String) = dict(key).firstOrNull { it.s("Id") == id }?.s("Title") ?: id

    // ---- reads: filter by the request's own fields, page, and show each record with its derived fields ----

    fun filter(rows: List<Rec>, alias: Map<String, String> = emptyMap()): List<Rec> =
        req.entries.fold(rows) { acc, (k0, v0) ->
            val v = v0?.toString()?.trim() ?: ""
            if (v0 is Map<*, *> || v0 is List<*> || v in ALL || SKIP.any { it.equals(k0, true) } || alias[k0] == "") acc
            else acc.filter { matches(it, alias[k0] ?: k0, v) }
        }

    private fun matches(r: Rec, k: String, v: String): Boolean {
        worked(r, k, v)?.let { return it }
        KEYWORDS[k]?.let { fs -> return fs.any { r.s(it).contains(v, true) } }
        r.keys.firstOrNull { it.equals(k, true) }?.let { f ->
            val x = r.s(f)
            return when { k.lowercase() in CONTAINS -> x.contains(v, true); ',' in v -> x in v.split(','); else -> x == v }
        }
        Regex("^(Min|Max)(\\w+)$|^(\\w+?)(Min|Max)$").find(k)?.groupValues?.let { g ->
            val f = g[2].ifEmpty { g[3] }; val lim = v.toDoubleOrNull()
            // a Max of 0 is a box left empty (the vehicle panels send 0 for one): no upper bound
            if (lim != null && r.containsKey(f)) return if ((g[1] + g[4]) == "Min") r.num(f) >= lim else lim == 0.0 || r.num(f) <= lim
        }
        Regex("Begin|Start|End").findAll(k).lastOrNull()?.let { m ->
            val f = k.removeRange(m.range).takeIf { r.containsKey(it) } ?: TIME_FIELDS.firstOrNull { r.containsKey(it) } ?: return true
            val x = r.s(f); val d = v.replace('/', '-')
            return x.isNotEmpty() && if (m.value == "End") x.take(d.length) <= d else x >= d
        }
        return true
    }

    /** Request fields that records answer by a rule rather than by a field of that name; null for the others. */
    private fun worked(r: Rec, k: String, v: String): Boolean? = when (k) {
        // the move records' tabs (PersonScore): 0 not yet decided, 1 审核通过, 2 已驳回 or 已作废, by MoveCarFilterPanel.auditStatusOptions' codes
        "AuditGroup" -> v == when (r.s("AuditStatus")) { in VALID -> "1"; in INVALID -> "2"; else -> "0" }
        // the vehicle panels' areas: inside a fence of that FenceType, 7 inside no 服务区, 8 inside no 停车区; a comma list is any of them
        "CarAreaType" -> {
            fun at(type: String) = t("fences").any { it.s("FenceType") == type && inside(it, r.num("Latitude"), r.num("Longitude")) }
            v.split(',').any { when (it) { "7" -> !at("3"); "8" -> !at("2"); else -> at(it) } }
        }
        // the vehicle panels' ticks: "1" keeps the cars for which it holds, "0" filters nothing
        "IsRiding" -> v != "1" || r.s("CarStatus") == "2"
        "IsRepairStop" -> v != "1" || r.s("IsBreak") == "true"
        "IsOperateOwn" -> v != "1" || r.s("OwnRealName") == user?.s("UserRealNameCn")
        "IsCarOff" -> v != "1" || r.s("IsCarOff") == "1"
        else -> null
    }

    fun page(rows: List<Rec>): Pair<List<Rec>, Int> {
        val len = s("PageLen").toIntOrNull()?.takeIf { it > 0 } ?: 20
        val p = s("CurrentPage").toIntOrNull()?.coerceAtLeast(1) ?: 1
        return rows.drop((p - 1) * len).take(len) to (rows.size + len - 1) / len
    }

    fun view(table: String, r: Rec): Map<String, Any?> = when (table) {
        "cars" -> carView(r, true)
        "fences" -> r + mapOf("PolylineList" to r["Polyline"], "PointLocation" to point(r),
            "StatusTitle" to (if (r.s("Status") == "1") "启用" else "停用"), "FenceTypeTitle" to FENCE_TYPES[r.s("FenceType")])
        "dictionary" -> r + mapOf("value" to r["Id"], "label" to r["Title"])
        "users", "services", "businesses" -> mapOf("Title" to r["UserRealNameCn"], "UserRealNameCn" to r["Title"]) + r
        "repairs" -> joined(r, true) + r + repairState(r)
        else -> joined(r) + r
    }

    /** The vehicle's fields a record about a vehicle (by its Sn) does not carry itself. */
    private fun joined(r: Rec, full: Boolean = false): Map<String, Any?> =
        t("cars").firstOrNull { r.s("Sn").isNotEmpty() && it.s("Sn") == r.s("Sn") }?.let { carView(it, full) } ?: emptyMap()

    private fun repairState(r: Rec): Map<String, Any?> = r.s("RepairStatus").let { st ->
        mapOf("StatusTitle" to (REPAIR_STATES[st] ?: r.s("StatusTitle")), "Status" to (st.toIntOrNull() ?: 0),
            "IsBtnAccept" to (if (st == "0") 1 else 0), "IsBtnRefuse" to (if (st == "0") 1 else 0), "IsBtnRepair" to (if (st == "1") 1 else 0),
            "ItemTitle" to r["RepairItem"], "Memo" to r["RepairDesc"], "ImgUrl" to ((r["PicUrl"] as? List<*>)?.firstOrNull() as? Map<*, *>)?.get("ImgUrl"))
    }

    fun carView(c: Rec, full: Boolean): Map<String, Any?> {
        val on = c.s("Status") == "1"; val locked = c.s("LockStatus") == "1"; val open = c.s("BatteryCompartment") == "1"
        val broken = c.s("IsBreak") == "true"
        fun b(x: Boolean) = if (x) 1 else 0
        val m = LinkedHashMap<String, Any?>(c)
        m += mapOf("SnId" to c["Id"], "CarId" to c["Id"], "StatusTitle" to (if (on) dictTitle("CarStatus", c.s("CarStatus")) else "已禁用"),
            "IsBtnEdit" to 1, "IsBtnDetail" to 1, "IsBtnEnable" to b(!on), "IsBtnStop" to b(on), "IsBtnQiYong" to b(!on), "IsBtnJinYong" to b(on),
            "IsBtnOpenLock" to b(locked), "IsBtnCloseLock" to b(!locked), "IsBtnOpenBatteryWarehouse" to b(!open),
            "IsBtnCloseBatteryWarehouse" to b(open), "IsBtnBatteryReplace" to 1, "IsBtnMoveCar" to 1, "IsBtnGuZhang" to 1,
            "IsBtnfault" to 1, "IsBtnRecover" to b(broken),
            "WheelLockStatusTitle" to (if (locked) "已锁车" else "已开锁"), "DefendStatusTitle" to (if (locked) "设防" else "撤防"),
            "HelmetStatusTitle" to (if (c.s("HelmetStatus") == "1") "头盔已锁" else "头盔已开"),
            "SwitchStatusTitle" to (if (c.s("GpsStatus") == "1") "GPS上报中" else "GPS已暂停"), "ZhongKongStatusTitle" to "在线",
            "PointLocation" to point(c), "Address" to c["LastCarAddress"], "UpdateTime" to c["LastPositionTime"])
        if (!full) return m
        val sn = c.s("Sn")
        val last = t("orders").filter { it.s("Sn") == sn }.maxByOrNull { it.s("RideStartDate") }
        val repair = t("repairs").firstOrNull { it.s("Sn") == sn && it.s("RepairStatus") in setOf("0", "1") }
        m += mapOf(
            "ChangeBatteryList" to t("swaps").filter { it.s("Sn") == sn }.map {
                mapOf("ChangeBatteryTime" to it["OpenTime"], "StatusTitle" to it["StatusTitle"], "UserName" to it["UserName"], "UserTel" to it["UserTel"]) },
            "MoveCarList" to t("moves").filter { it.s("Sn") == sn }.map {
                mapOf("MoveCarTime" to it["OpenMoveTime"], "StatusTitle" to it["StatusTitle"], "UserName" to it["UserName"], "UserTel" to it["UserTel"]) },
            "RideOrderData" to mapOf("EndCarAddress" to (last?.s("EndAddress") ?: ""), "EndCarLatitude" to (last?.num("EndLatitude") ?: 0.0),
                "EndCarLongitude" to (last?.num("EndLongitude") ?: 0.0), "EndUserAddress" to (last?.s("EndAddress") ?: ""),
                "EndUserLatitude" to (last?.num("EndLatitude") ?: 0.0), "EndUserLongitude" to (last?.num("EndLongitude") ?: 0.0),
                "LastRideTime" to (last?.s("RideEndDate") ?: ""), "NoOrderTime" to "", "RideEndDate" to (last?.s("RideEndDate") ?: ""),
                "RideStartDate" to (last?.s("RideStartDate") ?: ""), "RideUserName" to (last?.s("RideUserName") ?: ""),
                "RideUserTel" to (last?.s("RideUserTel") ?: "")),
            "UserScan" to mapOf("Latitude" to c.s("Latitude"), "Longitude" to c.s("Longitude"),
                "UserScanTime" to (last?.s("RideStartDate") ?: ""), "UserTel" to (last?.s("RideUserTel") ?: "")),
            "EndUserAddress" to (last?.s("EndAddress") ?: ""), "EndUserLatitude" to (last?.num("EndLatitude") ?: 0.0),
            "EndUserLongitude" to (last?.num("EndLongitude") ?: 0.0), "RepairDesc" to (repair?.s("RepairDesc") ?: ""),
            "LastRideTimeLen" to (last?.s("TimeLength") ?: ""), "OrderLastFinishTime" to (last?.s("RideEndDate") ?: ""))
        return m
    }

    fun summaryInfo(rows: List<Rec>): Map<String, Int> {
        val valid = rows.count { it.s("AuditStatus") in VALID }; val invalid = rows.count { it.s("AuditStatus") in INVALID }
        return mapOf("TotalNums" to rows.size, "ValidNums" to valid, "UnValidNums" to invalid, "UnderReviewNums" to rows.size - valid - invalid)
    }

    fun area(type: String, id: String = "") = t("fences").filter { it.s("FenceType") == type && (id.isEmpty() || it.s("Id") == id) }
        .map { view("fences", it) }.let { mapOf("FenceList" to it, "PointList" to it) }

    fun fenceAt(lat: Double, lng: Double) = t("fences").firstOrNull { it.s("FenceType") != "3" && inside(it, lat, lng) }

    fun pics(v: Any?): List<Map<String, Any?>> = when {
        v is List<*> -> v.map { if (it is Map<*, *>) mapOf("ImgUrl" to (it["ImgUrl"] ?: it["PicUrl"])) else mapOf("ImgUrl" to it) }
        v.toString().trim().startsWith("[") -> pics(store.gson.fromJson(v.toString(), List::class.java))
        else -> v?.toString().orEmpty().split(',').filter { it.isNotBlank() }.map { mapOf("ImgUrl" to it.trim()) }
    }

    companion object {
        val COMMON = setOf("AppId", "DataFrom", "TokenId", "VlaibaoTokenId", "TspId", "ApiKey", "AccessToken")
        val POSITION = setOf("Longitude", "Latitude", "longitude", "latitude")
        val SKIP = COMMON + POSITION + setOf("CurrentPage", "PageLen", "SocSort", "TokenTitle")
        val ALL = setOf("", "999", "-1", "全部")
        val KEYWORDS = mapOf("KeyNumber" to listOf("UserTel", "RealName"), "SearchTitle" to listOf("Sn", "OrderNo", "UserTel", "UserRealName"))
        val CONTAINS = setOf("sn", "title", "chejiahao", "chepaihao", "orderno", "usertel", "username", "userrealname", "realname",
            "electronicfencetitle", "zhongkongma", "operatorusername")
        val TIME_FIELDS = listOf("CreateTime", "InspectionTime", "OpenTime", "OpenMoveTime", "RideStartDate", "ApplyTime", "SendTime")
        val VALID = setOf("10", "有效巡检", "有效"); val INVALID = setOf("7", "77", "无效巡检", "无效")
        val FENCE_TYPES = mapOf("1" to "禁停区", "2" to "停车区", "3" to "服务区", "5" to "仓库区", "6" to "扣押区")
        val REPAIR_STATES = mapOf("0" to "待接单", "1" to "维修中", "2" to "已完成", "3" to "已拒绝")

        fun point(r: Map<String, Any?>) = mapOf("Latitude" to r.num("Latitude"), "Longitude" to r.num("Longitude"))

        fun inside(f: Rec, lat: Double, lng: Double): Boolean {
            val p = (f["Polyline"] as? List<*>)?.filterIsInstance<Map<String, Any?>>() ?: return false
            var c = false
            for (i in p.indices) {
                val a = p[i]; val b = p[(i + p.size - 1) % p.size]
                if ((a.num("Latitude") > lat) != (b.num("Latitude") > lat) && lng < (b.num("Longitude") - a.num("Longitude")) *
                    (lat - a.num("Latitude")) / (b.num("Latitude") - a.num("Latitude")) + a.num("Longitude")) c = !c
            }
            return c
        }

        fun meters(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Int {
            val r = PI / 180; val h = sin((lat2 - lat1) * r / 2).let { it * it } + cos(lat1 * r) * cos(lat2 * r) * sin((lng2 - lng1) * r / 2).let { it * it }
            return (2 * 6371000 * asin(sqrt(h))).toInt()
        }
    }
}

typealias Op = Call.() -> Any?

private fun op(f: Op) = f

// ---- generic operations ----

/** A page of a table's records that match the request, in the app's list wrapper. */
private fun list(table: String, key: String = "DataList", alias: Map<String, String> = emptyMap(), where: (Rec) -> Boolean = { true },
                 show: Call.(Rec) -> Map<String, Any?> = { view(table, it) }) = op {
    val rows = filter(t(table).filter(where), alias); val (items, pages) = page(rows)
    val shown = items.map { show(it) }
    if (key == "DataList") mapOf(key to shown, "TotalCount" to rows.size, "TotalPage" to pages)
    else mapOf(key to shown, "TotalDataCount" to rows.size, "TotalPageCount" to pages, "totalPageCount" to pages, "SummaryInfo" to summaryInfo(rows))
}

/** All matching records, unpaged, as {"DataList": [...]}. */
private fun all(table: String, where: (Rec) -> Boolean = { true }) = op { mapOf("DataList" to filter(t(table).filter(where)).map { view(table, it) }) }

private fun dictList(key: String) = op { mapOf("DataList" to dict(key).map { view("dictionary", it) }) }

private fun one(table: String, reqKey: String, recKey: String = reqKey) = op { view(table, rec(table, recKey, s(reqKey))) }

/** Changes one record: the fields of the request that the record has (not the operator's position) and [fixed] values. */
private fun set(table: String, reqKey: String, recKey: String = reqKey, vararg fixed: Pair<String, Any?>) = op {
    val r = rec(table, recKey, s(reqKey))
    store.put(r, fields(pos = false).filterKeys { k -> !k.equals(reqKey, true) && !k.equals("Id", true) && r.keys.any { it.equals(k, true) } } + fixed); ""
}

private fun del(table: String, reqKey: String, recKey: String = reqKey) = op { t(table).remove(rec(table, recKey, s(reqKey))); "" }

/** Adds a record from the request's fields, or changes it when the request names an existing Id. */
private fun save(table: String, vararg fixed: Pair<String, Any?>) = op {
    val old = store.find(table, "Id", s("Id"))
    val f = fields().filterKeys { !it.equals("Id", true) } + fixed
    if (old != null) store.put(old, f) else store.add(table, who + f); ""
}

/** A command to one vehicle (by Sn): sets its state and writes the vehicle's operation log. */
private fun carCmd(event: String, vararg state: Pair<String, Any?>) = op { val c = car(); store.put(c, state.toMap()); log(c, event); "" }

/** Per-operator counts and audit counts of a table within the request's dates. */
private fun summary(table: String, key: String) = op {
    val rows = filter(t(table))
    mapOf(key to rows.groupBy { it.s("UserId") }.map { (id, rs) ->
        mapOf("UserId" to (id.toIntOrNull() ?: 0), "UserName" to rs[0].s("UserName"), "UserTel" to rs[0].s("UserTel"), "Count" to rs.size.toString())
    }, "SummaryInfo" to summaryInfo(rows))
}

private fun carsAround() = op {
    val cars = filter(t("cars")); val soc = { c: Rec -> c.num("Soc") }
    mapOf("CarList" to cars.map { carView(it, false) }, "MaxSocNum" to cars.count { soc(it) >= 60 },
        "MiddleSocNum" to cars.count { soc(it) >= 20 && soc(it) < 60 }, "MinSocNum" to cars.count { soc(it) < 20 },
        "RidingNum" to cars.count { it.s("CarStatus") == "2" }, "TotalCarNum" to cars.size)
}

private fun patrolSave(table: String) = op {
    val lat = req.num("Latitude"); val lng = req.num("Longitude"); val fence = fenceAt(lat, lng)
    store.add(table, who + mapOf("Sn" to s("Sn"), "Latitude" to lat, "Longitude" to lng, "Address" to s("Address"), "Memo" to s("Memo"),
        "Pic" to pics(s("PicUrl").ifEmpty { s("ImgUrl") }), "InspectionTime" to now(), "OrderNo" to "XJ" + System.currentTimeMillis(),
        "AuditStatus" to "待审核", "StatusTitle" to "待审核", "IsShowAuditButton" to 1, "IsShowAuditInfo" to 0,
        "ElectronicFenceId" to (fence?.get("Id") ?: 0), "ElectronicFenceTitle" to (fence?.s("Title") ?: ""))); ""
}

private fun patrolAudit(table: String, dictKey: String) = op {
    // AuditActivity sends AuditStatus 1 (valid) or 4 (invalid, AuditFeedback = the chosen dictionary entry's Id)
    val r = rec(table, "Id"); val st = if (s("AuditStatus") == "1") "有效巡检" else "无效巡检"
    store.put(r, mapOf("AuditStatus" to st, "StatusTitle" to st, "AuditFeedback" to dictTitle(dictKey, s("AuditFeedback")), "AuditUserName" to who["UserName"],
        "AuditUserId" to who["UserId"], "AuditUserTel" to who["UserTel"], "AuditTime" to now(), "IsShowAuditButton" to 0, "IsShowAuditInfo" to 1)); ""
}

private fun patrolMap(table: String, key: String, dictKey: String) = op {
    // the map's filter sends the audit codes (AuditStatus: 0 pending, 1 valid, 2 invalid) and the invalid reasons' dictionary
    // ids (Feedback, comma-separated); the records hold the titles
    val codes = mapOf("待审核" to "0", "有效巡检" to "1", "无效巡检" to "2"); val reasons = dict(dictKey).associate { it.s("Title") to it.s("Id") }
    val rows = filter(t(table).map { LinkedHashMap(it).apply { put("AuditCode", codes[it.s("AuditStatus")]); put("FeedbackCode", reasons[it.s("AuditFeedback")]) } },
        mapOf("Status" to "AuditCode", "Feedback" to "FeedbackCode")); val (items, pages) = page(rows)
    mapOf(key to items.map { mapOf("Id" to it["Id"], "Latitude" to it.num("Latitude"), "Longitude" to it.num("Longitude"),
        "StatusTitle" to it["AuditStatus"], "Icon" to "") }, "TotalDataCount" to rows.size, "TotalPageCount" to pages, "SummaryInfo" to summaryInfo(rows))
}

private fun saveFence(type: Int) = save("fences", "FenceType" to type)

private fun repairTo(state: String, by: String = "Id") = op {
    val r = if (by == "Sn") t("repairs").firstOrNull { it.s("Sn") == s("Sn") && it.s("RepairStatus") == "0" } ?: throw Fail(1001, "该车辆没有待接的维修单")
    else rec("repairs", "Id")
    store.put(r, mapOf("RepairStatus" to state, "RepairUserId" to who["UserId"], "RepairUserName" to who["UserName"],
        "RepairUserTel" to who["UserTel"], "AcceptTime" to now())); ""
}

private fun gpsBatch(on: Int) = op {
    val sns = s("Sn").split(',').filter { it.isNotBlank() }; val fence = store.find("fences", "Id", s("ElectronicFenceId"))
    val cars = t("cars").filter { it.s("Sn") in sns || (fence != null && Call.inside(fence, it.num("Latitude"), it.num("Longitude"))) }
    cars.forEach { it["GpsStatus"] = on; log(it, if (on == 1) "恢复GPS" else "暂停GPS") }; "已处理${cars.size}辆车"
}

private const val A = "gongxiang/Api/"

/** The route table: each path of the app's ApiService -> what the server does. */
val ROUTES: Map<String, Op> = mapOf(
    // ---- login ----
    A + "SendSms" to op {
        val tel = s("Tel")
        if (tel.isBlank()) throw Fail(1001, "请输入手机号")
        if (store.find("users", "Tel", tel) == null) throw Fail(1002, "该手机号未开通运维账号")
        store.smsCodes[tel] = (100000..999999).random().toString(); "验证码已发送"
    },
    A + "LoginByCode" to op {
        val tel = s("UserName")
        val code = store.smsCodes[tel] ?: throw Fail(1001, "请先获取验证码")
        if (code != s("Code")) throw Fail(1002, "验证码错误")
        val u = store.find("users", "Tel", tel) ?: throw Fail(1003, "该手机号未开通运维账号")
        store.smsCodes.remove(tel)
        val area = t("services").firstOrNull { it.s("Id") == u.s("ElectronicFenceServiceId") } ?: t("services").first()
        val session = store.add("sessions", mapOf("TokenId" to java.util.UUID.randomUUID().toString(), "TokenCode" to java.util.UUID.randomUUID().toString(),
            "TspId" to s("TokenId").ifEmpty { u.s("BusinessId") }, "UserId" to u["Id"], "Tel" to tel,
            "ElectronicFenceServiceId" to area.s("Id"), "ElectronicFenceServiceTitle" to area.s("Title"), "CreateTime" to now()))
        session.filterKeys { it in setOf("TokenId", "TspId", "TokenCode", "ElectronicFenceServiceId", "ElectronicFenceServiceTitle") }
    },
    A + "GetBusinessList" to all("businesses"),
    A + "GetBannerList" to op { t("banners").toList() },
    A + "GetUserRight" to op { mapOf("rightinfo" to user!!["Rights"]) },
    A + "OpUserElectronicFenceService" to op { mapOf("DataList" to t("services").map { view("services", it) }) },
    A + "GetOpConfig" to op { t("config").first() },
    A + "GetIndexSummary" to op {
        val cars = filter(t("cars")); val today = now().take(10)
        fun n(table: String) = filter(t(table)).count { r -> Call.TIME_FIELDS.any { r.s(it).startsWith(today) } }
        mapOf("TopInfo" to mapOf("yunyingzhongTitle" to "运营中", "yunyingzhongNum" to cars.count { it.s("Status") == "1" },
            "xiajiaTitle" to "已下架", "xiajiaNum" to cars.count { it.s("Status") != "1" },
            "chileList" to dict("CarStatus").map { d -> mapOf("t" to d["Title"], "v" to cars.count { it.s("CarStatus") == d.s("Id") }) }),
            "modulelist" to listOf(
                mapOf("mainTitle" to "今日运维", "subTitle" to today, "chileStyle" to "1", "chileList" to listOf(
                    mapOf("t" to "挪车", "v" to n("moves")), mapOf("t" to "换电", "v" to n("swaps")),
                    mapOf("t" to "报修", "v" to n("repairs")), mapOf("t" to "巡检", "v" to n("carInspections") + n("siteInspections")))),
                mapOf("mainTitle" to "今日订单", "subTitle" to today, "chileStyle" to "2", "chileList" to listOf(
                    mapOf("t" to "订单", "v" to n("orders")), mapOf("t" to "退款", "v" to n("refunds"))))))
    },
    // ---- vehicles ----
    A + "OpCarList" to list("cars"),
    A + "GetCarsStatus" to op { dict("CarStatus").map { mapOf("Id" to it["Id"], "Title" to it["Title"]) } },
    A + "OpSnDetail" to one("cars", "SnId", "Id"),
    A + "CarInfoEdit" to set("cars", "SnId", "Id"),
    A + "UpdateSnStatus" to op {
        val c = rec("cars", "Id", s("SnId")); c["Status"] = s("Status").toIntOrNull() ?: 0
        log(c, if (s("Status") == "1") "启用车辆" else "禁用车辆"); ""
    },
    A + "OpCarDetailBySn" to op { view("cars", car()) },
    A + "OpCarSimpleDetail" to op { view("cars", car()) },
    A + "OpGetCarGps" to op { view("cars", car()) },
    A + "CheckSn" to op { car(); "" },
    A + "OpCarLogList" to list("logs"),
    A + "GetOpAllUser" to all("users"),
    A + "GetOperatorUserList" to all("users"),
    A + "OpUserServiceAreaList" to all("users"),
    A + "GetZhongKongList" to dictList("ZhongKong"),
    A + "OpGetSnList" to list("cars", where = { it.s("CheJiaHao").isNotEmpty() }),
    "gongxiang/api/OpBindCheJiaHao" to op {
        if (s("zhongkongma").isBlank()) throw Fail(1001, "请输入中控编号")
        t("cars").firstOrNull { it.s("ZhongKongMa") == s("zhongkongma") && it.s("Sn") != s("Sn") }?.let { throw Fail(1002, "该中控已绑定车辆${it.s("Sn")}") }
        val c = t("cars").firstOrNull { it.s("Sn") == s("Sn") } ?: store.add("cars", mapOf("Sn" to s("Sn"), "Status" to 0, "CarStatus" to "1",
            "ElectronicFenceServiceId" to s("ElectronicFenceServiceId")))
        store.put(c, mapOf("CheJiaHao" to s("chejiahao"), "ZhongKongMa" to s("zhongkongma"))); log(c, "绑定车架号"); ""
    },
    A + "OpGetCarRideRoute" to op {
        val o = t("orders").filter { it.s("Sn") == car().s("Sn") }.maxByOrNull { it.s("RideStartDate") }
        (o?.get("RouteList") as? List<*>).orEmpty().filterIsInstance<Map<String, Any?>>()
            .map { mapOf("Latitude" to it.num("latitude"), "Longitude" to it.num("longitude")) }
    },
    // ---- vehicle commands ----
    "gongxiang/Api/OpOpenCarLock" to carCmd("开锁", "LockStatus" to 0),
    "gongxiang/Api/OpCloseCarLock" to carCmd("关锁", "LockStatus" to 1),
    A + "UnlockVehicle" to carCmd("开锁", "LockStatus" to 0),
    A + "LockVehicle" to carCmd("关锁", "LockStatus" to 1),
    "gongxiang/Api/OpOpenHelmetLock" to carCmd("开头盔锁", "HelmetStatus" to 0),
    "gongxiang/Api/OpCloseHelmetLock" to carCmd("关头盔锁", "HelmetStatus" to 1),
    A + "FindCar" to carCmd("寻车响铃"),
    A + "OpenSeat" to carCmd("开座桶"),
    A + "StartUpdateCarGps" to carCmd("恢复GPS", "GpsStatus" to 1),
    A + "StopUpdateCarGps" to carCmd("暂停GPS", "GpsStatus" to 0),
    A + "BatchStartUpdateCarGps" to gpsBatch(1),
    A + "BatchStopUpdateCarGps" to gpsBatch(0),
    A + "ChangeBatteryCompartmentOpen" to op {
        val c = car(); val open = s("EventType") == "1"; c["BatteryCompartment"] = if (open) 1 else 0
        log(c, if (open) "开电池仓" else "关电池仓"); ""
    },
    A + "AddBlueToothRecord" to op { log(car(), s("CommandName"), "蓝牙"); "" },
    A + "CarFound" to op {
        val code = s("CarCode").substringAfterLast('=').substringAfterLast('/')
        (t("cars").firstOrNull { c -> listOf("Sn", "ZhongKongMa", "CheJiaHao").any { c.s(it) == code && code.isNotEmpty() } }
            ?: throw Fail(1001, "未找到该车辆：$code")).s("Sn")
    },
    A + "CarBreak" to op { val c = car(); store.put(c, mapOf("IsBreak" to true, "BreakReason" to s("Memo"))); log(c, "车辆损坏", s("Memo")); "" },
    A + "CarRecoverNormal" to op { val c = car(); store.put(c, mapOf("IsBreak" to false, "BreakReason" to "", "CarStatus" to "1")); log(c, "恢复正常", s("Memo")); "" },
    A + "CheckCarBreak" to op {
        val c = car(s("Sn").ifEmpty { rec("cars", "Id", s("SnId")).s("Sn") }); val broken = c.s("IsBreak") == "true"
        val r = t("repairs").firstOrNull { it.s("Sn") == c.s("Sn") && it.s("RepairStatus") in setOf("0", "1") }
        mapOf("IsBreak" to broken, "BreakReason" to c.s("BreakReason"), "ID" to (r?.get("Id") ?: 0), "RepairDesc" to (r?.s("RepairDesc") ?: c.s("BreakReason")),
            "Status" to (if (broken || r != null) 1 else 0), "Type" to (r?.s("Type")?.toIntOrNull() ?: 0))
    },
    A + "OpGetMoveCarList" to carsAround(),
    A + "OpGetCarBatteryReplaceList" to carsAround(),
    // ---- fences and stations ----
    A + "ElectronicFenceList" to op {
        val all = filter(t("fences").filter { it.s("FenceType") != "3" }); val (items, pages) = page(all)
        fun n(type: String) = t("fences").count { it.s("FenceType") == type }
        Raw(mapOf("RespCode" to "1000", "RespMsg" to "成功", "RespData" to mapOf("ParkingNum" to n("2"), "NoPartingNum" to n("1"),
            "DetainNum" to n("6"), "WarehouseNum" to n("5"), "TotalPage" to pages, "DataList" to items.map { view("fences", it) })))
    },
    A + "GetElectronicFenceById" to one("fences", "Id"),
    A + "GetElectronicFenceCount" to op {
        fun n(type: String) = t("fences").count { it.s("FenceType") == type }
        mapOf("ParkingNum" to n("2"), "NoParkingNum" to n("1"), "DetainNum" to n("6"), "WarehouseNum" to n("5"))
    },
    A + "ElectronicFenceMapList" to op {
        fun n(type: String) = t("fences").count { it.s("FenceType") == type }
        val fences = t("fences").map { view("fences", it) }
        mapOf("ParkingNum" to n("2"), "NoParkingNum" to n("1"), "DetainNum" to n("6"), "WarehouseNum" to n("5"), "FenceList" to fences,
            "PointList" to fences.filter { it.s("FenceType") != "3" }.map { it + mapOf("PointType" to (if (it.s("FenceType") == "1") 3 else it["FenceType"]), "Sn" to it["Title"]) })
    },
    A + "OpGetElectronicFenceServiceList" to op { mapOf("ServiceAreaList" to area("3"), "DetainAreaList" to area("6"), "WareHouseAreaList" to area("5")) },
    A + "OpGetCarParkingList" to op { mapOf("ParkingDataList" to area("2", s("ParkingId"))) },
    A + "OpGetCarNoParkingList" to op { mapOf("ParkingDataList" to area("1")) },
    A + "GetAllWarehouseFenceList" to all("fences") { it.s("FenceType") == "5" },
    A + "EditParkingFence" to saveFence(2),
    A + "EditNoParkingFence" to saveFence(1),
    A + "EditWarehouseFence" to saveFence(5),
    A + "EditDetainFence" to saveFence(6),
    A + "DeletedParking" to del("fences", "Id"),
    A + "DeletedNoParking" to del("fences", "Id"),
    A + "UpdateParkingStatus" to set("fences", "Id"),
    A + "OpGetElectronicFenceSummary" to list("fences", alias = mapOf("BeginTime" to "", "EndTime" to ""), where = { it.s("FenceType") == "2" }) { f ->
        val p = if (s("DataType") == "1") "End" else "Begin"; val d = if (p == "End") "RideEndDate" else "RideStartDate"
        val orders = filter(t("orders"), mapOf("BeginTime" to d + "Begin", "EndTime" to d + "End"))
            .filter { Call.inside(f, it.num(p + "Latitude"), it.num(p + "Longitude")) }
        view("fences", f) + mapOf("TotalNum" to orders.size, "TotalMoney" to orders.sumOf { it.num("TotalOrderMoney") })
    },
    A + "GetStationDetail" to op {
        val f = rec("fences", "Id")
        val back = t("orders").filter { Call.inside(f, it.num("EndLatitude"), it.num("EndLongitude")) }
        val out = t("orders").filter { Call.inside(f, it.num("BeginLatitude"), it.num("BeginLongitude")) }
        val counts = (0 until 24).map { h -> val hh = "%02d".format(h)
            mapOf("Key" to h, "TimePeriod" to "$hh:00", "RentOutCount" to out.count { it.s("RideStartDate").drop(11).startsWith(hh) },
                "RentBackCount" to back.count { it.s("RideEndDate").drop(11).startsWith(hh) }) }
        val top = counts.maxByOrNull { it["RentOutCount"] as Int + it["RentBackCount"] as Int }!!
        view("fences", f) + mapOf("RealTimeQuantity" to t("cars").count { Call.inside(f, it.num("Latitude"), it.num("Longitude")) },
            "OrderCounts24h" to counts, "OrderCounts1Day" to counts, "OrderCounts3Day" to counts,
            "MaxTimePeriodOfDay1" to top["TimePeriod"], "MaxReturnOutNumOfDay1" to top["RentOutCount"], "MaxRentBackNumOfDay1" to top["RentBackCount"],
            "MaxTimePeriodOfDay3" to top["TimePeriod"], "MaxReturnOutNumOfDay3" to top["RentOutCount"], "MaxRentBackNumOfDay3" to top["RentBackCount"])
    },
    A + "GetHeatStoreList" to op {
        mapOf("heatData" to t("fences").filter { it.s("FenceType") == "2" }.map { f ->
            mapOf("Id" to f["Id"], "Title" to f["Title"], "count" to t("cars").count { Call.inside(f, it.num("Latitude"), it.num("Longitude")) }) })
    },
    A + "GetHeatDataList" to op {
        val p = if (s("Type") == "1") "Begin" else "End"
        mapOf("heatData" to filter(t("orders")).groupBy { it.s(p + "Latitude") to it.s(p + "Longitude") }
            .map { (k, v) -> mapOf("lat" to (k.first.toDoubleOrNull() ?: 0.0), "lng" to (k.second.toDoubleOrNull() ?: 0.0), "count" to v.size) })
    },
    // ---- ride orders and refunds ----
    A + "OpRideOrderList" to list("orders", alias = mapOf("ToatlOrderMoneyBegin" to "MinTotalOrderMoney", "ToatlOrderMoneyEnd" to "MaxTotalOrderMoney")),
    A + "OpRideOrderDetail" to one("orders", "OrderId", "Id"),
    A + "CreateObjectOrderNo" to op { mapOf("OrderNo" to "GD" + System.currentTimeMillis()) },
    A + "UpdateRideOrderMoney" to op {
        val o = rec("orders", "Id", s("OrderId"))
        store.put(o, mapOf("TotalOrderMoney" to s("FinalTotalMoney").toDoubleOrNull(), "TotalMoney" to s("FinalTotalMoney").toDoubleOrNull(),
            "CouponsMoney" to s("DiscountTotalMoney").toDoubleOrNull(), "Memo" to s("Memo"))); "修改成功"
    },
    A + "OpFinishRide" to op {
        val o = rec("orders", "Id", s("OrderId"))
        if (o.s("Status") != "0") throw Fail(1001, "订单不在骑行中")
        store.put(o, mapOf("Status" to 1, "StatusTitle" to "骑行结束待付款", "RideEndDate" to now(), "CancelMemo" to s("FinishRideMemo")))
        t("cars").firstOrNull { it.s("Sn") == o.s("Sn") }?.let { it["CarStatus"] = "1"; log(it, "后台结束订单", s("FinishRideMemo")) }; ""
    },
    A + "GetRefundTotalMoney" to op {
        val o = rec("orders", "Id", s("OrderId"))
        mapOf("MaxRefundMoney" to o.num("TotalOrderMoney") - t("refunds").filter { it.s("OrderNo") == o.s("OrderNo") }.sumOf { it.num("RefundMoney") })
    },
    A + "OpApplyRefund" to op {
        val o = rec("orders", "Id", s("OrderId")); val money = s("ApplyRefundMoney").toDoubleOrNull() ?: throw Fail(1001, "请输入退款金额")
        val max = o.num("TotalOrderMoney") - t("refunds").filter { it.s("OrderNo") == o.s("OrderNo") }.sumOf { it.num("RefundMoney") }
        if (money <= 0 || money > max) throw Fail(1002, "退款金额超出可退金额")
        store.add("refunds", who + mapOf("OrderNo" to o["OrderNo"], "RideOrderNo" to o["OrderNo"], "Sn" to o["Sn"], "ZhongKongMa" to o["ZhongKongMa"],
            "UserRealName" to o["RideUserName"], "UserTel" to o["RideUserTel"], "ElectronicFenceServiceTitle" to o["ElectronicFenceServiceTitle"],
            "TotalOrderMoney" to o["TotalOrderMoney"], "RefundMoney" to money, "ApplyTime" to now(), "RefundStatus" to 0,
            "RefundStatusTitle" to "待审核", "BussinessStatusTitle" to "待审核", "RefundTypeTitle" to "运维退款", "AuditMemo" to s("RefundMemo"),
            "RideStartDate" to o["RideStartDate"], "RideEndDate" to o["RideEndDate"],
            "Btns" to listOf(mapOf("title" to "详情", "canclick" to 1, "clickevent" to "ShowDetail")))); ""
    },
    A + "OpOrderRefundList" to list("refunds", alias = mapOf("ContractOrderNo" to "RideContractNo", "RefundMoneyBegin" to "MinRefundMoney",
        "RefundMoneyEnd" to "MaxRefundMoney")),
    A + "OpOrderRefundDetail" to one("refunds", "Id"),
    // ---- messages, blacklist, help ----
    A + "GetMyMsgList" to list("messages", alias = mapOf("Status" to "IsRead")),
    A + "MsgRead" to set("messages", "Id", "Id", "IsRead" to "1", "IsReadTitle" to "已读"),
    A + "GetBlacklist" to list("blacklist"),
    A + "GetBlacklistDetailById" to one("blacklist", "id", "Id"),
    A + "SaveBlacklistUser" to op {
        if (s("UserTel").isBlank()) throw Fail(1001, "请输入手机号")
        save("blacklist").invoke(this)
    },
    A + "DeleteBlacklistUser" to del("blacklist", "id", "Id"),
    "gongxiang/OpHelp/GetHelpList" to list("help"),
    "gongxiang/OpHelp/GetHelpDetail" to one("help", "Id"),
    "gongxiang/OpQuestionSys/QuestionSysSave" to save("feedback"),
    A + "GetDictionaryEntries" to op { dictList(s("DictionaryKey")).invoke(this) },
    // ---- repairs and faults ----
    A + "GetCarRepairItem" to dictList("RepairItem"),
    A + "CarRepairAdd" to op {
        val c = car(); c["CarStatus"] = "3"
        store.add("repairs", who + mapOf("Sn" to c["Sn"], "ZhongKongMa" to c["ZhongKongMa"], "OrderNo" to s("OrderNo").ifEmpty { "WX" + System.currentTimeMillis() },
            "RepairItem" to s("RepairItem"), "RepairDesc" to s("RepairDesc"), "PicUrl" to pics(s("ImgUrl")), "Type" to "1", "RepairStatus" to "0",
            "SubmitUserName" to who["UserName"], "SubmitUserTel" to who["UserTel"], "DataFrom" to "运维端",
            "Latitude" to req.num("Latitude"), "Longitude" to req.num("Longitude")))["Id"].toString()
    },
    A + "GetCarRepairList" to list("repairs"),
    A + "GetCarRepairInfoList" to list("repairs", "MoveCarsList"),
    A + "GetCarRepairDetail" to one("repairs", "Id"),
    A + "OpCarFeedbackDetail" to one("repairs", "Id"),
    "gongxiang/Api/OpCarRepairDetail" to one("repairs", "Id"),
    A + "OpCarRepairMapList" to op {
        val open = filter(t("repairs"), mapOf("RepairTag" to "Type")).filter { it.s("RepairStatus") in setOf("0", "1") }.map { view("repairs", it) }
        mapOf("RepairCarList" to open.filter { it.s("Type") == "1" }, "FeedbackCarList" to open.filter { it.s("Type") != "1" }, "TotalNum" to open.size)
    },
    A + "AcceptRepairById" to repairTo("1"),
    A + "AcceptRepairBySn" to repairTo("1", "Sn"),
    A + "AcceptRepairOrder" to repairTo("1", "Sn"),
    A + "RefuseRepairById" to repairTo("3"),
    A + "UpdateCarRepair" to op {
        val r = rec("repairs", "Id")
        store.put(r, mapOf("RepairStatus" to "2", "RepairAfterPic" to pics(s("PicJson")), "RepairAfterDemo" to s("Memo"), "FinishTime" to now(),
            "RepairUserName" to who["UserName"], "RepairUserTel" to who["UserTel"]))
        t("cars").firstOrNull { it.s("Sn") == r.s("Sn") }?.set("CarStatus", "1"); "维修完成"
    },
    A + "CarRepairChangeZhongKong" to op {
        val c = car(); val old = c.s("ZhongKongMa")
        store.put(c, mapOf("ZhongKongMa" to s("ZhongKongMa"), "ZhongKongId" to s("ZhongKongId"), "ZhongKongName" to s("ZhongKongName")))
        log(c, "更换中控", "$old -> ${s("ZhongKongMa")} ${s("Memo")}"); ""
    },
    A + "GetCarRepairSummary" to summary("repairs", "RepairUserList"),
    // ---- patrols ----
    A + "GetCarInspectionInfoList" to list("carInspections", "CarInspectionList"),
    A + "GetElectronicFenceInspectionInfoList" to list("siteInspections", "ElectronicFenceInspectionList"),
    A + "GetCarInspectionList" to list("carInspections", alias = mapOf("Status" to "AuditStatus")),
    A + "GetElectronicFenceInspectionList" to list("siteInspections", alias = mapOf("Status" to "AuditStatus")),
    A + "GetCarInspectionDetailById" to one("carInspections", "Id"),
    A + "GetElectronicFenceInspectionDetailById" to one("siteInspections", "Id"),
    A + "EditCarInspectionData" to patrolAudit("carInspections", "CarPatrolAudit"),
    A + "EditElectronicFenceInspectionData" to patrolAudit("siteInspections", "StationPatrolAudit"),
    A + "SaveCarInspectionInfo" to patrolSave("carInspections"),
    A + "SaveElectronicFenceInspectionInfo" to patrolSave("siteInspections"),
    A + "GetCarInspectionMapData" to patrolMap("carInspections", "CarInspectionList", "CarPatrolAudit"),
    A + "GetElectronicFenceInspectionMapData" to patrolMap("siteInspections", "ElectronicFenceInspectionList", "StationPatrolAudit"),
    A + "GetCarInspectionSummary" to summary("carInspections", "InspectionUserList"),
    A + "GetElectronicFenceInspectionSummary" to summary("siteInspections", "InspectionUserList"),
    // ---- move car ----
    A + "GetMoveCarsTypeList" to dictList("MoveCarsType"),
    A + "MoveCarsNew" to op {
        val c = car()
        if (t("moves").any { it.s("Sn") == c.s("Sn") && it.s("MoveStatus") == "0" }) throw Fail(1002, "该车辆已在挪车中")
        store.add("moves", who + mapOf("Sn" to c["Sn"], "OrderNo" to s("OrderNo"), "MoveStatus" to "0", "StatusTitle" to "挪车中",
            "BeginLat" to c.num("Latitude"), "BeginLon" to c.num("Longitude"), "BeginAddress" to c["LastCarAddress"], "OpenMoveTime" to now(),
            "OpenTime" to now(), "MoveCarsType" to s("MoveCarsType"), "MoveCarsTypeTitle" to dictTitle("MoveCarsType", s("MoveCarsType")),
            "GongDanType" to s("GongDanType"), "MoveCarsBeforePicJson" to pics(s("MoveCarsBeforePic")), "AuditStatus" to "1", "AuditStatusTitle" to "待审批"))
        c["LockStatus"] = 0; log(c, "挪车开锁"); ""
    },
    A + "DeleteMoveCars" to op {
        t("moves").firstOrNull { it.s("Sn") == s("Sn") && it.s("MoveStatus") == "0" }?.let { t("moves").remove(it) } ?: throw Fail(1001, "该车辆不在挪车中"); ""
    },
    A + "NoFinishMoveCarsNewList" to op {
        val rows = t("moves").filter { it.s("MoveStatus") == "0" && (s("OrderNo").isEmpty() || it.s("OrderNo") == s("OrderNo")) }
        mapOf("DataList" to rows.map { view("moves", it) + mapOf("Status" to it["StatusTitle"], "Soc" to joinedSoc(it)) }, "IsStop" to 0)
    },
    A + "MoveCarsFinishNew" to op {
        val rows = t("moves").filter { it.s("MoveStatus") == "0" && it.s("OrderNo") == s("OrderNo") && (s("Sn").isEmpty() || it.s("Sn") in s("Sn").split(',')) }
        if (rows.isEmpty()) throw Fail(1001, "没有待完成的挪车车辆")
        val lat = req.num("Latitude"); val lng = req.num("Longitude"); val fence = fenceAt(lat, lng)
        val results = rows.map { m ->
            store.put(m, mapOf("MoveStatus" to "1", "StatusTitle" to "已完成", "EndLat" to lat, "EndLon" to lng, "EndMoveTime" to now(), "LockTime" to now(),
                "EndElectronicFenceTitle" to (fence?.s("Title") ?: ""), "EndAddress" to (fence?.s("Title") ?: ""),
                "MoveDistance" to Call.meters(m.num("BeginLat"), m.num("BeginLon"), lat, lng), "MoveCarsAfterPicJson" to pics(s("MoveCarsAfterPic")),
                "XieZuoUserNames" to s("XieZuoUserIds").split(',').mapNotNull { store.find("users", "Id", it)?.s("UserRealNameCn") }.joinToString(",")))
            t("cars").firstOrNull { it.s("Sn") == m.s("Sn") }?.let { c ->
                store.put(c, mapOf("Latitude" to lat, "Longitude" to lng, "LockStatus" to 1, "LastPositionTime" to now())); log(c, "挪车关锁") }
            mapOf("Sn" to m["Sn"], "Status" to "1", "Message" to "挪车成功")
        }
        val b = store.add("moveBatches", who + mapOf("OrderNo" to s("OrderNo"), "OpenCarMsg" to "开锁${rows.size}辆", "CloseCarMsg" to "关锁${rows.size}辆",
            "IsAllFinish" to "1", "Results" to results))
        mapOf("moveCarsBatchId" to b.s("Id"))
    },
    A + "GetMoveCarsResult" to op {
        val b = rec("moveBatches", "Id", s("MoveCarsBatchId"))
        mapOf("DataList" to (b["Results"] as List<*>).filterIsInstance<Map<String, Any?>>().filter { s("Sn").isEmpty() || it.s("Sn") == s("Sn") })
    },
    A + "GetMoveCarsBatchList" to list("moveBatches"),
    A + "GetMoveCarsList" to list("moves", alias = mapOf("UserRealName" to "OperatorUserName", "PersonScore" to "AuditGroup",
        "CloseBeginTime" to "LockBeginTime", "CloseEndTime" to "LockEndTime")),
    A + "GetMoveCarsInfoList" to list("moves", "MoveCarsList"),
    A + "GetMoveCarsDetail" to one("moves", "Id"),
    A + "GetDetailByMoveCarId" to one("moves", "MoveCarId", "Id"),
    A + "GetMoveCarsSummary" to summary("moves", "MoveUserList"),
    A + "TodayFinishMoveCarsNum" to op {
        val mine = t("moves").filter { it.s("MoveStatus") == "1" && it.s("UserId") == user!!.s("Id") }
        mapOf("TodayCount" to mine.count { it.s("EndMoveTime").startsWith(now().take(10)) }, "TotalCount" to mine.size)
    },
    // ---- battery swaps ----
    "gongxiang/Api/BatteryReplaceFinish" to op {
        val c = car(); if (s("BatteryNo").isBlank()) throw Fail(1001, "请输入电池编号")
        val begin = c.num("Soc").toInt()
        store.add("swaps", who + mapOf("Sn" to c["Sn"], "SN" to c["Sn"], "ZhongKongMa" to c["ZhongKongMa"], "OrderNo" to "HD" + System.currentTimeMillis(),
            "BatteryNo" to s("BatteryNo"), "BeginBatteryNo" to c["BatterySn"], "endBatteryNo" to s("BatteryNo"), "BeginSoc" to begin, "EndSoc" to 100,
            "SocDifference" to 100 - begin, "OpenTime" to now(), "CloseTime" to now(), "BeginLatitude" to c.num("Latitude"),
            "BeginLongitude" to c.num("Longitude"), "BeginAddress" to c["LastCarAddress"], "EndAddress" to c["LastCarAddress"],
            "StatusTitle" to "已完成", "ChangeBatteryStatus" to "1", "ChangeBatteryStatusTitle" to "换电成功", "AuditStatus" to "1", "AuditStatusTitle" to "待审批"))
        store.put(c, mapOf("Soc" to 100, "BatterySn" to s("BatteryNo"), "BatteryCompartment" to 0)); log(c, "换电完成", s("BatteryNo")); ""
    },
    A + "GetBatteryReplaceList" to list("swaps", alias = mapOf("UserRealName" to "OperatorUserName")),
    A + "GetBatteryReplaceInfoList" to list("swaps", "MoveCarsList"),
    A + "GetDetailByBatteryReplaceId" to one("swaps", "BatteryReplaceId", "Id"),
    A + "GetBatteryReplaceDetail" to one("swaps", "Id"),
    A + "GetBatteryReplaceSummary" to summary("swaps", "BatteryReplaceUserList"),
    A + "BatteryReplaceConfig" to op { t("config").first() },
    A + "BatteryReplaceConfigEdit" to op { store.put(t("config").first(), fields()); "保存成功" },
    // ---- stock-in ----
    A + "GetStockInToDoList" to op {
        val o = t("stockIns").firstOrNull { it.s("Status") == "0" && it.s("UserId") == user!!.s("Id") }
            ?: store.add("stockIns", who + mapOf("OrderNo" to "RK" + System.currentTimeMillis(), "Status" to "0", "Count" to 0))
        mapOf("OrderNo" to o["OrderNo"], "DataList" to t("stockInItems").filter { it.s("OrderNo") == o.s("OrderNo") }.map { mapOf("Sn" to it["Sn"]) })
    },
    A + "ScanForStockIn" to op {
        val c = car(); if (s("OrderNo").isBlank()) throw Fail(1001, "缺少入库单号")
        store.find("stockIns", "OrderNo", s("OrderNo")) ?: store.add("stockIns", who + mapOf("OrderNo" to s("OrderNo"), "Status" to "0", "Count" to 0))
        if (t("stockInItems").any { it.s("OrderNo") == s("OrderNo") && it.s("Sn") == c.s("Sn") }) throw Fail(1002, "该车辆已扫码")
        store.add("stockInItems", mapOf("OrderNo" to s("OrderNo"), "Sn" to c["Sn"], "ZhongKongMa" to c["ZhongKongMa"],
            "ZhongKongTitle" to c["ZhongKongName"], "StatusStr" to "待入库")); ""
    },
    A + "StockInRemoveSn" to op {
        t("stockInItems").firstOrNull { it.s("OrderNo") == s("OrderNo") && it.s("Sn") == s("Sn") }?.let { t("stockInItems").remove(it) }
            ?: throw Fail(1001, "该车辆不在入库单中"); ""
    },
    A + "ScanForStockInSubmit" to op {
        val o = rec("stockIns", "OrderNo"); val items = t("stockInItems").filter { it.s("OrderNo") == o.s("OrderNo") }
        if (items.isEmpty()) throw Fail(1001, "请先扫码添加车辆")
        items.forEach { it["StatusStr"] = "已入库" }
        store.put(o, mapOf("Status" to "1", "Count" to items.size, "CreateTime" to now())); ""
    },
    A + "GetStockInList" to list("stockIns", where = { it.s("Status") != "0" }),
    A + "GetStockInDetailList" to list("stockInItems"),
    // ---- uploads (multipart; answered outside the ApiResponse envelope) ----
    "fms/GetPicPathByFile" to op { Raw(mapOf("RespCode" to "1000", "RespMsg" to "上传成功", "RespData" to mapOf("PicPath" to upload()))) },
    "Dictionary/Common.ashx" to op { Raw(mapOf("RespCode" to "1000", "RespMsg" to "上传成功", "PicPath" to upload())) },
).mapKeys { it.key.lowercase() }

private fun Call.joinedSoc(m: Rec) = t("cars").firstOrNull { it.s("Sn") == m.s("Sn") }?.num("Soc")?.toInt() ?: 0

/** Keeps the uploaded file in the store and answers the address it is served from. */
private fun Call.upload(): String {
    val (name, bytes) = files.values.firstOrNull() ?: throw Fail(1001, "请选择图片")
    val path = "uploads/${store.uploads.size + 1}_${name.substringAfterLast('/').ifEmpty { "pic.jpg" }}"
    store.uploads[path] = bytes
    return baseUrl + path
}
