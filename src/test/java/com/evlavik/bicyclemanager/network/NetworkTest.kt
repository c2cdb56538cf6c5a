/*
 * Checks the networking layer under Robolectric. One test runs a bare OkHttp client that carries
 * only AuthInterceptor against a MockWebServer, and inspects the header and JSON body that reached
 * the server. The other two go through ApiManager, whose calls return Kotlin Result values,
 * against AppHost.backend. Expected session values are read from PreferenceManager rather than
 * fixed, so they match whatever AppHost.prepare stored.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.AppHost
import com.evlavik.bicyclemanager.backend.s
import com.evlavik.bicyclemanager.network.interceptor.AuthInterceptor
import com.evlavik.bicyclemanager.network.model.LoginByCodeRequest
import com.evlavik.bicyclemanager.network.model.SendSmsRequest
import com.evlavik.bicyclemanager.utils.PreferenceManager
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    @Before
    fun setUp() = AppHost.prepare()

    @Test
    fun authInterceptorWrapsTheBodyWithTheCommonFieldsAndSignsIt() {
        // One queued response with RespCode 1000 serves the single call. Closing the response
        // releases its connection before the server is read.
        val server = MockWebServer().apply { enqueue(MockResponse().setBody("""{"RespCode":1000}""")) }
        OkHttpClient.Builder().addInterceptor(AuthInterceptor()).build().newCall(
            Request.Builder().url(server.url("/gongxiang/Api/OpCarDetailBySn"))
                .post("""{"Sn":"A1"}""".toRequestBody("application/json".toMediaType())).build()
        ).execute().close()
        // takeRequest hands back the recorded request, so the server can be shut down before the
        // assertions.
        val sent = server.takeRequest()
        server.shutdown()
        val prefs = PreferenceManager.preferences()
        assertEquals("Bearer " + prefs.getString("token_code", ""), sent.getHeader("Authorization"))
        // The sent body is parsed as JSON. AccessToken sits at the top level, and the original
        // payload sits under ReqData together with the added session fields.
        val body = JsonParser.parseString(sent.body.readUtf8()).asJsonObject
        assertEquals(prefs.getString("token", ""), body["AccessToken"].asString)
        val req = body["ReqData"].asJsonObject
        assertEquals("A1", req["Sn"].asString)
        assertEquals(prefs.getString("token", ""), req["TokenId"].asString)
        assertEquals(prefs.getString("tsp_id", ""), req["TspId"].asString)
        assertEquals(PreferenceManager.electronicFenceServiceId(), req["ElectronicFenceServiceId"].asString)
        assertEquals("商家端", req["DataFrom"].asString)
    }

    @Test
    fun anApiManagerCallComesBackAsTheAppsModel() = runBlocking {
        // The titles must equal the store's businesses in the same order, showing each response
        // entry is mapped into the model list.
        val businesses = ApiManager.getBusinessList().getOrThrow().dataList
        assertEquals(AppHost.backend.store.table("businesses").map { it.s("Title") }, businesses.map { it.title })
    }

    @Test
    fun aRespCodeOtherThan1000FailsWithTheServersMessage() = runBlocking {
        // getOrThrow fails the test here if sending the SMS fails.
        ApiManager.sendSms(SendSmsRequest("13800000001")).getOrThrow()
        // A wrong code gives a failed Result, whose exception carries the server's message.
        val login = ApiManager.loginByCode(LoginByCodeRequest("13800000001", "999999", "", ""))
        assertEquals("验证码错误", login.exceptionOrNull()?.message)
    }
}
