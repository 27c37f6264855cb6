package com.special.synthesize.layer.clayer.base

import android.content.Context
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.clayer.assist.MVPModel
import com.special.synthesize.layer.clayer.assist.MVPPresenter

/**
 * 无业务的 Presenter，供只需要页面的 MVPActivity 使用
 */
class BasePresenter<M : MVPContract.Model, V : MVPContract.View, I : BaseInfo>(context: Context) : MVPPresenter<M, V, I>(context)
{
    override fun initModel(): M
    {
        @Suppress("UNCHECKED_CAST")
        return MVPModel(context) as M
    }
}
