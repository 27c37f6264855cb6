/*
 * Puts the Application given at construction into the Dagger graph.
 */
package com.special.synthesize.secret.inject.module

import android.app.Application
import dagger.Module
import dagger.Provides

@Module
class AppModule(private val app: Application) {
    @Provides
    fun provideApplication(): Application = app
}
