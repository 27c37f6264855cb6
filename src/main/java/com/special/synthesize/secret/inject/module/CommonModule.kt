package com.special.synthesize.secret.inject.module

import dagger.Module

@Module
class CommonModule
