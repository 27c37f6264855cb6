/*
 * Robolectric tests, with native graphics so bitmaps carry real pixels, of the Hint dialogs and
 * toast, of GlideUtils loading a PNG from a temporary folder, and of CenterLinearLayoutManager's
 * smooth scrolling. Each test builds its activity lazily, runs due main-looper tasks with idle(),
 * and polls for Glide's asynchronous result with await(). The view tests set their content and
 * idle before loading or scrolling, so the views already have their layout sizes.
 */
package com.special.synthesize

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.norvanor.lexiaotu10.LicensedTest
import com.special.synthesize.common.glide.GlideUtils
import com.special.synthesize.custom.CenterLinearLayoutManager
import com.special.synthesize.custom.view.Hint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Real pixels for Glide's images (Robolectric's native graphics, on x86_64 and arm64). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewTest : LicensedTest() {

    /**
     * A fresh folder for each test, deleted after it; it holds the PNG that Glide loads by path.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Built on first use; JUnit makes a new ViewTest for each test method, so each test gets its
     * own resumed activity.
     */
    private val activity: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    /**
     * Runs the main-looper tasks that are due now without moving the clock; dialogs, layout and
     * Glide's main-thread callbacks wait on it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls for up to 10 seconds, idling and sleeping 5 ms between tries so results posted from
     * Glide's background threads reach the view; once time runs out, the final !! throws and fails
     * the test.
     */
    private fun <T> await(what: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (what() == null && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(5)
        }
        return what()!!
    }

    @Test
    fun generalPermissionAndLoadingDialogsAndTheSingleToast() {
        val clicks = ArrayList<String>()
        // With empty left text, the asserts below expect the left button and its divider to be
        // gone.
        var dialog = Hint.onGeneralDialog(activity, "T", "C", "", "OK", { clicks.add("left") }, { clicks.add("right") })
        fun text(id: Int) = dialog.findViewById<TextView>(id)!!
        assertTrue(dialog.isShowing)
        assertEquals(listOf("T", "C", "OK"), listOf(R.id.title, R.id.content, R.id.rightButton).map { text(it).text.toString() })
        assertEquals(View.GONE, text(R.id.leftButton).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.leftDivider)!!.visibility)
        text(R.id.rightButton).performClick()
        Hint.onGeneralDialogDismiss()
        assertFalse(dialog.isShowing)

        dialog = Hint.onGeneralDialog(activity, "T", "C", "No", "OK", { clicks.add("left") }, { clicks.add("right") })
        assertEquals(View.VISIBLE, text(R.id.leftButton).visibility)
        assertEquals("No", text(R.id.leftButton).text.toString())
        // Each button runs only its own lambda, so the list reads right from the first dialog,
        // then left.
        text(R.id.leftButton).performClick()
        assertEquals(listOf("right", "left"), clicks)

        dialog = Hint.onGeneralPerDialog(activity, android.R.drawable.ic_menu_camera, "Camera", "to scan")
        assertTrue(dialog.isShowing)
        assertEquals(listOf("Camera", "to scan"), listOf(R.id.perTitle, R.id.perContent).map { text(it).text.toString() })
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.perDivider)!!.visibility)
        assertEquals(activity.windowManager.defaultDisplay.height, dialog.findViewById<View>(R.id.perBackground)!!.layoutParams.height)
        Hint.onGeneralDialogDismiss()

        val loading = Hint.onLoadingDialog(activity, "Loading")
        assertTrue(loading.isShowing)
        assertEquals("Loading", loading.findViewById<TextView>(R.id.title)!!.text.toString())
        Hint.onLoadingDialogDismiss()
        assertFalse(loading.isShowing)

        val app = RuntimeEnvironment.getApplication()
        // The same Toast stays latest, only two shows are counted, and it ends with text two and
        // the long duration: one toast is reused, and the empty and "null" texts are not shown.
        Hint.onToast(app, "one", Toast.LENGTH_SHORT)
        val toast = ShadowToast.getLatestToast()
        Hint.onToast(app, "two", Toast.LENGTH_LONG)
        Hint.onToast(app, "", Toast.LENGTH_SHORT)
        Hint.onToast(app, "null", Toast.LENGTH_SHORT)
        assertSame(toast, ShadowToast.getLatestToast())
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals("two", ShadowToast.getTextOfLatestToast())
        assertEquals(Toast.LENGTH_LONG, toast.duration)
    }

    @Test
    fun glideLoadsALocalImageAndCropsItToACentredCircle() {
        // 30 x 20: red, green and blue bands; the centred square is all green
        val source = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888)
        // Columns 0–4 are red, 5–24 green and 25–29 blue; the centred 20 x 20 square spans x 5–24.
        for (x in 0 until 30) for (y in 0 until 20) source.setPixel(x, y, if (x < 5) Color.RED else if (x < 25) Color.GREEN else Color.BLUE)
        val file = folder.newFile("bands.png")
        file.outputStream().use { source.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val plain = ImageView(activity)
        val circle = ImageView(activity)
        activity.setContentView(LinearLayout(activity).apply {
            addView(plain, ViewGroup.LayoutParams(60, 60))
            addView(circle, ViewGroup.LayoutParams(60, 60))
        })
        // Lays out the two 60 x 60 views first, because Glide waits for a target's size before
        // loading.
        idle()

        GlideUtils.loadImage(activity, file.path, plain)
        val image = await { (plain.drawable as? BitmapDrawable)?.bitmap }
        // The 30 x 20 source is doubled to 60 x 40 to fit 60 x 60; on row 20, x 1, 30 and 58 map
        // to source columns 0, 15 and 29, which are red, green and blue.
        assertEquals(listOf(60, 40), listOf(image.width, image.height))
        assertEquals(listOf(Color.RED, Color.GREEN, Color.BLUE), listOf(1, 30, 58).map { image.getPixel(it, 20) })

        GlideUtils.loadCircleImage(activity, file.path, circle)
        val round = await { (circle.drawable as? BitmapDrawable)?.bitmap }
        // The test expects a square whose middle row is green to both edges, which comes only from
        // the green centred part of the source.
        assertEquals(round.width, round.height)
        val middle = round.height / 2
        assertEquals(listOf(Color.GREEN, Color.GREEN, Color.GREEN), listOf(1, middle, round.width - 2).map { round.getPixel(it, middle) })
        // The corners lie outside the circle, so they must be fully transparent (0).
        assertEquals(listOf(0, 0, 0, 0), listOf(0 to 0, round.width - 1 to 0, 0 to round.height - 1, round.width - 1 to round.height - 1).map { round.getPixel(it.first, it.second) })
    }

    @Test
    fun centerLayoutManagerCentresTheTargetOrStopsAtTheEdges() {
        val list = RecyclerView(activity)
        val manager = CenterLinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        manager.setItemCount(30)
        list.layoutManager = manager
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(40, 40) }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 30
        }
        // 320 px wide with 40 px items shows 8 items at a time; the row of 30 items is 1200 px
        // long, so the furthest scroll is 880.
        activity.setContentView(list, ViewGroup.LayoutParams(320, 40))
        idle()
        fun scrollTo(position: Int): Int {
            list.smoothScrollToPosition(position)
            // Advances the clock by 5 s so the smooth scroll finishes before the item is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            return manager.findViewByPosition(position)!!.left
        }
        // Centring puts an item's left edge at 160 − 20 = 140. Item 15 needs a scroll of 460. Item
        // 29 would need 1020, so the scroll stops at 880, leaving 1160 − 880 = 280. Item 1 would
        // need −100, so with no scroll it stays at 40. Item 6 needs 100 and is centred.
        assertEquals(140, scrollTo(15))
        assertEquals(280, scrollTo(29))
        assertEquals(40, scrollTo(1))
        assertEquals(140, scrollTo(6))
    }
}
