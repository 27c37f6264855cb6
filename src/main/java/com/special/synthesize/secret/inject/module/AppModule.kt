package com.special.synthesize.secret.inject.module

import android.app.Application
import dagger.Module

@Module
class AppModule(app: Application) {

}
