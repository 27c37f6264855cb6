package com.norvanor.lexiaotu10

import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Tests of the app's screens and services begin behind the licence check: the shared Certificate shadow answers the licensed objects. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.special.synthesize.secret.danger"], shadows = [ShadowCertificate::class])
abstract class LicensedTest
