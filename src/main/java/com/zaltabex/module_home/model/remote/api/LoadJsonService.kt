/*
 * Retrofit endpoint that returns the raw response body of any full URL passed in.
 */
package com.zaltabex.module_home.model.remote.api

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Url

interface LoadJsonService {
    @GET
    suspend fun getJsonResponseBody(@Url url:String):ResponseBody
}
