/*
 * Shows a two-column grid of videos for the tab picked by the "position" argument and opens a
 * video route when an item is clicked. initView sets up the adapter, then waits until
 * Constants.isGetBaseUrlSuccess is true before loading the first page. getData fetches and parses
 * one page of JSON, and moves forward the shared page counter that the load-more listener reads to
 * know when to stop.
 */
package com.zaltabex.module_home.ui.home

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.lib_net.common.RetrofitUtils
import com.zaltabex.libbasecoreui.recycler.decryptUnicode
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.libbasecoreui.widget.SimpleLoadMoreView
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.adapter.VideoAdapter
import com.zaltabex.module_home.databinding.FragmentRvVideoBinding
import com.zaltabex.module_home.model.data.VideoData
import com.zaltabex.module_home.model.remote.api.LoadJsonService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoRvFragment : BaseViewModelFragment2<BaseViewModel2, FragmentRvVideoBinding>() {

    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): FragmentRvVideoBinding {
        return FragmentRvVideoBinding.inflate(layoutInflater)
    }

    override fun initData() {}

    /**
     * Page number used in the next request; getData raises it after each successful parse but
     * never past 3.
     */
    internal var page = 1

    override fun initView(containerView: View) {
        // Without a "position" argument nothing is set up: no layout manager, adapter or loading.
        val position = arguments?.getInt("position") ?: return
        binding.rv.layoutManager = GridLayoutManager(requireContext(), 2)
        val videoAdapter = VideoAdapter(null)
        videoAdapter.setLoadMoreView(SimpleLoadMoreView())
        videoAdapter.setOnLoadMoreListener {
            lifecycleScope.launch {
                val data = getData(position)
                if (data.isNullOrEmpty()) {
                    videoAdapter.loadMoreFail(true)
                } else {
                    videoAdapter.addDataList(data)
                    videoAdapter.loadMoreComplete(true)
                }
                // With page starting at 1, the first load fetches page 1 and sets page to 2. The
                // next load-more fetches page 2 and sets it to 3, which ends loading, so at most
                // two pages appear.
                if (page == 3) {
                    videoAdapter.loadMoreEnd(true)
                }
            }
        }
        videoAdapter.setOnClickListener {
            ARouter.getInstance().build("/home/route/VIDEO_PAGE")
                .withSerializable("data", it)
                .navigation()
        }
        binding.rv.adapter = videoAdapter
        // Wait until the base URL is available before loading the first page
        lifecycleScope.launch {
            if (Constants.isGetBaseUrlSuccess){
                videoAdapter.setNewData(getData(position))
            }else{
                this@VideoRvFragment.showLoadingDialog()
                // Checks the flag every 200 ms with no timeout. lifecycleScope cancels this loop
                // when the fragment's lifecycle is destroyed.
                while (!Constants.isGetBaseUrlSuccess){
                    delay(200)
                }
                this@VideoRvFragment.hideLoadingDialog()
                videoAdapter.setNewData(getData(position))
            }
        }


    }

    /**
     * 获取视频数据
     */
    internal suspend fun getData(position: Int): List<VideoData>? {
        // A new Retrofit instance and service are built on every call.
        val retrofit = RetrofitUtils.getRetrofitStringBuilder(Constants.BASE_URL).build()
        val loadJsonService = retrofit.create(LoadJsonService::class.java)
        return try {
            // For example, with title t = bannersTitle[position] and page 1, the URL is BASE_URL +
            // "t_1/t_1_en.json".
            val url =
                Constants.BASE_URL + Constants.bannersTitle[position] + "_" + page + "/" + Constants.bannersTitle[position] + "_" + page + "_en.json"
            val string = loadJsonService.getJsonResponseBody(url).string()
            val result: List<VideoData> = Gson().fromJson(
                string.decryptUnicode(), object : TypeToken<List<VideoData>>() {}.type
            )
            if (page < 3) {
                page++
            }
            result
        } catch (e: Exception) {
            ToastUtils.showShort("获取数据失败")
            null
        }
    }

    companion object{
        private const val INFORMATION_FLOW_AD_TAG = "GAME_BOX_INFORMATION_FLOW_AD_TAG"
    }

}
