/*
 * Shared settings for the home module: the config and media base URLs, page size, a table name, an
 * external storage path and animation property names.
 */
package com.zaltabex.module_home

import android.os.Environment
import com.blankj.utilcode.util.AppUtils

object Constants {

    val bannersTitle = arrayOf(
        "王者荣耀",
        "和平精英",
        "原神",
        "英雄联盟",
        "造梦西游",
        "元气骑士",
        "我的世界",
        "造梦无双"
    )

    /**
     * Starts false, and any code in the process can set it.
     */
    var isGetBaseUrlSuccess = false

    const val URL = "https://assets.example/android/gamebox/config.json"

    /**
     * A var, so it can be replaced at runtime; VideoAdapter reads the current value on every bind.
     */
    var BASE_URL = "https://assets.example/resource/videos/game/"

    const val PAGE_SIZE: Int = 40

    const val MANIFEST_TABLE_NAME = "manifest"


    /**
     * Computed once, on first access to Constants, as the storage root plus DCIM and the app name,
     * ending in a slash.
     */
    val ABS_Path =
        Environment.getExternalStorageDirectory().path + "/DCIM/" + AppUtils.getAppName() + "/"

    enum class SystemHeightType { NavigationBars, StatusBars }

    /**
     * The private constructor limits the instances to the eight objects below.
     */
    sealed class AnimProperty private constructor(val name: String) {
        object TranslationX : AnimProperty("translationX")
        object TranslationY : AnimProperty("translationY")
        object RotationX : AnimProperty("rotationX")
        object RotationY : AnimProperty("rotationY")
        object Rotation : AnimProperty("rotation")
        object Alpha : AnimProperty("alpha")
        object ScaleX : AnimProperty("scaleX")
        object ScaleY : AnimProperty("scaleY")
    }
}
