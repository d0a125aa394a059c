/*
 * Tests the picture puzzle on the third tab. The fragment's images and shuffledImages hold the
 * same four bitmaps in different orders. Taps mark and swap tiles, and putting every tile back in
 * place shows a next button that deals a new picture. A tile's mark is read from the stroke colour
 * of its parent's GradientDrawable.
 */
package com.zaltabex.module_home.ui.find

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.jpeng.jptabbar.JPTabBar
import com.zaltabex.module_home.AppTestSupport
import com.zaltabex.module_home.AppTestSupport.field
import com.zaltabex.module_home.AppTestSupport.findText
import com.zaltabex.module_home.AppTestSupport.tap
import com.zaltabex.module_home.R
import com.zaltabex.module_home.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FindFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun content() = AppTestSupport.startContent()
    }

    @After fun end() = AppTestSupport.endActivities()

    /**
     * The frame is the parent's background, so each tile must sit directly inside a view backed by
     * a GradientDrawable.
     */
    private fun frameColor(tile: View) = shadowOf((tile.parent as View).background as GradientDrawable).strokeColor

    @Test
    fun swappedTilesMakeThePictureWhole() {
        val main = AppTestSupport.launch().get() as MainActivity
        tap(main.findViewById<JPTabBar>(R.id.tabbar).getChildAt(2))
        val find = main.supportFragmentManager.fragments.first { it is FindFragment } as FindFragment
        val images: List<Bitmap> = find.field("images")
        val shuffled: List<Bitmap> = find.field("shuffledImages")
        // assertNotEquals compares order, and the set comparison below checks that the members are
        // the same.
        assertNotEquals(images, shuffled)
        assertEquals(images.toSet(), shuffled.toSet())

        // A tap marks a tile; a second tap swaps the two and then clears both marks.
        val before = shuffled.toList()
        tap(find.views[0])
        assertEquals(Color.parseColor("#957FFF"), frameColor(find.views[0]))
        tap(find.views[3])
        // Tapping tile 0 and then tile 3 exchanged only those two positions.
        assertEquals(listOf(before[3], before[1], before[2], before[0]), shuffled)
        // Taps before the marks clear start a new pair, and a tile marked again keeps its mark.
        tap(find.views[1])
        tap(find.views[2])
        assertEquals(listOf(before[3], before[2], before[1], before[0]), shuffled)
        tap(find.views[0])
        // 300 ms of looper time lets any delayed clearing of marks run before the colour is read.
        AppTestSupport.idle(300)
        assertEquals(Color.parseColor("#957FFF"), frameColor(find.views[0]))
        tap(find.views[3])
        AppTestSupport.idle(300)
        assertEquals(Color.TRANSPARENT, frameColor(find.views[0]))
        assertEquals(Color.TRANSPARENT, frameColor(find.views[3]))

        // Puts each slot right with one swap: when slot i holds the wrong bitmap, the tile holding
        // images[i] is swapped in. Four tiles need at most three swaps.
        for (i in 0 until 4) {
            if (shuffled[i] !== images[i]) {
                tap(find.views[i])
                tap(find.views[shuffled.indexOf(images[i])])
                AppTestSupport.idle(300)
            }
        }
        val decor = main.window.decorView
        val next = findText(decor, "下一张")
        assertNotNull(next)
        tap(next!!)
        // A new list object means the fragment loaded other images, and the next check shows they
        // are shuffled again.
        assertNotSame(images, find.field<List<Bitmap>>("images"))
        assertNotEquals(find.field<List<Bitmap>>("images"), find.field<List<Bitmap>>("shuffledImages"))
    }
}
