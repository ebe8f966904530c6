/*
 * Gson maps the JSON keys value, time and color onto these three fields.
 */
package com.example.dogtranslator.remoteviewmodel

import com.google.gson.annotations.SerializedName

data class RemoteDefaultVal(
    @SerializedName("value")
    val value: Boolean = false,
    @SerializedName("time")
    val adTimer: Int = 30,
    @SerializedName("color")
    val nativeColor:String="#14B985"

)
