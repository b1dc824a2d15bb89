/*
 * Holds the fields of a template update as a Gson-mapped request body, where every property is
 * optional and each JSON key is identical to its property name.
 */
package com.quaronor.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to null, so a caller sets only the fields it means to send; under Gson's
 * default settings null properties are left out of the serialized JSON, while a Gson instance
 * built with serializeNulls would write them as explicit nulls.
 */
data class UpdateTemplateRequest(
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
    val showCharts: Boolean? = null,

    @SerializedName("isCustom")
    val isCustom: Boolean? = null,

    @SerializedName("visible")
    val visible: Boolean? = null,

    @SerializedName("official")
    val official: Boolean? = null,

    @SerializedName("isCountdown")
    val isCountdown: Boolean? = null,

    @SerializedName("symbols")
    val symbols: String? = null,

    @SerializedName("numQuestion")
    val numQuestion: Int? = null,

    @SerializedName("time")
    val time: Int? = null,

    @SerializedName("oneUp")
    val oneUp: Int? = null,

    @SerializedName("oneDown")
    val oneDown: Int? = null,

    @SerializedName("twoUp")
    val twoUp: Int? = null,

    @SerializedName("twoDown")
    val twoDown: Int? = null,

    @SerializedName("select")
    val select: Int? = null
)
