/*
 * Holds one video record parsed by Gson, where SerializedName maps the snake_case JSON keys to
 * these property names; being Serializable lets it travel in a Bundle.
 */
package com.zaltabex.module_home.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoData(
    val id: Int,
    val title: String,
    val uid: String,
    val url: String,
    @SerializedName("play_num")
    val playNumber: Int,
    val size: String,
    @SerializedName("video_logo")
    val videoLogo: String,
    @SerializedName("video_time")
    val videoTime: String,
    @SerializedName("create_time")
    val createTime: String,
    @SerializedName("play_key")
    val playKey: String,
    @SerializedName("praise_key")
    val praiseKey: String,
    @SerializedName("praise_num")
    val praiseNumber: Int
) : Serializable
