package com.special.synthesize.layer.clayer.assist

import com.special.synthesize.layer.blayer.assist.BaseInfo

class MVPContract
{
    interface View
    {
        fun finishMVPActivity()
    }

    interface Presenter<M : Model, V : View, I : BaseInfo>
    {
        fun attachView(view: V)
    }

    interface Model
    {
    }
}
