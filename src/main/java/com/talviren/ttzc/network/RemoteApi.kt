/*
 * Declares a Retrofit service whose calls return RxJava 2 Observables, plus a factory that builds
 * it. Every endpoint carries an absolute URL, which Retrofit uses in place of the base URL. Typed
 * responses are parsed by Gson, while two calls return a raw ResponseBody for the caller to read.
 */
package com.talviren.ttzc.network

import com.talviren.ttzc.entity.toggle.BaiduAddress
import com.talviren.ttzc.entity.toggle.FirstToggleResponse
import com.talviren.ttzc.entity.toggle.SecondToggleResponse
import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface RemoteApi {

    @GET("http://toggle-server.example/3h45gj/ka9f/api/forward/WADwWjBgTtWNM14U")
    fun getFirstToggle(): Observable<FirstToggleResponse>

    @GET("https://api.bmob.cn/1/classes/Erchong")
    @Headers(
        "X-Bmob-Application-Id: YOUR_BMOB_APPLICATION_ID",
        "X-Bmob-REST-API-Key:YOUR_BMOB_REST_API_KEY"
    )
    /**
     * Retrofit URL-encodes the where value, so callers pass the raw filter text, and both headers
     * go out with every call.
     */
    fun querySecondToggle(@Query("where") where: String): Observable<SecondToggleResponse>

    /**
     * 获取北京时间
     */
    @GET("http://time.beijing-time.org/time.asp")
    fun getBeijingTime(): Observable<ResponseBody>

    /**
     * The ip value is appended after the query parameters already fixed in the URL.
     */
    @GET("http://api.map.baidu.com/location/ip?ak=YOUR_BAIDU_AK&coor=bd09ll")
    fun getAddressByIp(@Query("ip") ip: String): Observable<BaiduAddress>

    /**
     * 获取城市信息
     */
    @GET("http://pv.sohu.com/cityjson?ie=utf-8")
    fun getCityInfo(): Observable<ResponseBody>

    companion object {
        // Without a client argument each call builds a fresh OkHttpClient. The base URL must end
        // in "/" or the builder throws.
        fun create(client: OkHttpClient = OkHttpClient()): RemoteApi = Retrofit.Builder()
            .baseUrl("http://toggle-server.example/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(RemoteApi::class.java)
    }
}
