/*
 * Empty View, Presenter and Model interfaces that narrow the generic MVP contracts, so the Core
 * classes share one typed set.
 */
package com.special.synthesize.layer.dlayer.assist

import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.assist.MVPContract

class CoreContract
{
    interface View : MVPContract.View
    {
    }

    interface Presenter<M : Model, V : View, I : BaseInfo> : MVPContract.Presenter<M, V, I>
    {
    }

    interface Model : MVPContract.Model
    {
    }
}
