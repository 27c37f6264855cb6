/*
 * Shows internal storage usage, sends button taps to other screens and drives an ad flow.
 * initViewData fills the storage gauge, calls showAd and wires the click listeners. The four item
 * rows set flag and open SelectLxrDetailActivity through betweenActivityResultLauncher, whose
 * result lands in parserLastActivityData. onResume posts an ad event once, restarts duDsq when the
 * "CSJ_ISQUEST" preference is true and resumes the view model timer, which onPause pauses. Ad
 * callbacks call doPostUser, which sets cando so the duDsq loop starts loading interstitials, and
 * passes non-empty ecpm values to the view model.
 */
package com.norvanor.lexiaotu10.fragment.hsj

import android.app.Activity
import android.content.Intent
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.quarelin.util.base.BaseFragment
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.SPUtils
import com.norvanor.lexiaotu10.R
import com.norvanor.lexiaotu10.RemoteCloneApp
import com.norvanor.lexiaotu10.activity.selectroom.ReceiverzlActivity
import com.norvanor.lexiaotu10.activity.selectroom.SelectLxrDetailActivity
import com.norvanor.lexiaotu10.activity.selectroom.SelectZLTypeActivity
import com.norvanor.lexiaotu10.activity.smqr.SmyActivity
import com.norvanor.lexiaotu10.activity.xiazai.XzrjActivity
import com.norvanor.lexiaotu10.common.onBannerAdDestroy
import com.norvanor.lexiaotu10.common.onDestroyTTFullScreenVideoAd
import com.norvanor.lexiaotu10.common.loadInterstitialFullAd
import com.norvanor.lexiaotu10.databinding.FragmentHsjBinding
import com.norvanor.lexiaotu10.fragment.hwj.MemoViewModel
import com.special.integration.BR
import com.special.integration.external.ad.ADInfo
import com.special.integration.external.getDeviceId
import com.special.integration.layer.dlayer.web.WebActivity
import com.special.synthesize.essential.EventAny
import kotlin.random.Random
import kotlinx.coroutines.launch

@Route(path = RemoteCloneApp.FRAGMENT_HSJ)
class FragHsj2 : BaseFragment<FragmentHsjBinding, MemoViewModel>() {




    companion object {
        const val Itent_device = "Itent_device"
    }

    /**
     * Holds the string resource text of the last tapped item row. Each tap overwrites it, and it
     * is sent as "Itent_DataType".
     */
    private var flag = ""


    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, as the Activity Result API requires. Every result, whatever its code, goes to
     * parserLastActivityData.
     */
    val betweenActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            parserLastActivityData(result)
        }
    private var isHwj = false

    fun isHwj(): Boolean {
        return isHwj
    }

    fun setHwj(hwj: Boolean) {
        isHwj = hwj
    }

    /**
     * This and the other count fields change only through their setters, and here they are read
     * only for logging in parserLastActivityData.
     */
    private var lxrnum = 0

    fun getLxrnum(): Int {
        return lxrnum
    }

    fun setLxrnum(lxrnum: Int) {
        this.lxrnum = lxrnum
    }

    private var tpnum = 0

    fun getTpnum(): Int {
        return tpnum
    }

    fun setTpnum(tpnum: Int) {
        this.tpnum = tpnum
    }

    private var spnum = 0

    fun getSpnum(): Int {
        return spnum
    }

    fun setSpnum(spnum: Int) {
        this.spnum = spnum
    }

    private var appnum = 0

    fun getAppnum(): Int {
        return appnum
    }

    fun setAppnum(appnum: Int) {
        this.appnum = appnum
    }

    fun getFlag(): String {
        return flag
    }

    fun setFlag(flag: String) {
        this.flag = flag
    }

    override fun getViewModelId(): Int {
        return BR.fraghsjVm
    }

    override fun getLayoutId(): Int = R.layout.fragment_hsj

    override fun initViewData() {


        // Both byte counts are divided three times by 1024 as doubles to give GiB without
        // truncation. For example, 68719476736 bytes becomes 64.0.
        val totalSize = SDCardUtils.getInternalTotalSize() / 1024.0 / 1024 / 1024
        val availableSize = SDCardUtils.getInternalAvailableSize() / 1024.0 / 1024 / 1024
        binding?.colorprogress?.setMaxCount(100f)
        // The score is the free fraction times 100, truncated by toInt. With 12.9 free of 64.0
        // that is 20.15, shown as "20".
        binding?.colorprogress?.setScroce(((availableSize / totalSize) * 100).toInt().toString())
        // Each size is formatted with one decimal, for example "12.9/64.0G".
        binding?.tvNc?.text = "${"%.1f".format(availableSize)}/${"%.1f".format(totalSize)}G"
        LogUtils.d("totalSize=$totalSize,availableSize=$availableSize")
        showAd()

        binding?.imgBtnSm?.setOnClickListener { startActivity(Intent(activity, SmyActivity::class.java)) }


        binding?.btnCswj?.setOnClickListener {
            startActivity(
                    Intent(
                            activity, SelectZLTypeActivity::class.java))
        }

        binding?.btnJswj?.setOnClickListener {
            startActivity(
                    Intent(
                            activity, ReceiverzlActivity::class.java))
        }
        binding?.btnAnzhuang?.setOnClickListener {
            val intent = Intent(activity, XzrjActivity::class.java)
            intent.putExtra("intentKeyTitle", getString(R.string.title_mine_xzrj))
            startActivity(intent)
        }
        // Opens the same screen with the same title as btnAnzhuang.
        binding?.imgBtnSmxz?.setOnClickListener {
            val intent = Intent(activity, XzrjActivity::class.java)
            intent.putExtra("intentKeyTitle", getString(R.string.title_mine_xzrj))
            startActivity(intent)
        }

        // Each row stores its own resource string in flag before launching, so the picker knows
        // which data type was asked for. The result is expected to return that string as
        // "result_flag".
        binding?.itemLxr?.setOnClickListener {
            flag = resources.getString(R.string.cs_sel_lxr)
            val intent = Intent(activity, SelectLxrDetailActivity::class.java)
            intent.putExtra("Itent_DataType", flag)
            betweenActivityResultLauncher.launch(intent)
        }
        binding?.itemTp?.setOnClickListener {
            flag = resources.getString(R.string.cs_sel_tp)
            val intent = Intent(activity, SelectLxrDetailActivity::class.java)
            intent.putExtra("Itent_DataType", flag)
            betweenActivityResultLauncher.launch(intent)
        }
        binding?.itemSp?.setOnClickListener {
            flag = resources.getString(R.string.cs_sel_sp)
            val intent = Intent(activity, SelectLxrDetailActivity::class.java)
            intent.putExtra("Itent_DataType", flag)
            betweenActivityResultLauncher.launch(intent)
        }
        binding?.itemRj?.setOnClickListener {
            flag = resources.getString(R.string.cs_sel_rj)
            val intent = Intent(activity, SelectLxrDetailActivity::class.java)
            intent.putExtra("Itent_DataType", flag)
            betweenActivityResultLauncher.launch(intent)
        }

    }

    /**
     * Overloads startActivity with string arguments to open WebActivity, passing uri as "content"
     * and the title as "title".
     */
    fun startActivity(uri: String, title: String) {
        val intent = Intent(activity, WebActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("content", uri)
        startActivity(intent)
    }


    /**
     * The ad cleanup on the host activity runs before super.onDestroy.
     */
    override fun onDestroy() {
        activity?.onDestroyTTFullScreenVideoAd()
        activity?.onBannerAdDestroy()
        super.onDestroy()
    }

    //倒计时
    private var times = Random.nextLong(2, 3)
     fun getTimes(): Long {
        return times
    }

     fun setTimes(times: Long) {
        this.times = times
    }
    /**
     * Stays false until doPostUser runs. While it is false, duDsq only re-arms the timer.
     */
    private var cando=false
     fun getCando(): Boolean {
        return cando
    }

     fun setCando(cando: Boolean) {
        this.cando = cando
    }

    /**
     * A timer-driven loop, not a recursive call stack. Each firing either loads an interstitial,
     * whose first callback decrements times and re-arms, or re-arms straight away while cando is
     * false. It stops once times is below zero.
     */
    fun duDsq() {
        getPageViewModel()?.startRandomTimer {
            if (cando) {
                if (times >= 0) {
                    requireActivity().loadInterstitialFullAd({times--
                        duDsq()
                    }, {
                        // The second callback's string goes to doPostUser, which reports it and
                        // sets cando again.
                        doPostUser(it)
                    })
                }
            } else duDsq()
        }
    }

    /**
     * Makes sure the ad event in onResume is posted only once per fragment instance.
     */
    private var isFirstResume = true

    fun isFirstResume(): Boolean {
        return isFirstResume
    }

    fun setFirstResume(firstResume: Boolean) {
        isFirstResume = firstResume
    }

    override fun onResume() {
        if (isFirstResume) {
            isFirstResume = false
            // The !! throws if the layout has no adContent view.
            val frameLayout = bindingBaseView.root.findViewById<FrameLayout>(R.id.adContent)
            EventAny.onPost("/Irp/Alayer/Main", "AD",
                    ADInfo(requireActivity(), frameLayout!!, ""))
        }
        // Uses the same preference that gates showAd, so the interstitial loop runs only when the
        // ad flow is enabled.
        if (SPUtils.getInstance().getBoolean("CSJ_ISQUEST", false)) {
            duDsq()
        }
        // Called on every resume and paired with pauseTimer in onPause.
        getPageViewModel()?.resumeTimer()
        super.onResume()

    }

    override fun onPause() {
        super.onPause()
        getPageViewModel()?.pauseTimer()
    }

    fun showAd() {
        // The dialog is hidden either right away in the else branch or by the fourth laodAd
        // callback.
        showProgressDialog(activity)
        // The ad flow runs only when CSJ_ISQUEST is true or isSwitch equals 3.
        if (SPUtils.getInstance().getBoolean("CSJ_ISQUEST", false) || SPUtils.getInstance()
                        .getInt(
                                "isSwitch", 0) == 3) {
            binding?.let {
                val mContext = activity
                if (mContext != null) {
                    hideBottomUIMenu()
                    //广告加加载流程
                    getPageViewModel()?.laodAd(requireActivity(), {
                        // The first and third callbacks act the same way: they mark loading with
                        // 1, report the value and hide the bottom UI. The !! throws if there is no
                        // view model.
                        getPageViewModel()!!.changeLoad(1)
                        doPostUser(it)
                        hideBottomUIMenu()
                    }, mContext, it.adfram, {
                        getPageViewModel()!!.changeLoad(1)
                        doPostUser(it)
                        hideBottomUIMenu()
                    }, {
                        hideBottomUIMenu()
                        hideProgressDialog()
                    }, {
                        showBottomUIMenu()
                    })
                }
            }

        } else hideProgressDialog()

    }

    // 记录广告收益并上报用户数据
    fun doPostUser(ecpm: String) {
        // Set before the empty check, so even an empty ecpm lets duDsq start loading
        // interstitials.
        cando = true
        // 上传数据
        if (ecpm.isEmpty()) {
            return
        }
        // The device id is stored only when UUID is missing, so later posts reuse the first one.
        if (SPUtils.getInstance().getString("UUID").isNullOrEmpty()) SPUtils.getInstance()
                .put("UUID", activity?.let { it1 -> getDeviceId(it1) })
        getPageViewModel()?.postUser(ecpm)

    }


    private var lenth = 0

    fun getLenth(): Int {
        return lenth
    }

    fun setLenth(lenth: Int) {
        this.lenth = lenth
    }


    /**
     * Only RESULT_OK is handled. A missing "result_flag" falls back to a text that matches none of
     * the four branches, so nothing is logged for that branch.
     */
    private fun parserLastActivityData(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data = activityResult.data
            val intentData = data?.getStringExtra("result_flag") ?: "没返回intent"
            LogUtils.d("result_flag=" + lxrnum + intentData)
            // The when compares the returned text with the same four resource strings that the
            // item rows send.
            lifecycleScope.launch {
                when (intentData) {
                    getString(R.string.cs_sel_lxr) -> LogUtils.d("lxrnum=$lxrnum")
                    getString(R.string.cs_sel_tp) -> LogUtils.d("tpnum=$tpnum")
                    getString(R.string.cs_sel_sp) -> LogUtils.d("spnum=$spnum")
                    getString(R.string.cs_sel_rj) -> LogUtils.d("appnum=$appnum")
                    else -> {

                    }
                }
            }


        }
    }

    /**
     * Neither network callback does anything here.
     */
    override fun onNetworkConnected() {


    }

    override fun onNetworkDisconnected() {
    }
}
