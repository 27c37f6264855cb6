/*
 * Main screen as an MVP activity that also acts as the event handler for the path
 * /Irp/Alayer/Main. initView posts a Content event, and onEvent swaps the named fragment into
 * R.id.content. Other events forward ecpm submissions to the presenter, open the excessive screen,
 * or show an ad, depending on the TTAd value read through ReadAndWrite. Leaving the screen needs a
 * second back press within two seconds.
 */
package com.special.integration.layer.alayer.main

import android.content.Intent
import android.util.Log
import android.view.KeyEvent
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.special.integration.R
import com.special.integration.databinding.InteActivityMainBinding
import com.special.integration.essential.Constants
import com.special.integration.essential.InteRouterPath
import com.special.integration.external.ad.ADInfo
import com.special.integration.external.ad.ADUtils
import com.special.integration.external.ad.SubmitInfo
import com.special.integration.layer.alayer.main.assist.MainContract
import com.special.integration.layer.alayer.main.assist.MainPresenter
import com.special.synthesize.common.Permission
import com.special.synthesize.common.ReadAndWrite
import com.special.synthesize.common.Tool
import com.special.synthesize.custom.view.Hint
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPActivity
import com.umeng.analytics.MobclickAgent

@Route(path = InteRouterPath.ACTIVITY_MAIN)
class MainActivity<M : MainContract.Model, V : MainContract.View, P : MainContract.Presenter<M, V, I>, B : InteActivityMainBinding, I : BaseInfo> : MVPActivity<M, V, P, B, I>(), MainContract.View {

    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * always just warns.
     */
    var exitTime: Long = 0
    companion object{
        /**
         * Held in the companion, so it is shared by every instance; for TTAd value "3", an ad is
         * shown only while this is true.
         */
        var ADOnce = true
    }
    override fun initPresenter(): P? {
        return MainPresenter<M, V, I>(context) as P?
    }

    override fun initBindLayout(): Int {
        return R.layout.inte_activity_main
    }

    override fun initView() {
        val mark = Constants.mark
        // The label is set only for a non-empty mark, and ?. skips the write if the view is not
        // found.
        if (!mark.isNullOrEmpty()) {
            bindingBaseView.root.findViewById<TextView>(R.id.mark)?.text = mark
        }
        // The path and event match the Content case in onEvent, where the fragment named by the
        // data is shown.
        EventAny.onPost("/Irp/Alayer/Main","Content", InteRouterPath.FRAGMENT_MAIN)
    }

    var tagFragment:Fragment? = null
    override fun onResume() {
        super.onResume()
        Tool.setStatusBar(this,false)
    }
    override fun <T : Any?> onEvent(info: EventAny<T>?) {
        if (info!!.path== "/Irp/Alayer/Main"){
            when(info.event){
                "Content" -> {
                    val tag = info.data as String
                    // The data must be a router path string; ARouter builds the fragment for it,
                    // and the result becomes the new tagFragment.
                    tagFragment = Tool.switchContent(this,R.id.content,tagFragment,ARouter.getInstance().build(tag).navigation() as Fragment,tag)
                }
                "SubmitData" -> {
                    Log.i("_Master","MainFragment_SubmitData")
                    val info = info.data as SubmitInfo
                    presenter.submitData(this@MainActivity,info.ecpm,info.message)
                }
                "EXCESSIVE" -> {
                    val excessive = ReadAndWrite.read(this@MainActivity, "Data", "TTAd")
                    // Only a TTAd value of "1" opens the excessive screen; any other or missing
                    // value does nothing.
                    if ("1" == excessive) {
                        jump("/Irp/Alayer/Excessive",0)
                    }
                }
                "AD" -> {
                    Log.i("_Master","MainFragment_AD")
                    val open = ReadAndWrite.read(this@MainActivity, "Data", "TTAd")
                    // Value "1" always shows the ad, "3" shows it only while ADOnce is true, and
                    // any other value shows nothing.
                    if ("1" == open) {
                        val info = info.data as ADInfo
                        ADUtils.showAD(info.activity,info.view,info.pageName)
                    } else if ("3" == open && ADOnce) {
                        val info = info.data as ADInfo
                        ADUtils.showAD(info.activity,info.view,info.pageName)
                    }
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when(keyCode){
            KeyEvent.KEYCODE_BACK -> {
                if (event!!.action == KeyEvent.ACTION_DOWN) {
                    // Example: presses at t=10000 and t=11500 give one toast and then exit, since
                    // the 1500 ms gap is not over 2000. Presses at t=10000 and t=12500 give two
                    // toasts.
                    if (System.currentTimeMillis() - exitTime > 2000) {
                        Hint.onToast(this,"再按一次退出程序",Toast.LENGTH_SHORT)
                        exitTime = System.currentTimeMillis()
                    } else {
                        MobclickAgent.onKillProcess(this)
                        finishMVPActivity()
                    }
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Permission.instance.onRequestPermissionsResult(this,requestCode, permissions, grantResults)
    }
}
