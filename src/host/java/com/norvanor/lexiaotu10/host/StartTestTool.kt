/*
 * Registers a fixed set of page handlers under their method names and drives them with a scripted
 * run under Robolectric. start loads the mediation config into RitDataManager first, because both
 * the pangle lookup and register read its lists. It then builds a bare Activity, initialises and
 * starts TTAdSdk, and registers the handlers with a bridge that prints what it is given. Finally
 * it sends seven calls in a fixed order and lets the main looper run after each one.
 */
package com.norvanor.lexiaotu10.host

import android.app.Activity
import android.os.Looper
import com.bytedance.mtesttools.ad.AdLoader
import com.bytedance.mtesttools.util.RitDataManager
import com.bytedance.sdk.a.a.d
import com.bytedance.sdk.a.a.r
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.tools.AdShowListener
import com.bytedance.tools.ui.webview.handlers.AdLoadHandler
import com.bytedance.tools.ui.webview.handlers.AdapterInfoHandler
import com.bytedance.tools.ui.webview.handlers.AdnListHandler
import com.bytedance.tools.ui.webview.handlers.ClearRitCacheHandler
import com.bytedance.tools.ui.webview.handlers.MediaDetailHandler
import com.bytedance.tools.ui.webview.handlers.MediationMediaListHandler
import com.bytedance.tools.ui.webview.handlers.OpenAdnDetailHandler
import com.bytedance.tools.ui.webview.handlers.OpenRitDetailHandler
import com.bytedance.tools.ui.webview.handlers.OpenRitInfoHandler
import com.bytedance.tools.ui.webview.handlers.RitConfigHandler
import com.bytedance.tools.ui.webview.handlers.RitTypeListHandler
import com.bytedance.tools.ui.webview.handlers.SaveRitConfigHandler
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Example, the host's part of the ad test tool's page: it registers the handlers on the page's bridge under their
 * bridge method names, for the page of one adn (adapter info) and one media of a mediation rit (ad load).
 */
object TestToolHost {
    /** The tool's mediation configuration, which the example ships. */
    val CONFIG = File("../stubs/testtools/mediation_config.json")

    /**
     * adn and media come from RitDataManager's lists with firstOrNull, so each is null when
     * nothing matches, and the handlers receive that null.
     */
    fun register(bridge: r, activity: Activity, adnName: String?, mediationId: String?, mediaId: String?,
                 showListener: AdShowListener): r {
        val adn = RitDataManager.getAdnList().firstOrNull { it.adnName == adnName }
        // Media is found in two steps: first the mediation by mediationId, then the media by
        // mediaId within its mediaList. A miss at either step, or a null mediaList, gives null.
        val media = RitDataManager.getMediationList().firstOrNull { it.mediationId == mediationId }
            ?.mediaList?.firstOrNull { it.mediaId == mediaId }
        // The names are the strings the page calls by, as in start's loop. Only getAdapterInfo and
        // loadAd receive the adn and media chosen above. register returns what the last call in
        // the chain returns.
        return bridge.a("getRitTypeList", RitTypeListHandler())
            .a("getMediationMediaList", MediationMediaListHandler())
            .a("getMediaDetail", MediaDetailHandler())
            .a("getAdnList", AdnListHandler(activity))
            .a("getAdapterInfo", AdapterInfoHandler(adn, activity))
            .a("getRitConfig", RitConfigHandler(activity))
            .a("saveRitConfig", d.Provider { SaveRitConfigHandler(activity) })
            .a("clearRitCache", ClearRitCacheHandler(activity))
            .a("loadAd", d.Provider { AdLoadHandler(activity, bridge, media, AdLoader(), showListener) })
            .a("openAdnDetail", OpenAdnDetailHandler(activity))
            .a("openRitDetail", OpenRitDetailHandler(activity))
            .a("openRitInfo", OpenRitInfoHandler(activity))
    }
}

/** Runs the example under Robolectric: a page's calls and what the bridge sends back. The tests do not run it. */
@RunWith(RobolectricTestRunner::class)
class StartTestTool {
    /**
     * Prints each outgoing call as "page ->" and each message the bridge's lambda receives as
     * "page <-".
     */
    @Test
    fun start() {
        RitDataManager.load(TestToolHost.CONFIG.inputStream())
        // This Activity is the context that both the SDK and every handler are given.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // the app's part: the ad SDK starts with the app id of its adn
        val pangle = RitDataManager.getAdnList().first { it.adnName == "pangle" }
        // The SDK is initialised with pangle's appId before start. The first() lookup above throws
        // when the config lists no adn named pangle.
        TTAdSdk.init(activity, TTAdConfig.Builder().appId(pangle.appId).build())
        // Both callbacks are empty, so the calls below run whether the SDK start succeeds or
        // fails.
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {}
            override fun fail(code: Int, msg: String) {}
        })
        // The ids gdt, 102575381 and 888512501 match the params sent below, so getAdapterInfo and
        // loadAd work on the adn and media those calls name.
        val bridge = TestToolHost.register(r { println("page <- $it") }, activity, "gdt", "102575381", "888512501",
            object : AdShowListener {
                override fun onAdSkip() = println("host: ad skipped")
                override fun onAdDismiss() = println("host: ad dismissed")
            })
        val ids = """{"mediation_id":"102575381","media_id":"888512501"}"""
        // getRitConfig passes the mediation id as rit_id. The shared ids JSON is sent to
        // getMediationMediaList, getMediaDetail and loadAd.
        for ((name, params) in listOf("getRitTypeList" to "{}", "getMediationMediaList" to ids, "getMediaDetail" to ids,
                "getAdnList" to "{}", "getAdapterInfo" to "{}", "getRitConfig" to """{"rit_id":"102575381"}""",
                "loadAd" to ids)) {
            println("page -> $name $params")
            bridge.call(name, name, JSONObject(params))
            // Advances simulated time by 5 seconds, so main-thread work a handler posted, with
            // delays up to that long, runs before the next call is printed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        }
    }
}
