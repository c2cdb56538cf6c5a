package com.evlavik.bicyclemanager.backend

import java.io.File
import java.net.InetAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/**
 * Stand-in for the fleet-operations server the app talks to (the real one commands the e-bikes: lock, unlock,
 * open seat, GPS, and cannot be had here). Not rebuilt: a plain HTTP server on localhost that answers each path of
 * the app's ApiService in the app's own envelope. Request: {"AccessToken": token, "ReqData": {common fields, the
 * request's own fields}} (AuthInterceptor) with "Authorization: Bearer <token_code>"; answer: {RespCode, RespMsg,
 * RespData}, RespCode 1000 = success, 401 = not logged in. Answers come from an in-memory [Store] seeded from
 * stubs/backend/seed.json; writes change the store, so a later read shows them. The route table is [ROUTES].
 *
 * Use: `val backend = Backend.start()`; point the app at `backend.baseUrl` (PreferenceManager.setBaseUrl);
 * `backend.store.table("cars")` to seed or read records; `backend.issueToken()` to log in without SMS;
 * `backend.shutdown()`.
 */
class Backend private constructor(val store: Store) {
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() { override fun dispatch(request: RecordedRequest) = handle(request) }
    }

    /** "http://127.0.0.1:PORT/" */
    lateinit var baseUrl: String
        private set

    /** Every API call received: path and its ReqData (or multipart text fields). */
    val calls = mutableListOf<Pair<String, Map<String, Any?>>>()

    /** Opens a session for the operator with phone [tel] (default: the first operator) as LoginByCode would. */
    fun issueToken(tel: String = store.table("users").first().s("Tel")): Rec = synchronized(store) {
        // A fixed code lets the login route below pass without any SMS being sent.
        store.smsCodes[tel] = "000000"
        val call = Call(store, mapOf("UserName" to tel, "Code" to "000000"), null, emptyMap(), baseUrl)
        @Suppress("UNCHECKED_CAST")
        (ROUTES.getValue("gongxiang/api/loginbycode")(call) as Map<String, Any?>).toMutableMap()
    }

    fun shutdown() = server.shutdown()

    private fun handle(request: RecordedRequest): MockResponse = synchronized(store) {
        val path = request.requestUrl!!.encodedPath.trimStart('/')
        if (request.method == "GET") return store.uploads[path]?.let { MockResponse().setHeader("Content-Type", "image/jpeg").setBody(Buffer().write(it)) }
            ?: MockResponse().setResponseCode(404)
        val route = ROUTES[path.lowercase()] ?: return answer(mapOf("RespCode" to 404, "RespMsg" to "接口不存在：$path", "RespData" to null), 404)
        val files = LinkedHashMap<String, Pair<String, ByteArray>>()
        val body: Map<String, Any?>
        val type = request.getHeader("Content-Type") ?: ""
        if (type.startsWith("multipart")) {
            val fields = LinkedHashMap<String, Any?>()
            MultipartReader(request.body, type.toMediaType().parameter("boundary")!!).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"] ?: ""
                    val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: ""
                    val file = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                    if (file != null) files[name] = file to part.body.readByteArray() else fields[name] = part.body.readUtf8().trim('"')
                }
            }
            body = fields
        } else {
            @Suppress("UNCHECKED_CAST")
            body = store.gson.fromJson(request.body.readUtf8().ifBlank { "{}" }, Map::class.java) as Map<String, Any?>
        }
        @Suppress("UNCHECKED_CAST")
        val req = body["ReqData"] as? Map<String, Any?> ?: body
        calls += path to req
        val bearer = request.getHeader("Authorization")?.removePrefix("Bearer")?.trim().orEmpty()
        val token = body.s("AccessToken").ifEmpty { req.s("TokenId") }
        val session = store.table("sessions").firstOrNull { (bearer.isNotEmpty() && it.s("TokenCode") == bearer) || (token.isNotEmpty() && it.s("TokenId") == token) }
        val user = session?.let { store.find("users", "Id", it["UserId"]) }
        if (user == null && path.substringAfterLast('/').lowercase() !in OPEN) return answer(mapOf("RespCode" to 401, "RespMsg" to "登录已失效，请重新登录", "RespData" to null))
        return try {
            val out = route(Call(store, req, user, files, baseUrl))
            answer(if (out is Raw) out.body else mapOf("RespCode" to 1000, "RespMsg" to "操作成功", "RespData" to out))
        } catch (e: Fail) {
            answer(mapOf("RespCode" to e.code, "RespMsg" to e.message, "RespData" to null))
        }
    }

    private fun answer(body: Any?, status: Int = 200) = MockResponse().setResponseCode(status)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody(store.gson.toJson(body).replace("{base}", baseUrl))

    companion object {
        /** Endpoints answered without a login. */
        private val OPEN = setOf("getbannerlist", "getbusinesslist", "sendsms", "loginbycode")

        /** Starts the stand-in on 127.0.0.1 at a free port, seeded from [seed]. */
        @JvmStatic
        @JvmOverloads
        fun start(seed: File = File("stubs/backend/seed.json")): Backend {
            val backend = Backend(Store(seed))
            backend.server.start(InetAddress.getByName("127.0.0.1"), 0)
            backend.baseUrl = "http://127.0.0.1:${backend.server.port}/"
            return backend
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val backend = start()
            println("Backend stand-in listening at ${backend.baseUrl}")
            Thread.currentThread().join()
        }
    }
}
