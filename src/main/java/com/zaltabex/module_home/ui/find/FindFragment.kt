/*
 * Runs a four-tile picture swap puzzle. initImages picks a random picture, shows it whole in
 * binding.image, cuts it into a 2x2 grid and shuffles the tiles, and shuffleTiles puts them into
 * the four RoundImageViews. Tapping two tiles swaps their pictures and their places in
 * shuffledImages, and setStroke draws the highlight borders on each tile's parent. After each
 * swap, checkCompletion compares shuffledImages with the cut order in images and, on a match,
 * shows a dialog whose button starts a new round.
 */
package com.zaltabex.module_home.ui.find

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.lifecycleScope

import com.allen.library.shape.ShapeButton
import com.allen.library.shape.ShapeConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.libbasecoreui.widget.RoundImageView
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.FragmentFindBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

import java.util.Collections

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FindFragment : BaseViewModelFragment2<BaseViewModel2, FragmentFindBinding>() {
    /**
     * images holds the tiles in cut order and is the solved state; shuffledImages holds what each
     * view in views shows, index for index.
     */
    private lateinit var images :List<Bitmap>
    private lateinit var shuffledImages :MutableList<Bitmap>
    private lateinit var image :Bitmap
    lateinit var views :List<RoundImageView>

    /**
     * prevView and prevIndex hold the first tap of a pair; prevIndex only matters while prevView
     * is non-null.
     */
    var prevView :RoundImageView? = null
    var prevIndex :Int = 0
    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): FragmentFindBinding {
        return FragmentFindBinding.inflate(layoutInflater);
    }

    /**
     * initImages runs first because shuffleTiles reads shuffledImages; the iv1 to iv4 order fixes
     * which tile index each view shows.
     */
    override fun initView(containerView: View) {
        initImages()
        views = listOf(
            binding.iv1,
            binding.iv2,
            binding.iv3,
            binding.iv4
        )
        shuffleTiles()
    }

    override fun initData() {

    }
    /**
     * Tiles are cut column by column, so for 2 the order is top-left, bottom-left, top-right,
     * bottom-right. Integer division drops leftover pixels: a 301x200 picture gives 150x100 tiles
     * and loses its last pixel column.
     */
    private fun splitImage(image: Bitmap, chunkNumbers: Int): List<Bitmap> {
        val cols: Int
        val rows: Int
        val chunkWidth: Int
        val chunkHeight: Int
        //xCount 横向几列
        cols = chunkNumbers
        //yCount 纵向几行
        rows = chunkNumbers
        chunkHeight = image.height / rows
        chunkWidth = image.width / cols
        val imgList = mutableListOf<Bitmap>()
        for (x in 0 until cols) {
            for (y in 0 until rows) {
                Bitmap.createBitmap(image, x * chunkWidth, y * chunkHeight, chunkWidth, chunkHeight)
                    .apply {
                        imgList.add(this)
                    }
            }
        }
        return imgList
    }

    /**
     * Calling this again, as the dialog button does, reloads every view and replaces each click
     * listener, so each view keeps one listener.
     */
    private fun shuffleTiles() {
        views.forEachIndexed { index, imageView ->
            Glide.with(this)
                .load(shuffledImages[index])
                .into(imageView)
            views[index].setOnClickListener {view->
                setStroke(views[index], Color.parseColor("#957FFF"))
                if(prevView == null){
                    prevView = view as RoundImageView
                    prevIndex = index
                }else {
                    Glide.with(this)
                        .load(shuffledImages[prevIndex])
                        .into(view as ImageView)
                    Glide.with(this)
                        .load(shuffledImages[index])
                        .into(prevView!!)
                    // Swapping the list keeps shuffledImages in step with the views; tapping the
                    // same tile twice swaps an index with itself and changes nothing.
                    Collections.swap(shuffledImages, prevIndex, index)
                    checkCompletion()
                    // The pair ends with the swap, so the next tap starts a new one at once.
                    val swappedIndex = prevIndex
                    prevView = null
                    prevIndex = 0
                    lifecycleScope.launch {
                        // Waits so the second highlight stays visible briefly before both borders
                        // are cleared; a tile tapped again meanwhile keeps its mark.
                        delay(300)
                        if (views[swappedIndex] !== prevView) setStroke(views[swappedIndex], Color.TRANSPARENT)
                        if (views[index] !== prevView) setStroke(views[index], Color.TRANSPARENT)
                    }
                }
            }
        }
    }
    /**
     * v must sit directly in a ShapeConstraintLayout; mutate gives that background its own state,
     * so other views sharing the drawable keep their stroke.
     */
    fun setStroke(v: View,colorInt:Int) {
        // 边框画在父布局的背景上
        val layout = v.parent as ShapeConstraintLayout
        // 获取当前背景
        val background = layout.background as? GradientDrawable

        // 获取可修改的背景
        val newBackground = background?.mutate() as? GradientDrawable
        newBackground?.setStroke(SizeUtils.dp2px(2f), colorInt) // 设置边框颜色

        layout.background = newBackground // 应用更新后的背景
    }
    private fun checkCompletion() {
        // List equality compares element by element in order, so the round is solved only when
        // each slot holds the tile cut for that position.
        if(shuffledImages == images){
            CustomDialog.show(object : OnBindView<CustomDialog?>(R.layout.layout_complete_dialog_next) {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    val btn = v?.findViewById<ShapeButton>(R.id.btn)
                    // The dialog is not cancelable, so this button is the only way out; it picks a
                    // new picture and reshuffles before dismissing.
                    btn?.setOnClickListener {
                        initImages()
                        shuffleTiles()
                        dialog?.dismiss()
                    }
                }
            })
                .setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(Color.parseColor("#99000000"))
                .setCancelable(false)
        }

    }
    private fun initImages(){

        // The inclusive range gives 57 names, pintu_0 to pintu_56, looked up by name among mipmap
        // resources.
        val cat = "pintu_${(0..56).random()}"
        val drawableResourceId = resources.getIdentifier(cat, "mipmap", requireActivity().packageName)

        // Decode the drawable into a Bitmap
        image  = BitmapFactory.decodeResource(resources, drawableResourceId)
        Glide.with(this)
            .load(image)
            .into(binding.image)
        // Split the original bitmap into four parts
        images = splitImage(image, 2)

        // Shuffle the images
        shuffledImages = images.toMutableList()
        // Reshuffles until the order differs from the solved one, so a round never starts solved;
        // with four tiles about one shuffle in 24 lands on it.
        while (images == shuffledImages) {
            Collections.shuffle(shuffledImages)
        }
    }
}
