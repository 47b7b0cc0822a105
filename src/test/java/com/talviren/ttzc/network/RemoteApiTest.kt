/*
 * Runs RemoteApi against canned bodies: an interceptor answers every call with status 200 and the
 * given text, each test blocks for the first emission, and check throws IllegalStateException on a
 * mismatch.
 */
package com.talviren.ttzc.network

import okhttp3.*

class RemoteApiTest {
    // Without a proceed call, no request leaves the process; Response.Builder requires the
    // request, protocol, code and message it is given here.
    private fun api(body: String) = RemoteApi.create(OkHttpClient.Builder().addInterceptor {
        Response.Builder().request(it.request()).protocol(Protocol.HTTP_1_1).code(200).message("")
            .body(ResponseBody.create(null, body)).build()
    }.build())

    fun testFirstToggle() = check(api("""{"status":1}""").getFirstToggle().blockingFirst().status == 1)

    fun testSecondToggle() = check(api("""{"results":[{"a":"b"}]}""").querySecondToggle("{}").blockingFirst().results == listOf(mapOf("a" to "b")))

    fun testBeijingTime() = check(api("t").getBeijingTime().blockingFirst().string() == "t")

    fun testAddressByIp() = check(api("""{"address":"CN|a"}""").getAddressByIp("1.2.3.4").blockingFirst().address == "CN|a")

    fun testCityInfo() = check(api("c").getCityInfo().blockingFirst().string() == "c")
}
