/*
 * Holds one template record mapped to and from JSON by Gson, with each property nullable and
 * mutable so incomplete payloads still map.
 */
package com.quaronor.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and absent keys keep
 * these values (a missing isCountdown stays false, numQuestion stays 0), while an explicit JSON
 * null still yields null. Gson fills user, typed Any?, with whatever shape it builds, such as a
 * map for an object; createdAt and updatedAt stay unparsed strings.
 */
data class TemplateEntity(
    @SerializedName("objectId")
    var objectId: String? = null ,
    @SerializedName("user")
    var user: Any? = null ,
    @SerializedName("action")
    var action: String? = null ,
    @SerializedName("title")
    var title: String? = null ,
    @SerializedName("content")
    var content: String? = null ,
    @SerializedName("difficulty")
    var difficulty: Float? = null ,
    @SerializedName("type")
    var type: String? = null ,
    @SerializedName("showCharts")
    var showCharts:Boolean?=false,
    @SerializedName("isCustom")
    var isCustom:Boolean?=false,
    @SerializedName("visible")
    var visible:Boolean?=false,
    @SerializedName("official")
    var official:Boolean?=false,
    @SerializedName("isCountdown")
    var isCountdown:Boolean?=false,
    @SerializedName("symbols")
    var symbols:String?=null,
    @SerializedName("numQuestion")
    var numQuestion: Int?=0,
    @SerializedName("time")
    var time: Int?=0,
    @SerializedName("oneUp")
    var oneUp: Int?=0,
    @SerializedName("oneDown")
    var oneDown: Int?=0,
    @SerializedName("twoUp")
    var twoUp: Int?=0,
    @SerializedName("twoDown")
    var twoDown: Int?=0,
    @SerializedName("select")
    var select: Int?=0,
    @SerializedName("createdAt")
    var createdAt:String?=null,
    @SerializedName("updatedAt")
    var updatedAt:String?=null


)
