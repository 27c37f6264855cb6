/*
 * Drives a welcome screen's startup. It gates analytics and ad setup behind a one-time agreement
 * dialog, resolves a lasting device ID, then fetches a remote config whose switch value decides
 * whether the ad SDK starts and which screen the view opens next. Control enters at onAgreement,
 * which either shows the dialog or calls initSDK; from there it runs through the ID callbacks to
 * onUUID and getData, then to onTTAd and onAD. Steps share state through the "Data" store
 * (agreement, UUID, TTAd and OnceSubmit keys), through SPUtils flags and through static Constants
 * fields that setADData overwrites.
 */
package com.special.integration.layer.alayer.welcome.assist

import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPUtils
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.special.integration.R
import com.special.integration.databinding.InteDialogAgreementBinding
import com.special.integration.essential.Constants
import com.special.integration.essential.InteAPI
import com.special.integration.external.OAIDHelper
import com.special.integration.external.ad.assist.TTAdManagerHolder
import com.special.integration.external.getDeviceId
import com.special.integration.layer.alayer.welcome.join.ConfigInfo
import com.special.integration.layer.alayer.welcome.join.URLInfo
import com.special.synthesize.common.ReadAndWrite
import com.special.synthesize.common.http.assist.view.HttpCommonView
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.assist.MVPPresenter
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

class WelcomePresenter<M : WelcomeContract.Model, V : WelcomeContract.View, I : BaseInfo>(context: Context) :
    MVPPresenter<M, V, I>(context), WelcomeContract.Presenter<M, V, I>, OAIDHelper.AppIdsUpdater {

    /**
     * Only onAgreement sets this. onUM, onIdsValid and onUUID read it, and onUUID uses it with !!,
     * so onAgreement must run before any of them.
     */
    private var activity: Activity? = null
    /**
     * Kept so both dialog buttons can dismiss the dialog. Each call to showAgreement replaces it.
     */
    private var alertDialog: AlertDialog? = null

    override fun initModel(): M {
        // This is an unchecked cast, so it holds only when M is WelcomeModel or one of its
        // supertypes.
        return WelcomeModel(context) as M
    }

    override fun onAgreement(activity: Activity) {
        this.activity = activity
        // Only the confirm button in showAgreement writes "1". Any other value, including null on
        // a first launch, shows the dialog.
        val agreement = ReadAndWrite.read(activity, dataFile, "agreement")
        if ("1" == agreement) {
            initSDK(activity)
        } else {
            showAgreement(activity)
        }
    }

    fun initSDK(activity: Activity) {
        onUM()
        // When a UUID is already stored, the OAID lookup is skipped. onUUID("") then keeps the
        // stored value, because an empty argument is never written.
        val uuid = ReadAndWrite.read(context, dataFile, "UUID")
        if (uuid.isNullOrEmpty()) {
            // The native library is loaded before OAIDHelper is built. The ID result comes back
            // later through onIdsValid.
            System.loadLibrary("msaoaidsec")
            OAIDHelper(this, "").getDeviceIds(activity)
        } else {
            onUUID("")
        }
    }

    fun onUM() {
        UMConfigure.setLogEnabled(false)
        UMConfigure.preInit(activity, Umeng_APPKEY, Umeng_CHANNEL)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        // preInit above runs on every call, but the full init and the policy grant run only while
        // UMConfigure reports that it is not yet initialised.
        if (!UMConfigure.isInit) {
            UMConfigure.init(activity, Umeng_APPKEY, Umeng_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "")
            UMConfigure.submitPolicyGrantResult(activity, true)
        }
    }

    //协议...
    fun showAgreement(activity: Activity) {
        val inflate = DataBindingUtil.inflate<InteDialogAgreementBinding>(activity.layoutInflater, R.layout.inte_dialog_agreement, null, false)
        val string1 = activity.getString(R.string.sp_hy_cont1)
        val string2 = activity.getString(R.string.sp_hy_cont2)
        val string3 = activity.getString(R.string.sp_hy_cont3)

        // Both link phrases must occur inside string1, since the span ranges come from indexOf.
        // For example, with string1 "Read A and B" and string2 "A", start1 is 5 and end1 is 6.
        val start1 = string1.indexOf(string2)
        val end1 = start1 + string2.length
        val start2 = string1.indexOf(string3)
        val end2 = start2 + string3.length
        val ssb = SpannableStringBuilder(string1)

        // Tapping the policy phrase records isAcceptPrivacy before POLICY opens in the web view.
        // The color span on the same range makes it look like a link.
        ssb.setSpan(ClickSpannable { v: View? ->
            ReadAndWrite.write(context, dataFile, "isAcceptPrivacy", "1")
            val joinURL = POLICY
            view.jumpWeb("隐私政策", joinURL)
        }, start1, end1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.teal_D731A09F)), start1, end1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // The terms phrase works the same way. It records isAcceptTerms and opens a page bundled
        // in the app's assets.
        ssb.setSpan(ClickSpannable { v: View? ->
            ReadAndWrite.write(context, dataFile, "isAcceptTerms", "1")
            view.jumpWeb("服务协议", "file:///android_asset/用户协议.html")
        }, start2, end2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.teal_D731A09F)), start2, end2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        inflate.hyCont.text = ssb
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        inflate.hyCont.movementMethod = LinkMovementMethod.getInstance()
        // Confirm stores the agreement and then re-enters onAgreement, which now finds "1" and
        // goes to initSDK.
        inflate.bwlComitText.setOnClickListener {
            ReadAndWrite.write(activity, dataFile, "agreement", "1")
            if (alertDialog != null) {
                alertDialog!!.dismiss()
            }
            onAgreement(activity)
        }
        // Cancel finishes the activity without storing anything, so the dialog appears again on
        // the next launch.
        inflate.bwlComitTextCancle.setOnClickListener {
            if (alertDialog != null) {
                alertDialog!!.dismiss()
            }
            view.finishMVPActivity()
        }
        alertDialog = AlertDialog.Builder(activity).setView(inflate.root).create()
        // Because the dialog cannot be cancelled, back or an outside touch cannot close it; the
        // user must pick one of the two buttons.
        alertDialog?.setCancelable(false)
        alertDialog!!.show()
    }

    /**
     * Adapts a plain click listener to a span, so each link can take a lambda.
     */
    private class ClickSpannable(private val onClickListener: View.OnClickListener) : ClickableSpan(), View.OnClickListener {
        override fun onClick(widget: View) {
            onClickListener.onClick(widget)
        }
    }

    // Falls back from the OAID to the Umeng OAID, then to the Android ID
    override fun onIdsValid(ids: String?) {
        Log.i("_Master", "ids=$ids")
        if (!ids.isNullOrEmpty()) {
            onUUID(ids)
        } else {
            // getOaid answers asynchronously, and its callback reads the activity field as it is
            // at that later time.
            UMConfigure.getOaid(activity) { oaidUM ->
                Log.i("_Master", "oaidUM=$oaidUM")
                if (!oaidUM.isNullOrEmpty()) {
                    onUUID(oaidUM)
                } else {
                    val androidId = Settings.Secure.getString(activity!!.contentResolver, Settings.Secure.ANDROID_ID)

                    if (!androidId.isNullOrEmpty()) {

                        onUUID(androidId)
                    } else {
                        // When no ID is found, onUUID("") stores nothing, so the next launch runs
                        // the whole lookup again.
                        getDeviceId(activity!!)
                        onUUID("")
                    }
                }
            }
        }
    }

    /**
     * Every ID path ends here. A non-empty ID is persisted, then the config fetch starts and the
     * first-launch report is sent if it has not already succeeded.
     */
    fun onUUID(uuid: String) {
        if (uuid.isNotEmpty()) {
            ReadAndWrite.write(context, dataFile, "UUID", uuid)
        }
        getData(activity!!)
        // Only a successful submitData with first set to true writes OnceSubmit, so a failed first
        // report is sent again on a later launch.
        val once = ReadAndWrite.read(context, dataFile, "OnceSubmit")
        if (once.isNullOrEmpty()) {
            submitData(activity!!, "0", "", true)
        }
    }

    fun getData(activity: Activity) {
        // Ads start out marked off. A failed request, or a config with no usable switch, leaves
        // them off.
        ReadAndWrite.write(activity, dataFile, "TTAd", "0")
        SPUtils.getInstance().put("CSJ_ISQUEST", false)
        model!!.getData(activity, object : HttpCommonView<ConfigInfo>() {
            override fun onSuccess(bizCode: Int, info: ConfigInfo?, message: String, data: String) {
                Log.i("_Master", "getData=onSuccess,message=" + message + ",data=" + data)
                if (info != null) {
                    ReadAndWrite.write(activity, dataFile, "TTAd", info.switch)
                    Log.i("_Master", "info_switch=" + info.switch)
                    setADData(activity, info)
                    // Switch values "1", "2" and "3" start the ad SDK. "0" reports its description
                    // and then opens main, and any other value opens main directly. For example,
                    // "2" goes through onTTAd and onAD to jumpMain(true).
                    if (info.switch == "1" || info.switch == "2" || info.switch == "3") {
                        onTTAd(activity, info.switch!!)
                    } else {
                        if (info.switch == "0") {
                            val description = info.description ?: ""
                            submitData(activity, "0", description, false)
                        }
                        view.jumpMain(false)
                    }
                } else {
                    view.jumpMain(false)
                }
            }

            override fun onFailure(httpCode: Int, bizCode: Int, message: String, data: String) {
                Log.i("_Master", "getData=onFailure,message=" + message + ",data=" + data)
                view.jumpMain(false)
            }
        }, false)
    }

    /**
     * This fetch passes true as the last argument, and only "1" leads to jumpEXCESSIVE. Here "2"
     * and "3" fall through to jumpMain(false) without starting the ad SDK.
     */
    override fun getDataTwo(activity: Activity, two: Boolean) {
        model!!.getData(activity, object : HttpCommonView<ConfigInfo>() {
            override fun onSuccess(bizCode: Int, info: ConfigInfo?, message: String, data: String) {
                Log.i("_Master", "getDataTwo=onSuccess,message=" + message + ",data=" + data)
                if (info != null) {
                    ReadAndWrite.write(activity, dataFile, "TTAd", info.switch)
                    setADData(activity, info)
                    if (info.switch == "1") {
                        view.jumpEXCESSIVE()
                    } else {
                        if (info.switch == "0") {
                            val description = info.description ?: ""
                            submitData(activity, "0", description, false)
                        }
                        view.jumpMain(false)
                    }
                } else {
                    view.jumpMain(false)
                }
            }

            override fun onFailure(httpCode: Int, bizCode: Int, message: String, data: String) {
                Log.i("_Master", "getData=onFailure,message=" + message + ",data=" + data)
                view.jumpMain(false)
            }
        }, true)
    }

    /**
     * The view's onEnd runs on both success and failure. Only a non-empty gaode value replaces
     * InteAPI.KEY.
     */
    override fun getURL(activity: Activity) {
        model!!.getURL(activity, object : HttpCommonView<URLInfo>() {
            override fun onSuccess(bizCode: Int, info: URLInfo?, message: String, data: String) {
                Log.i("_Master", "getURL=onSuccess,message=" + message + ",data=" + data)
                if (info != null && !info.gaode.isNullOrEmpty()) {
                    InteAPI.KEY = info.gaode!!
                }
                view.onEnd()
            }

            override fun onFailure(httpCode: Int, bizCode: Int, message: String, data: String) {
                Log.i("_Master", "getURL=onFailure,message=" + message + ",data=" + data)

                view.onEnd()
            }
        })
    }

    /**
     * Each static ad ID is replaced only by a non-empty value, so earlier values stay otherwise.
     * mark is the exception and is cleared to "" when missing.
     */
    fun setADData(activity: Activity, info: ConfigInfo) {
        if (!info.csjId.isNullOrEmpty()) {
            Constants.APPID_AD = info.csjId!!
        }
        if (!info.openAdsId.isNullOrEmpty()) {
            Constants.AD_KP = info.openAdsId!!
        }
        if (!info.insertAdsId.isNullOrEmpty()) {
            Constants.AD_CP = info.insertAdsId!!
        }
        if (!info.bannerAdsId.isNullOrEmpty()) {
            Constants.AD_BN = info.bannerAdsId!!
        }
        if (!info.motivateAdsId.isNullOrEmpty()) {
            Constants.AD_JL = info.motivateAdsId!!
        }
        if (!info.mark.isNullOrEmpty()) {
            Constants.mark = info.mark!!
        } else {
            Constants.mark = ""
        }
    }

    /**
     * Only the first-launch report stores OnceSubmit on success. Failures are logged, and no other
     * action is taken.
     */
    override fun submitData(activity: Activity, ecpm: String, description: String, first: Boolean) {
        model!!.submitData(activity, ecpm, description, object : HttpCommonView<ConfigInfo>() {
            override fun onSuccess(bizCode: Int, info: ConfigInfo?, message: String, data: String) {
                Log.i("_Master", "submitData=onSuccess,first=$first,message=$message,data=$data")
                if (first) {
                    ReadAndWrite.write(context, dataFile, "OnceSubmit", "1")
                }
            }

            override fun onFailure(httpCode: Int, bizCode: Int, message: String, data: String) {
                Log.i("_Master", "submitData=onFailure,first=$first,message=$message,data=$data")
            }
        })
    }

    fun onTTAd(activity: Activity, switch: String) {
        //首页等页面读取的广告开关
        SPUtils.getInstance().put("CSJ_ISQUEST", true)
        // toInt cannot fail here, because getData calls this method only with "1", "2" or "3".
        SPUtils.getInstance().put("isSwitch", switch.toInt())
        TTAdManagerHolder.init(activity.applicationContext)
        // onAD runs whether the SDK start succeeds or fails, so navigation goes on even when the
        // SDK is not ready.
        if (!TTAdSdk.isSdkReady()) {
            TTAdSdk.start(object : TTAdSdk.Callback {
                override fun success() {
                    Log.i("_Master", "onTTAd-success: " + TTAdSdk.isSdkReady())
                    onAD(switch)
                }

                override fun fail(code: Int, msg: String) {
                    Log.i("_Master", "onTTAd-fail:  code = $code msg = $msg")
                    onAD(switch)
                }
            })
        } else {
            onAD(switch)
        }
    }

    /**
     * "2" and "3" open main with true. Any other value, which from onTTAd can only be "1", shows
     * the ad.
     */
    fun onAD(s: String) {
        if (s == "2" || s == "3") {
            view.jumpMain(true)
        } else {
            view.showAD(true)
        }
    }

    companion object {

        /**
         * Name of the store that holds every ReadAndWrite key used by this presenter.
         */
        const val dataFile = "Data"

        /**
         * These start empty and are read at call time by the policy link and by onUM.
         */
        var POLICY = ""
        @JvmField
        var PEM_NAME = ""
        var Umeng_APPKEY = ""
        var Umeng_CHANNEL = ""
    }
}
