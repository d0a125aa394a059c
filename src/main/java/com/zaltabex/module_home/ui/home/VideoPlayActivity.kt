/*
 * Plays a single video with the GSY player. Its VideoData arrives through the ARouter-injected
 * data field. initView wires the back and fullscreen buttons, then uses data to build the stream
 * and thumbnail addresses from Constants.BASE_URL and starts playback. onPause, onResume and
 * onDestroy pass on to GSYVideoManager so playback follows the activity's lifecycle.
 */
package com.zaltabex.module_home.ui.home

import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bumptech.glide.Glide
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.databinding.ActivityVideoBinding
import com.zaltabex.module_home.model.data.VideoData
import com.shuyu.gsyvideoplayer.GSYVideoManager

class VideoPlayActivity : BaseViewModelActivity2<BaseViewModel2,ActivityVideoBinding>() {
    @Autowired(name = "data")
    @JvmField
    var data: VideoData? = null;

    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ActivityVideoBinding {
        return ActivityVideoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.video.backButton.setOnClickListener{
            onBackPressed()
        }
        binding.video.fullscreenButton.setOnClickListener {
            binding.video.startWindowFullscreen(this,true,true)
        }
        // When data is null the player gets no source or thumbnail and nothing starts, though both
        // buttons stay wired.
        data?.let {
            binding.video.setUp(Constants.BASE_URL+it.url,false,it.title);
            val imageView = ImageView(this);
            // Glide loads the image asynchronously, so the thumbnail may appear after playback has
            // already been started.
            Glide.with(this).load(Constants.BASE_URL+it.videoLogo).into(imageView);
            binding.video.thumbImageView = imageView
            binding.video.startPlayLogic()
        }
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause();
    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos();
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

}
