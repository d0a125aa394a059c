/*
 * Starts the app's libraries and route table on the main thread, then fetches a JSON config in a
 * coroutine and stores its base_url in Constants. onCreate returns before the fetch ends, so other
 * code has to read Constants.isGetBaseUrlSuccess to know whether it has worked. A failed fetch
 * leaves BASE_URL as it was and is only logged.
 */
package com.zaltabex.module_home

import android.app.Application
import android.util.Log
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonParser
import com.kongzue.dialogx.DialogX
import com.zaltabex.lib_net.common.RetrofitUtils
import com.zaltabex.module_home.model.remote.api.LoadJsonService
import com.zaltabex.module_home.ui.home.`ARouter$$Group$$home`
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Sets the app going: the libraries, the routes, and the remote config that gives the video
 * lists' base URL. The config is read from Constants.URL, or from the system property
 * "home.config.url" where that is set.
 */
class HomeApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        DialogX.init(this)
        initRouter()
        // An unset property yields Constants.URL.
        loadConfig(System.getProperty(CONFIG_URL_PROPERTY, Constants.URL))
    }

    /** ARouter finds no generated route index here, so its own group and the app's are added. */
    fun initRouter() {
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        ARouter.init(this)
        // Must follow ARouter.init, since getInstance throws if ARouter has not been set up.
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$home`())
    }

    /** The config is {"base_url": "<root of the video lists, ending with />"}. */
    private fun loadConfig(configUrl: String) {
        // MainScope dispatches on the main thread; the launched job is not kept, so nothing awaits
        // or cancels it.
        MainScope().launch {
            try {
                // Built on the current Constants.BASE_URL, which Retrofit requires to end with /;
                // the config URL goes to the call as an argument.
                val service = RetrofitUtils.getRetrofitStringBuilder(Constants.BASE_URL).build()
                    .create(LoadJsonService::class.java)
                // string() reads the whole body and closes it; a malformed body throws here and
                // lands in the catch.
                val config = JsonParser.parseString(service.getJsonResponseBody(configUrl).string())
                // get returns null for a missing key, so asString then throws; that, or a value
                // that is not a string, ends in the catch with both fields untouched.
                Constants.BASE_URL = config.asJsonObject.get("base_url").asString
                // Set only after BASE_URL is written, so a true flag means the new URL is in
                // place.
                Constants.isGetBaseUrlSuccess = true
            } catch (e: Exception) {
                Log.e("HomeApplication", "config not loaded from $configUrl", e)
            }
        }
    }

    companion object {
        const val CONFIG_URL_PROPERTY = "home.config.url"
    }
}
