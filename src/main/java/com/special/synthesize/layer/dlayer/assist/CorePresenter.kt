/*
 * Presenter for the Core screen whose initModel builds a CoreModel from the presenter's context,
 * cast unchecked to whatever type M names.
 */
package com.special.synthesize.layer.dlayer.assist

import android.content.Context
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.assist.MVPPresenter

class CorePresenter<M : CoreContract.Model, V : CoreContract.View, I : BaseInfo>(context: Context) : MVPPresenter<M, V, I>(context), CoreContract.Presenter<M, V, I>
{
    override fun initModel(): M
    {
        @Suppress("UNCHECKED_CAST")
        return CoreModel(context) as M
    }
}
