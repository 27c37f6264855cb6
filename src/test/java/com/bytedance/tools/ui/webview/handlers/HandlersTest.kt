package com.bytedance.tools.ui.webview.handlers

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.os.Looper
import com.bytedance.mtesttools.util.RitDataManager
import com.bytedance.sdk.a.a.r
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.tools.AdShowListener
import com.bytedance.tools.ui.webview.MediationAdnDetailActivity
import com.bytedance.tools.ui.webview.MediationRitDetailActivity
import com.bytedance.tools.ui.webview.MediationRitInfoActivity
import com.bytedance.tools.util.RitCacheStore
import com.norvanor.lexiaotu10.LicensedTest
import com.norvanor.lexiaotu10.host.TestToolHost
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The ad test tool's handlers, called as the page calls them on the bridge where the example registers them. */
class HandlersTest : LicensedTest() {
    private val messages = mutableListOf<JSONObject>()
    private val shown = mutableListOf<String>()
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        RitDataManager.load(TestToolHost.CONFIG.inputStream())
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun bridge(adnName: String? = null, mediationId: String? = null, mediaId: String? = null): r =
        TestToolHost.register(r { messages.add(JSONObject(it)) }, activity, adnName, mediationId, mediaId,
            object : AdShowListener {
                override fun onAdSkip() { shown.add("skip") }
                override fun onAdDismiss() { shown.add("dismiss") }
            })

    /** Calls the method as the page does: its one answer's data, null when it answers null. */
    private fun call(name: String, params: String? = "{}", bridge: r = bridge()): JSONObject? {
        val id = "$name-${messages.size}"
        bridge.call(name, id, params?.let { JSONObject(it) })
        shadowOf(Looper.getMainLooper()).idle()
        val answer = messages.single { it.optString("callback_id") == id }
        assertFalse(answer.toString(), answer.has("error"))
        return answer.optJSONObject("data")
    }

    private fun codeAndMsg(answer: JSONObject?) = answer!!.getInt("code") to answer.getString("msg")

    private fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }

    private fun media(mediationId: String) = call("getMediationMediaList", """{"mediation_id":"$mediationId"}""")!!
        .getJSONArray("media_id_list").objects().associate { it.getString("media_id") to it }

    private fun events() = messages.filter { it.optString("event") == JsEvents.AD_CALLBACK }.map { it.getJSONObject("data") }

    @Test
    fun ritTypeListHasEveryRitTypeWithItsMediationIds() {
        val list = call("getRitTypeList")!!.getJSONArray("rit_type_list").objects()
        assertEquals(listOf(3, 1, 8, 7), list.map { it.getInt("rit_type") })
        assertEquals(listOf("102575381", "102575382", "102575383", "102575384"),
            list.map { it.getJSONArray("mediation_id_list").getJSONObject(0).getString("id") })

        RitDataManager.load("{}".byteInputStream())
        assertNull(call("getRitTypeList"))
    }

    @Test
    fun mediaListHasAMediationsMediaWithAdnBiddingAndTestStatus() {
        val answer = call("getMediationMediaList", """{"mediation_id":"102575381"}""")!!
        assertEquals(3, answer.getInt("rit_type"))
        assertEquals("""[{"media_id":"888512501","adn_name":"pangle","is_sb":false,"test":0},""" +
            """{"media_id":"8065731","adn_name":"gdt","is_sb":true,"test":0}]""", answer.getJSONArray("media_id_list").toString())
        assertNull(call("getMediationMediaList", """{"mediation_id":"999"}"""))
    }

    @Test
    fun mediaDetailHasTheMediasFieldsAndTheCallbacksOfItsAdType() {
        val detail = call("getMediaDetail", """{"mediation_id":"102575383","media_id":"888512503"}""")!!.getJSONObject("detail")
        assertEquals("888512503 8 pangle 8 1", listOf("media_id", "rit_type", "adn_name", "sub_adtype", "origin_type")
            .joinToString(" ") { detail.getString(it) })
        assertEquals("""["onAdLoaded","onAdLoadFail","onAdShow","onAdClick","onVideoComplete","onAdSkip","onAdDismiss"]""",
            detail.getJSONArray("callback_list").toString())
    }

    @Test
    fun adnListHasSupportAndManifestStatePerAdn() {
        fun adns() = call("getAdnList")!!.getJSONArray("m_adn_intros").objects()
            .associate { it.getString("adn_name") to listOf("adapter", "sdk", "manifest").map(it::getInt) }
        assertEquals(mapOf("pangle" to listOf(1, 1, 0), "gdt" to listOf(1, 1, 2), "ks" to listOf(2, 2, 2),
            "baidu" to listOf(2, 2, 1)), adns())

        shadowOf(activity.packageManager).addActivityIfNotPresent(ComponentName(activity, "com.qq.e.ads.ADActivity"))
        assertEquals(listOf(1, 1, 1), adns()["gdt"])
    }

    @Test
    fun adapterInfoHasKeysVersionsSupportAndTips() {
        fun info(adn: String) = call("getAdapterInfo", bridge = bridge(adnName = adn))!!.getJSONObject("detail").let { d ->
            listOf("app_id", "app_key", "adn_version", "adapter_version", "sdk", "adapter", "adn_tip", "adapter_tip")
                .joinToString("|") { d.getString(it) }
        }
        assertEquals("1200613478|-|4.591.1461|4.591.1461.1|1|1|版本号在支持范围内|版本号在支持范围内", info("gdt"))
        assertEquals("1023400001|ks-key-0f3a|3.3.63|未找到|2|2|版本号不在支持范围|版本号不在支持范围", info("ks"))
        assertEquals("5452187|-|6.4.1.2|6.4.1.2|1|1|版本号在支持范围内|版本号在支持范围内", info("pangle"))
        assertEquals("-|-|未找到|未找到|2|2|版本号不在支持范围|版本号不在支持范围", info("baidu"))
    }

    @Test
    fun ritConfigHasConfigMapSubRitAndSubAdTypeOrItsErrors() {
        val answer = call("getRitConfig", """{"rit_id":"102575381"}""")!!
        assertEquals(1 to "success", codeAndMsg(answer))
        assertEquals("""{"rit_id":"102575381","rit_type":3,"config_map":{"image_mode":["大图","竖版视频"],""" +
            """"preview_extra":["live","playable"]},"is_mediation":1,"sub_rit_id":"888512501","sub_adtype":1}""",
            answer.getJSONObject("rit_config").toString())

        assertEquals(10000 to "ritId is empty", codeAndMsg(call("getRitConfig", null)))
        assertEquals(10000 to "ritType is empty", codeAndMsg(call("getRitConfig", """{"rit_id":"999"}""")))
        RitDataManager.load(JSONObject(TestToolHost.CONFIG.readText()).apply { remove("query_config") }.toString().byteInputStream())
        assertEquals(10000 to "queryConfig is null", codeAndMsg(call("getRitConfig", """{"rit_id":"102575381"}""")))
    }

    private val save = """{"rit_id":"102575381","rit_type":"3","sub_rit_id":"888512501","sub_adtype_csj":"1",""" +
        """"image_mode":"竖版视频","preview_extra":"live"}"""

    private fun cache() = activity.getSharedPreferences(RitCacheStore.PREFERENCES, Context.MODE_PRIVATE).all

    @Test
    fun savedRitConfigIsStoredWithItsSelectionAndCachedWithItsTime() {
        val before = System.currentTimeMillis()
        assertEquals(1 to "success", codeAndMsg(call("saveRitConfig", save)))
        assertEquals("""{"image_mode":"竖版视频","preview_extra":"live"}""",
            call("getRitConfig", """{"rit_id":"102575381"}""")!!.getJSONObject("rit_config").getJSONObject("config_select").toString())
        val cached = JSONObject(cache()["102575381"] as String)
        assertEquals("888512501", cached.getString("sub_rit_id"))
        assertTrue(cached.getLong("save_time") >= before)
    }

    @Test
    fun saveRitConfigAnswersTheLoadsFailureOrMissingParams() {
        assertEquals(-2 to "no config for sub rit 888512599",
            codeAndMsg(call("saveRitConfig", save.replace("888512501", "888512599"))))
        assertEquals(10000 to "params is null", codeAndMsg(call("saveRitConfig", null)))
        assertTrue(cache().isEmpty())
    }

    @Test
    fun clearRitCacheRemovesTheStoredConfigAndCacheEntry() {
        call("saveRitConfig", save)
        assertEquals(1 to "success", codeAndMsg(call("clearRitCache", """{"rit_id":"102575381","sub_rit_id":"888512501"}""")))
        assertFalse(call("getRitConfig", """{"rit_id":"102575381"}""")!!.getJSONObject("rit_config").has("config_select"))
        assertTrue(cache().isEmpty())

        assertEquals(10000 to "ritId is null", codeAndMsg(call("clearRitCache", """{"rit_id":"102575381"}""")))
        assertEquals(10001 to "params is null", codeAndMsg(call("clearRitCache", null)))
    }

    private fun load(mediationId: String, mediaId: String): JSONObject? {
        val answer = call("loadAd", """{"mediation_id":"$mediationId","media_id":"$mediaId"}""", bridge(null, mediationId, mediaId))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        return answer
    }

    @Test
    fun adLoadAnswersOnceSendsEveryCallbackAndPassesSkipAndDismiss() {
        TTAdSdk.init(activity, TTAdConfig.Builder().appId("5452187").build())
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {}
            override fun fail(code: Int, msg: String) {}
        })
        assertEquals("""{"resCode":1,"msg":"'广告加载成功'"}""", load("102575381", "888512501").toString())
        assertEquals(listOf("onAdLoaded", "onAdShow", "onAdSkip"), events().map { it.getString("callbackValue") })
        assertEquals("广告位id:102575381\n代码位id:888512501\nadnName:pangle\necpm:0.00", events()[1].getString("message"))
        assertEquals(listOf("skip"), shown)
        assertEquals(1, media("102575381").getValue("888512501").getInt("test"))

        messages.clear()
        assertEquals(1, load("102575383", "888512503")!!.getInt("resCode"))
        assertEquals(listOf("onAdLoaded", "onAdShow", "onVideoComplete", "onAdDismiss"),
            events().map { it.getString("callbackValue") })
        assertEquals(listOf("skip", "dismiss"), shown)
    }

    @Test
    fun adLoadFailureAnswersItsErrorAndRecordsStatus2() {
        assertEquals("""{"resCode":0,"msg":"'广告加载失败'"}""", load("102575384", "8065734").toString())
        assertEquals("""[{"media_id":"8065734","callbackValue":"onAdLoadFail","message":"errorCode:-1\n""" +
            """errorMsg:rit type 7 is not served by the ad SDK\nthirdErrorCode:0\nthirdErrorMsg:"}]""", events().toString())
        assertEquals(2, media("102575384").getValue("8065734").getInt("test"))
    }

    @Test
    fun openHandlersStartTheirScreensWithTheGivenNamesAndIds() {
        fun opened(name: String, params: String): String {
            assertNull(call(name, params))
            val intent = shadowOf(activity).nextStartedActivity
            return intent.component!!.className + " " + intent.extras!!.keySet().sorted().joinToString { "$it=${intent.getStringExtra(it)}" }
        }
        assertEquals("${MediationAdnDetailActivity::class.java.name} adn_name=gdt", opened("openAdnDetail", """{"adn_name":"gdt"}"""))
        assertEquals("${MediationRitDetailActivity::class.java.name} media_id=888512501, mediation_id=102575381",
            opened("openRitDetail", """{"media_id":"888512501","mediation_id":"102575381"}"""))
        assertEquals("${MediationRitInfoActivity::class.java.name} mediation_id=102575381",
            opened("openRitInfo", """{"mediation_id":"102575381"}"""))
    }
}
