/*
 * Registers the one route of ARouter group "home" when the router loads that group: loadInto adds
 * an activity route for VideoPlayActivity to the atlas the router passes in.
 */
package com.zaltabex.module_home.ui.home

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup

/** The routes of group "home": the video player, which takes the VideoData extra "data". */
class `ARouter$$Group$$home` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/home/route/VIDEO_PAGE"] = RouteMeta.build(
            RouteType.ACTIVITY, VideoPlayActivity::class.java, "/home/route/video_page", "home",
            -1, Int.MIN_VALUE
        )
    }
}
