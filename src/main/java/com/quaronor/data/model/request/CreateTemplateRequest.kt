/*
 * Holds the fields of a request body for Gson, each property pinned by SerializedName to a JSON
 * key spelled the same as the property, so renaming a property in Kotlin leaves the JSON keys
 * unchanged.
 */
package com.quaronor.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Only user is required; the text fields and difficulty default to null, flags to false and counts
 * to 0, so under Gson's default settings unset text fields are left out of the JSON while unset
 * flags and counts are sent as false and 0.
 */
data class CreateTemplateRequest(
    @SerializedName("user")
    val user: String,
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("difficulty")
    val difficulty: Float? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("showCharts")
    val showCharts: Boolean? = false,
    @SerializedName("isCustom")
    val isCustom: Boolean? = false,
    @SerializedName("visible")
    val visible: Boolean? = false,
    @SerializedName("official")
    val official: Boolean? = false,
    @SerializedName("isCountdown")
    val isCountdown: Boolean? = false,
    @SerializedName("symbols")
    val symbols: String? = null,
    @SerializedName("numQuestion")
    val numQuestion: Int? = 0,
    @SerializedName("time")
    val time: Int? = 0,
    @SerializedName("oneUp")
    val oneUp: Int? = 0,
    @SerializedName("oneDown")
    val oneDown: Int? = 0,
    @SerializedName("twoUp")
    val twoUp: Int? = 0,
    @SerializedName("twoDown")
    val twoDown: Int? = 0,
    @SerializedName("select")
    val select: Int? = 0
)
