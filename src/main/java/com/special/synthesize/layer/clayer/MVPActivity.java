package com.special.synthesize.layer.clayer;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.special.synthesize.layer.blayer.MVVMActivity;
import com.special.synthesize.layer.blayer.assist.BaseInfo;
import com.special.synthesize.layer.clayer.assist.MVPContract;

/**
 * MVP 页面：在 MVVMActivity 之上由 initPresenter 创建 Presenter，并把自己交给它作为 View
 */
public abstract class MVPActivity<M extends MVPContract.Model, V extends MVPContract.View, P extends MVPContract.Presenter<M, V, I>, B extends ViewDataBinding, I extends BaseInfo> extends MVVMActivity<B, I> implements MVPContract.View
{
    private P presenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState)
    {
        presenter = initPresenter();
        presenter.attachView((V) this);
        super.onCreate(savedInstanceState);
    }

    /** 创建 Presenter */
    public abstract P initPresenter();

    public P getPresenter()
    {
        return presenter;
    }

    @Override
    public void finishMVPActivity()
    {
        finish();
    }
}
