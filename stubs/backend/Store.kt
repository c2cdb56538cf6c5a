package com.evlavik.bicyclemanager.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** One record: server field name (PascalCase, as the app's models read it) -> value. */
typealias Rec = MutableMap<String, Any?>

/** Field of a record or request, looked up without regard to case ("SN", "sn", "Sn"); "" when absent. */
fun Map<String, Any?>.s(key: String): String =
    (this[key] ?: entries.firstOrNull { it.key.equals(key, true) }?.value)?.toString() ?: ""

fun Map<String, Any?>.num(key: String): Double = s(key).toDoubleOrNull() ?: 0.0

fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())

/**
 * The stand-in's in-memory store: named tables of records, seeded from stubs/backend/seed.json.
 * Every record of a table carries every field any seed record of that table has (missing ones get the
 * type's blank value), so answers always hold the fields the app's models read.
 */
class Store(seed: File = File("stubs/backend/seed.json")) {
    val gson: Gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER).serializeNulls().create()
    private val tables = LinkedHashMap<String, MutableList<Rec>>()
    private val templates = HashMap<String, Map<String, Any?>>()

    /** Last SMS code issued per phone number (SendSms), checked and consumed by LoginByCode. */
    val smsCodes = LinkedHashMap<String, String>()

    /** Uploaded files (fms/GetPicPathByFile, Dictionary/Common.ashx): path under the base URL -> bytes. */
    val uploads = LinkedHashMap<String, ByteArray>()

    init {
        val type = object : TypeToken<Map<String, List<Map<String, Any?>>>>() {}.type
        val data: Map<String, List<Map<String, Any?>>> = gson.fromJson(seed.readText(), type)
        for ((name, records) in data) {
            val template = LinkedHashMap<String, Any?>()
            records.forEach { r -> r.forEach { (k, v) -> if (k !in template || template[k] == null) template[k] = blank(v) } }
            templates[name] = template
            tables[name] = records.mapTo(mutableListOf()) { r -> LinkedHashMap(template).apply { putAll(r) } }
        }
    }

    private fun blank(v: Any?): Any? = when (v) {
        is String -> ""; is Number -> 0; is Boolean -> false; is List<*> -> listOf<Any?>(); is Map<*, *> -> mapOf<String, Any?>()
        else -> null
    }

    fun tables(): Set<String> = tables.keys

    fun table(name: String): MutableList<Rec> = tables.getOrPut(name) { mutableListOf() }

    fun find(table: String, key: String, value: Any?): Rec? =
        value?.toString()?.takeIf { it.isNotEmpty() }?.let { v -> table(table).firstOrNull { it.s(key) == v } }

    fun nextId(table: String): Int = (table(table).maxOfOrNull { it.s("Id").toIntOrNull() ?: 0 } ?: 0) + 1

    /** Adds a record (newest first): the table's blank fields, then [fields] under the table's own spelling of each name. */
    fun add(table: String, fields: Map<String, Any?>): Rec {
        val rec: Rec = LinkedHashMap(templates[table] ?: emptyMap())
        rec["Id"] = nextId(table)
        put(rec, fields)
        table(table).add(0, rec)
        return rec
    }

    /** Writes [fields] into [rec], each under its own name, or the record's own spelling of it when it has one. */
    fun put(rec: Rec, fields: Map<String, Any?>) {
        for ((k, v) in fields) rec[if (k in rec) k else rec.keys.firstOrNull { it.equals(k, true) } ?: k] = v
    }
}
