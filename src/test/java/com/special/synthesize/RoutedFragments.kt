/*
 * Test fixtures routed by ARouter under /Test: an MVVM fragment that records whether initView ran
 * and the last value given to onViewModelCallBack, a plain Fragment, and a BaseInfo that keeps the
 * binding its initView receives.
 */
package com.special.synthesize

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.special.synthesize.databinding.HintLoadingBinding
import com.special.synthesize.layer.blayer.MVVMFragment
import com.special.synthesize.layer.blayer.assist.BaseInfo

/** A routed MVVM fragment of the framework, as the app's pages are. */
@Route(path = "/Test/Mvvm")
class MvvmTestFragment : MVVMFragment<HintLoadingBinding, TestInfo>() {
    var initViewRan = false
    var callBack: TestInfo? = null

    /**
     * Data binding generates HintLoadingBinding from hint_loading, so this layout matches the
     * fragment's binding type.
     */
    override fun initBindLayout(): Int = R.layout.hint_loading

    override fun initView() {
        initViewRan = true
    }

    override fun onViewModelCallBack(value: TestInfo) {
        callBack = value
    }
}

@Route(path = "/Test/Plain")
class PlainTestFragment : Fragment()

class TestInfo : BaseInfo() {
    var bound: ViewDataBinding? = null

    override fun initView(binding: ViewDataBinding) {
        bound = binding
    }
}
