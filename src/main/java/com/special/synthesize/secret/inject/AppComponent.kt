/*
 * Dagger component built from AppModule and CommonModule. It fills injected fields of
 * BaseActivity, BaseFragment and HttpPresenter instances, and each of them must call the matching
 * inject.
 */
package com.special.synthesize.secret.inject

import com.special.synthesize.common.http.assist.HttpPresenter
import com.special.synthesize.layer.alayer.BaseActivity
import com.special.synthesize.layer.alayer.BaseFragment
import com.special.synthesize.secret.inject.module.AppModule
import com.special.synthesize.secret.inject.module.CommonModule
import dagger.Component
import javax.inject.Singleton

@Component(modules = [AppModule::class, CommonModule::class])
@Singleton
interface AppComponent {
    fun inject(activity: BaseActivity)

    fun inject(fragment: BaseFragment)

    fun inject(presenter: HttpPresenter)
}
