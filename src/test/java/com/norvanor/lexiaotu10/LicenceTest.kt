package com.norvanor.lexiaotu10

import com.special.synthesize.common.http.assist.HttpPresenter
import com.special.synthesize.common.http.assist.model.HttpModel
import com.special.synthesize.layer.dlayer.CoreActivity
import com.special.synthesize.secret.inject.tags.Merge
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Without the test shadow, the licence check's stand-in answers the unlicensed objects: the app runs empty. */
@RunWith(RobolectricTestRunner::class)
class LicenceTest {
    @Test
    fun unlicensedAppGetsTheEmptyMergeAndModel() {
        val activity = Robolectric.buildActivity(CoreActivity::class.java).setup().get()
        assertEquals(Merge::class.java, activity.merge.javaClass)
        assertEquals(HttpModel::class.java, HttpPresenter.instance.httpModel.javaClass)
    }
}
