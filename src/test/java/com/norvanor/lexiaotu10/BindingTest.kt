package com.norvanor.lexiaotu10

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The app's layouts inflate through DataBindingUtil into the binding classes its mapper names. */
class BindingTest : LicensedTest() {

    @Test
    fun everyLayoutOfTheMapperInflatesIntoItsBinding() {
        val mapper = DataBinderMapperImpl()
        val layouts = R.layout::class.java.fields.map { it.name to it.getInt(null) }
            .filter { (name, id) -> mapper.getLayoutId("layout/${name}_0") == id }
        assertEquals(37, layouts.size)
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val canvas = Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888))
        for ((name, id) in layouts) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
            val className = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(name, "com.norvanor.lexiaotu10.databinding.$className", binding.javaClass.name)
            assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
            // Every view the binding names is in place, of the type it names
            binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) || it.type == ViewStubProxy::class.java }
                .forEach { assertNotNull("$name.${it.name}", it.get(binding)) }
            // and the page lays out and draws (ColorProgressKtView included)
            binding.root.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.AT_MOST))
            binding.root.layout(0, 0, 480, binding.root.measuredHeight)
            binding.root.draw(canvas)

            val stranger = View(inflater.context).apply { tag = "layout/other_0" }
            val refused = assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, stranger, id) }
            assertEquals("The tag for $name is invalid. Received: layout/other_0", refused.message)
        }
    }
}
