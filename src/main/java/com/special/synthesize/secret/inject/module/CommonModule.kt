/*
 * Supplies IMerge and HttpContract.Model by asking the native Certificate.onIntent for keys
 * "IMerge" and "IModel" with a null argument, so the native side picks the instance. Referencing
 * Certificate runs its init block first. A result of the wrong type fails with ClassCastException
 * at injection.
 */
package com.special.synthesize.secret.inject.module

import com.special.synthesize.common.http.assist.HttpContract
import com.special.synthesize.layer.alayer.assist.IMerge
import com.special.synthesize.secret.danger.Certificate
import com.special.synthesize.secret.danger.CertificateContract
import dagger.Module
import dagger.Provides

@Module
class CommonModule {
    //意图合并器，由证书决定
    @Provides
    fun provideMerge(): IMerge =
        Certificate.onIntent<String, Any?, IMerge>(CertificateContract.Order.DATA, "IMerge", null)

    //网络请求 Model，由证书决定
    @Provides
    fun provideHttpModel(): HttpContract.Model =
        Certificate.onIntent<String, Any?, HttpContract.Model>(CertificateContract.Order.DATA, "IModel", null)
}
