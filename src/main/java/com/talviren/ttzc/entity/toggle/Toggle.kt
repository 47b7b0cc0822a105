/*
 * Plain data classes carry decoded remote replies; url and address are nullable because they may
 * be absent.
 */
package com.talviren.ttzc.entity.toggle

data class FirstToggleResponse(val status: Int, val url: String?)

data class SecondToggleResponse(val results: List<Map<String, Any>>)

data class BaiduAddress(val status: Int, val address: String?)
