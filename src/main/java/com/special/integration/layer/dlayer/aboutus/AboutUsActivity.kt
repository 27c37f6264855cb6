/*
 * Shows an about screen with a shared title bar whose back control closes the screen, a label
 * holding the app's version name, and the launcher icon read from the package manager. The MVP
 * base class drives setup through initPresenter, initBindLayout and initView. The title-bar
 * binding is built from the same root view, so bindingET is only usable once initView has run.
 */
package com.special.integration.layer.dlayer.aboutus

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.special.integration.R
import com.special.integration.databinding.InteActivityAboutusBinding
import com.special.integration.databinding.InteIncludeEscTitleBinding
import com.special.integration.essential.InteRouterPath
import com.special.synthesize.common.Tool
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPActivity
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.clayer.base.BasePresenter

@Route(path = InteRouterPath.ACTIVITY_ABOUTUS)
class AboutUsActivity<M : MVPContract.Model, V : MVPContract.View, P : MVPContract.Presenter<M, V, I>, B : InteActivityAboutusBinding, I : BaseInfo> : MVPActivity<M, V, P, B, I>(), MVPContract.View, View.OnClickListener {
    lateinit var bindingET: InteIncludeEscTitleBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, not only at creation, so the status bar styling is set again
        // each time this screen returns to the foreground.
        Tool.setStatusBar(this, false)
    }

    override fun initPresenter(): P {
        return BasePresenter<M, V, I>(context) as P
    }

    override fun initBindLayout(): Int {
        return R.layout.inte_activity_aboutus
    }

    @Throws(PackageManager.NameNotFoundException::class)
    override fun initView() {
        // The title-bar views are looked up inside this activity's own root, so the about layout
        // must include that title bar for esc and title to resolve.
        bindingET = InteIncludeEscTitleBinding.bind(binding.root)
        bindingET.esc.setOnClickListener(this)
        bindingET.title.text = "当前版本"
        binding.value.text = "当前版本" + Tool.getVersionName(this)
        val resId = getAppIconResId()
        // A null result comes from the caught lookup failure, and in that case the image view
        // keeps whatever the layout gave it.
        if (resId != null) {
            binding.appIcon.setImageResource(resId)
        }
    }

    private fun getAppIconResId(): Int? {
        return try {
            packageManager.getApplicationInfo(packageName, 0).icon
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    override fun onClick(v: View?) {
        if (v == bindingET.esc) {
            finishMVPActivity()
        }
    }
}
