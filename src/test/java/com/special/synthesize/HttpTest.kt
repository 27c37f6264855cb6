/*
 * Tests HttpUtils against a local MockWebServer. It covers GET query encoding and JSON parsing,
 * POST bodies sent as a form, multipart, a string or a file together with headers, and the codes
 * reported for HTTP errors, bodies that don't parse, timeouts and refused connections. Each
 * request reports to an Answer, which records the outcome and whether it ran on the main looper.
 * await() keeps running the main looper until an answer arrives, because the callbacks are posted
 * there. HeadInfo gives the names of the "code", "msg" and "data" fields that the response
 * envelope is read from.
 */
package com.special.synthesize

import android.os.Looper
import com.norvanor.lexiaotu10.LicensedTest
import com.special.synthesize.common.http.HttpUtils
import com.special.synthesize.common.http.assist.model.join.Configuration
import com.special.synthesize.common.http.assist.model.join.HttpParams
import com.special.synthesize.common.http.assist.view.HttpCommonView
import com.special.synthesize.common.http.assist.view.HttpJsonView
import com.special.synthesize.common.http.assist.view.join.HeadInfo
import com.special.synthesize.secret.turth.HttpModelTurth
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap

class HttpTest : LicensedTest() {

    /**
     * Every field defaults to 5, so a parsed 0 can only have come from the response.
     */
    class Item {
        var name: String = ""
        var count: Int = 5
        var size: Long = 5
        var rate: Double = 5.0
        var stock: Int? = 5
    }

    /** What the caller's view was told, and on which thread. */
    class Answer : HttpCommonView<Item>() {
        var done: List<Any?>? = null
        var onMain = false

        override fun onSuccess(bizCode: Int, info: Item?, message: String, data: String) {
            onMain = Looper.myLooper() == Looper.getMainLooper()
            done = listOf("success", bizCode, info, message)
        }

        override fun onFailure(httpCode: Int, bizCode: Int, message: String, data: String) {
            onMain = Looper.myLooper() == Looper.getMainLooper()
            done = listOf("failure", httpCode, bizCode, message, data)
        }
    }

    private val server = MockWebServer()
    private val head = HeadInfo("code", "msg", "data")
    private val url get() = server.url("/api").toString()

    @Before
    fun start() = server.start(InetAddress.getByName("127.0.0.1"), 0)

    @After
    fun stop() = server.shutdown()

    private fun json(body: String, status: Int = 200) = server.enqueue(MockResponse().setResponseCode(status).setBody(body))

    /**
     * Polls for up to 10 seconds, running posted main-looper tasks every 5 ms; if time runs out,
     * the onMain check fails or done!! throws.
     */
    private fun await(answer: Answer): List<Any?> {
        val end = System.currentTimeMillis() + 10_000
        while (answer.done == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("answered on the main thread", answer.onMain)
        return answer.done!!
    }

    private fun get(params: HttpParams = HttpParams(), to: String = url) =
        Answer().also { HttpUtils.get(to, params, head, Item::class.java, it) }.let { await(it) }

    @Test
    fun getSendsTheEncodedQueryAndAnswersTheParsedObjectOnTheMainThread() {
        // The numeric fields arrive as "" or "null" strings, which exercises the lenient number
        // parsing.
        json("""{"code":7,"msg":"ok","data":{"name":"x","count":"","size":"null","rate":"","stock":""}}""")
        val params = HttpParams().apply { put("q", "a b&c"); put("k", "中") }
        val done = get(params)
        val request = server.takeRequest()
        assertEquals("GET", request.method)
        assertTrue(request.path, request.path!!.startsWith("/api?"))
        // In the query a space becomes "+" and "&" becomes %26, and the non-ASCII value is sent as
        // UTF-8 percent escapes.
        assertTrue(request.path, request.path!!.contains("q=a+b%26c"))
        assertTrue(request.path, request.path!!.contains("k=%E4%B8%AD"))
        // On success bizCode is the body's "code" (7) and the message is its "msg".
        assertEquals(listOf("success", 7, done[2], "ok"), done)
        val item = done[2] as Item
        // empty and "null" numbers parse as 0 (the three Gson adapters), nullable ones too
        assertEquals(listOf<Any?>("x", 0, 0L, 0.0, 0), listOf(item.name, item.count, item.size, item.rate, item.stock))
    }

    /**
     * A new header map for each call, holding the Token that every POST must carry.
     */
    private fun headers() = ConcurrentHashMap(mapOf("Token" to "t1"))

    /**
     * Queues a success reply, sends, waits for the answer, and checks that it was a POST with the
     * Token header before returning the recorded request.
     */
    private fun post(send: (Answer) -> Unit): okhttp3.mockwebserver.RecordedRequest {
        json("""{"code":0,"msg":"ok","data":{"name":"p"}}""")
        val answer = Answer()
        send(answer)
        assertEquals("success", await(answer)[0])
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("t1", request.getHeader("Token"))
        return request
    }

    @Test
    fun postsCarryTheirFormBodyFileAndHeaders() {
        val form = HttpParams().apply { put("a", "1"); put("b", "x y") }
        var request = post { HttpUtils.postForm(url, headers(), form, head, Item::class.java, it) }
        assertTrue(request.getHeader("Content-Type")!!.startsWith("application/x-www-form-urlencoded"))
        // In a form body a space is written as %20, unlike the "+" used in the GET query; the
        // order of the fields is not checked.
        assertEquals(setOf("a=1", "b=x%20y"), request.body.readUtf8().split("&").toSet())

        // Adding a RequestBody to the same params switches to multipart: plain fields become parts
        // with Content-Length, and the body part gets its own name as filename.
        form.putRequestBody("part", "bytes".toRequestBody("text/plain".toMediaType()))
        request = post { HttpUtils.postForm(url, headers(), form, head, Item::class.java, it) }
        assertTrue(request.getHeader("Content-Type")!!.startsWith("multipart/form-data"))
        val multipart = request.body.readUtf8()
        assertTrue(multipart, multipart.contains("name=\"b\"\r\nContent-Length: 3\r\n\r\nx y"))
        assertTrue(multipart, multipart.contains("name=\"part\"; filename=\"part\"\r\nContent-Type: text/plain; charset=utf-8"))
        assertTrue(multipart, multipart.contains("\r\n\r\nbytes\r\n"))

        request = post { HttpUtils.postString(url, headers(), "application/json", """{"k":1}""", head, Item::class.java, it) }
        // postString sends the given type with "; charset=utf-8" appended.
        assertEquals("application/json; charset=utf-8", request.getHeader("Content-Type"))
        assertEquals("""{"k":1}""", request.body.readUtf8())

        val file = File.createTempFile("post", ".bin").apply { writeBytes(byteArrayOf(0, 1, 2, -1)); deleteOnExit() }
        request = post { HttpUtils.postFile(url, headers(), "image/png", file, head, Item::class.java, it) }
        assertEquals("image/png", request.getHeader("Content-Type"))
        // postFile sends the type exactly as given and the raw bytes unchanged, including the
        // negative one.
        assertEquals(listOf<Byte>(0, 1, 2, -1), request.body.readByteArray().toList())
    }

    @Test
    fun failuresAnswerTheStatusTheBodyOrTheNetworkCode() {
        json("""{"code":9,"msg":"boom"}""", 500)
        // A 500 status reports httpCode 500 and bizCode 0, even though the body holds code 9.
        assertEquals(listOf("failure", 500, 0), get().subList(0, 3))

        // a body that is not JSON fails to parse; one without a message answers an empty one
        json("not json")
        assertEquals(listOf("failure", 200, 102), get().subList(0, 3))
        json("""{"code":0,"data":{"name":"m"}}""")
        assertEquals(listOf("success", 0, ""), get().let { listOf(it[0], it[1], it[3]) })

        // "data" holding a string instead of an object fails with 102, and the whole raw body is
        // passed through as data.
        val unparsable = """{"code":0,"msg":"ok","data":"oops"}"""
        json(unparsable)
        val done = get()
        assertEquals(listOf("failure", 200, 102), done.subList(0, 3))
        assertEquals(unparsable, done[4])

        // the client follows Configuration's timeout: a silent server answers 14 after it
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE))
        // A separate HttpModelTurth is set up with Configuration(1) and called directly, with
        // Answer wrapped in an HttpJsonView for Item.
        val model = HttpModelTurth().apply { init(RuntimeEnvironment.getApplication(), Configuration(1)) }
        val silent = Answer().also { model.get(url, HttpParams(), head, HttpJsonView(Item::class.java, it)) }
        assertEquals(listOf("failure", 14, 0), await(silent).subList(0, 3))

        // no server: connection refused
        val gone = url
        server.shutdown()
        assertEquals(listOf("failure", 13, 0), get(to = gone).subList(0, 3))
    }
}
