/*
 * Implements ARouter's ISyringe so that inject() fills VideoPlayActivity.data from the launching
 * intent's "data" extra.
 */
package com.zaltabex.module_home.ui.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.module_home.model.data.VideoData

class `VideoPlayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the object passed in is not a VideoPlayActivity.
        val substitute = `object` as VideoPlayActivity
        // A missing extra leaves data null, while an extra of another type fails the cast.
        substitute.data = substitute.intent.getSerializableExtra("data") as VideoData?
    }
}
