package com.special.synthesize.layer.clayer.assist;

import android.content.Context;

import com.special.synthesize.layer.blayer.assist.BaseInfo;

/**
 * Presenter 基类：持有页面（View）与 initModel 创建的 Model
 */
public abstract class MVPPresenter<M extends MVPContract.Model, V extends MVPContract.View, I extends BaseInfo> implements MVPContract.Presenter<M, V, I>
{
    private final Context context;

    private M model;

    private V view;

    public MVPPresenter(Context context)
    {
        this.context = context;
    }

    /** 创建 Model */
    public abstract M initModel();

    @Override
    public void attachView(V view)
    {
        this.view = view;
    }

    public Context getContext()
    {
        return context;
    }

    public M getModel()
    {
        if (null == model)
        {
            model = initModel();
        }
        return model;
    }

    public V getView()
    {
        return view;
    }
}
