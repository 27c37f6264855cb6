/*
 * Tests WebActivity, started by web() with a title and a content URL as extras. The page's WebView
 * is checked through Robolectric's shadow: the URL loaded, the script run after loading, its
 * settings and the chrome and view clients' answers. Two helpers stand in for a real renderer:
 * pageHeight makes the view report a given content height, and scrollTo sets the scroll offset and
 * fires the scroll listeners, so the page's reading progress can be driven. Progress and company
 * name are kept in the app's "Data" store and a static field.
 */
package com.special.integration

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.KeyEvent
import android.webkit.PermissionRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import com.special.integration.layer.alayer.welcome.assist.WelcomePresenter
import com.special.integration.layer.dlayer.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy

class WebTest : ShellTest() {

    private fun web(title: String, content: String): WebActivity<*, *, *, *, *> =
        start(WebActivity::class.java, Intent(app, WebActivity::class.java).putExtra("title", title).putExtra("content", content)).get()

    /** The page's renderer is the device's: here the test says how tall the loaded page is. */
    private fun pageHeight(webView: WebView, height: Int) {
        // WebView hands most work to its private provider; replacing it lets getContentHeight
        // return the chosen height.
        val field = WebView::class.java.getDeclaredField("mProvider")
        field.isAccessible = true
        val provider = field.get(webView)
        // The proxy covers the interfaces the provider's class declares and forwards every other
        // call; args is null for methods without arguments, hence the empty array.
        field.set(webView, Proxy.newProxyInstance(provider.javaClass.classLoader, provider.javaClass.interfaces) { _, method, args ->
            if (method.name == "getContentHeight") height else method.invoke(provider, *(args ?: arrayOf()))
        })
    }

    private fun scrollTo(webView: WebView, y: Int) {
        // Sets the scroll offset directly, then fires the view tree's scroll-changed listeners,
        // which is where the page reads it.
        ReflectionHelpers.setField(webView, "mScrollY", y)
        ReflectionHelpers.callInstanceMethod<Any>(webView.viewTreeObserver, "dispatchOnScrollChanged")
    }

    @Test
    fun termsOpenOnTheBasePageWithTheAppAndCompanyNames() {
        WebActivity.CompanyName = "某某公司"
        val page = web("服务协议", "file:///android_asset/用户协议.html")
        assertEquals("服务协议", page.findViewById<TextView>(R.id.title).text)
        val webView = page.binding.webView
        // The asset name gets "base" before its extension, and that page is loaded instead.
        assertEquals("file:///android_asset/用户协议base.html", shadowOf(webView).lastLoadedUrl)
        // Page loading never finishes here, so the client's callback is called by hand to run the
        // name-filling script.
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        val script = shadowOf(webView).lastEvaluatedJavascript
        // The script must pass the app name and the company name, each as a quoted string.
        assertTrue(script.contains("'${app.getString(R.string.app_name)}'") && script.contains("'某某公司'"))

        val privacy = web("隐私政策", WelcomePresenter.POLICY)
        // The policy URL has no base page and is loaded unchanged.
        assertEquals(WelcomePresenter.POLICY, shadowOf(privacy.binding.webView).lastLoadedUrl)
    }

    @Test
    fun pagesGetNoFileUrlAccessMixedContentLocationOrDevices() {
        val webView = web("服务协议", "file:///android_asset/用户协议.html").binding.webView
        assertFalse(webView.settings.allowFileAccessFromFileURLs || webView.settings.allowUniversalAccessFromFileURLs)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.settings.mixedContentMode)
        val chrome = shadowOf(webView).webChromeClient
        val answers = ArrayList<String>()
        // The location prompt is answered with allow false.
        chrome.onGeolocationPermissionsShowPrompt("https://example.com") { _, allow, _ -> answers.add("location $allow") }
        chrome.onPermissionRequest(object : PermissionRequest() {
            override fun getOrigin(): Uri = Uri.parse("https://example.com")
            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE)
            override fun grant(resources: Array<String>) { answers.add("grant") }
            override fun deny() { answers.add("deny") }
        })
        // Both answers come back at once, in order: location refused and the camera and microphone
        // request denied, never granted.
        assertEquals(listOf("location false", "deny"), answers)
    }

    @Test
    fun scrollingRecordsHalfAndEndWithoutLowering() {
        // The key follows the title, not the URL: both pages load the same policy URL.
        for ((title, key) in listOf("隐私政策" to "isAcceptPrivacy", "服务协议" to "isAcceptTerms")) {
            val webView = web(title, WelcomePresenter.POLICY).binding.webView
            // A height of 100000 makes 50000 half the page and 100000 its end.
            pageHeight(webView, 100000)
            scrollTo(webView, 10)
            assertEquals("", data(key))
            scrollTo(webView, 50000)
            assertEquals("2", data(key))
            scrollTo(webView, 100000)
            assertEquals("3", data(key))
            // Scrolling back to half leaves "3": the recorded progress never goes down.
            scrollTo(webView, 50000)
            assertEquals("3", data(key))
        }
    }

    @Test
    fun backGoesBackInTheHistoryElseCloses() {
        val page = web("服务协议", "file:///android_asset/用户协议.html")
        val webView = page.binding.webView
        // While the WebView has history, back goes back a page and the activity stays open.
        shadowOf(webView).setCanGoBack(true)
        page.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(page.isFinishing)
        shadowOf(webView).setCanGoBack(false)
        page.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        page.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(page.isFinishing)
    }

    @Test
    fun otherSchemesGoToTheSystemOrToTheirFallbackPages() {
        val webView = web("服务协议", "file:///android_asset/用户协议.html").binding.webView
        val client = shadowOf(webView).webViewClient
        val handled = Intent(Intent.ACTION_VIEW, Uri.parse("imeituan://order"))
        // An installed app claims this Intent, so the URL is handed to the system rather than
        // loaded.
        shadowOf(app.packageManager).addResolveInfoForIntent(handled, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.shop"; name = "Shop" }
        })
        assertTrue(client.shouldOverrideUrlLoading(webView, "imeituan://order"))
        assertEquals(Uri.parse("imeituan://order"), startedActivity()!!.data)

        // With no app claiming them, each app scheme loads its own web page in the WebView, and an
        // https URL loads itself.
        for ((url, fallback) in listOf(
            "imeituan://home" to "http://i.meituan.com/mttouch/page/home?programName=android&mt=3&container=h5",
            "eleme://home" to "https://h5.ele.me/", "pinduoduo://home" to "https://www.pinduoduo.com/",
            "openapp.jdmobile://home" to "http://www.jd.com", "https://example.com/a" to "https://example.com/a"
        )) {
            assertTrue(client.shouldOverrideUrlLoading(webView, url))
            assertEquals(fallback, shadowOf(webView).lastLoadedUrl)
        }
    }
}
