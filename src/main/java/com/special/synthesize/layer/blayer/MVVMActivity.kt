package com.special.synthesize.layer.blayer

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.special.synthesize.layer.alayer.BaseActivity
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.blayer.assist.BaseViewModel

abstract class MVVMActivity<B : ViewDataBinding, I : BaseInfo> : BaseActivity()
{
    var viewModel: BaseViewModel<I>? = null

    lateinit var binding: B

    /**
     * The view model is created before super.onCreate, so it is already non-null whenever
     * onBetween hands it to the layout.
     */
    override fun onCreate(savedInstanceState: Bundle?)
    {
        initViewModel()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy()
    {
        // binding is lateinit, so onBetween must have assigned it before this point or unbind
        // throws.
        super.onDestroy()
        binding!!.unbind()
    }

    /** 初始化 ViewMode 实体 */
    fun setViewModel()
    {
        if (null == viewModel)
        {
            /**
             * 数据模型实体 {@link #ViewModel}
             * 创建模型视图 {@link AndroidViewModelFactory} 创建，保存在页面的 ViewModelStore 中
             * 该 Provider 可根据应用的 Context 来创建(context 不可为空，使用 application)
             */
            viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
                    .get(BaseViewModel::class.java) as BaseViewModel<I>
        }
    }

    /** 绑定数据通信，使用 LiveData 更新数据 */
    fun initViewModel()
    {
        setViewModel()
        // The observer calls initView(binding), so binding must be assigned by onBetween before
        // info first emits.
        viewModel!!.info.observe(this, Observer<I>
        {
            /**
             * 数据值从 I 通信而来
             * 更新 ViewModel 时，会做一次刷新，因为数据绑定 or 上层初始化
             */
            it.initView(binding)
            onViewModelCallBack(it)
        })
    }

    /**
     * 数据绑定
     *
     * @param viewSon 布局
     */
    override fun onBetween(viewSon: View)
    {
        // Throws if viewSon is not the root of a data-binding layout, because getBinding then
        // returns null.
        binding = DataBindingUtil.getBinding(viewSon)!!
        val variableId = initViewModelId()
        // Zero means the layout declares no variable for the view model, so nothing is bound and
        // no lifecycle owner is set.
        if (0 != variableId)
        {
            binding!!.setVariable(variableId, viewModel)
            binding!!.executePendingBindings() /** 立即执行 */
            // Lets LiveData used in layout expressions refresh automatically while this activity
            // is active.
            binding!!.setLifecycleOwner(this) /** 布局绑定生命周期 */
        }
    }

    /**
     * 布局绑定数据文件
     *
     * @return 数据文件
     */
    open fun initViewModelId(): Int
    {
        return 0
    }

    /**
     * 发起通信 {@link #LiveData} 此时赋值
     *
     * @param value 通信数据体
     */
    open fun onViewModelCallBack(value: I)
    {
    }
}
