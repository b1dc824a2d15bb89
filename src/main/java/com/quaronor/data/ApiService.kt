/*
 * Declares the HTTP endpoints the app calls, which Retrofit turns into a client: image and APK
 * uploads, sign-up, login and password reset, SMS codes, releases and notices, users, chart scores
 * and rankings, play history and templates. Most methods are suspend functions. Their reply body
 * is deserialized into a StandardApiResponse wrapper, so callers await them in a coroutine and
 * unwrap the payload. The two APK uploads return a ReleaseResponse directly instead. Three methods
 * return a Call, and nothing is sent for those until the caller executes or enqueues it. Paths
 * resolve against the base URL of the Retrofit instance, and a query argument passed as null is
 * left out of the URL, which is how the optional filters work.
 */
package com.quaronor.data

import com.quaronor.data.entity.ChartsEntity
import com.quaronor.data.entity.HistoryEntity
import com.quaronor.data.entity.HistoryLeaderboardItem
import com.quaronor.data.entity.HistoryStats
import com.quaronor.data.entity.ImageEntity
import com.quaronor.data.entity.NoticeEntity
import com.quaronor.data.entity.ReleaseEntity
import com.quaronor.data.entity.TemplateEntity
import com.quaronor.data.entity.UserEntity
import com.quaronor.data.model.request.CreateTemplateRequest
import com.quaronor.data.model.request.LoginRequest
import com.quaronor.data.model.request.RegisterRequest
import com.quaronor.data.model.request.ReleaseRequest
import com.quaronor.data.model.request.SimpleMobilePasswordResetRequest
import com.quaronor.data.model.request.SimpleMobileRegisterRequest
import com.quaronor.data.model.request.SmsRequest
import com.quaronor.data.model.request.SmsVerifyRequest
import com.quaronor.data.model.request.UpdateTemplateRequest
import com.quaronor.data.model.response.NoticeResponse
import com.quaronor.data.model.response.PaginatedData
import com.quaronor.data.model.response.SmsResponse
import com.quaronor.data.model.response.SmsVerifyResponse
import com.quaronor.data.model.response.StandardApiResponse
import com.quaronor.data.model.response.TemplateResponse
import com.quaronor.data.model.response.UserRankResult
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Kotlin fills in default arguments before Retrofit sees the call, so a default such as page = 1
 * is sent as a real query value, while a default of null sends nothing.
 */
interface ApiService {
    // 图片上传
    @Multipart
    @POST("images/upload")
    suspend fun uploadImage(@Part file: MultipartBody.Part): StandardApiResponse<ImageEntity>
    
    /**
     * Each element of files becomes its own part of a single multipart request, and the reply
     * holds a list of ImageEntity.
     */
    @Multipart
    @POST("images/upload/multiple")
    suspend fun uploadImages(@Part files: List<MultipartBody.Part>): StandardApiResponse<List<ImageEntity>>
    
    // 认证相关
    @POST("users/register")
    suspend fun register(@Body body: RegisterRequest): StandardApiResponse<UserEntity>
    
    /**
     * Posts to the same path as register, so the two sign-up calls differ only in the JSON fields
     * their request bodies serialize to.
     */
    @POST("users/register")
    suspend fun registerWithMobile(@Body body: SimpleMobileRegisterRequest): StandardApiResponse<UserEntity>

    /**
     * A successful reset replies with a UserEntity, the same payload type as login and register.
     */
    @POST("users/reset_password")
    suspend fun resetPasswordWithMobile(@Body body: SimpleMobilePasswordResetRequest): StandardApiResponse<UserEntity>

    @POST("users/login")
    suspend fun login(@Body body: LoginRequest): StandardApiResponse<UserEntity>
    
    // SMS 相关
    @POST("sms/send")
    suspend fun sendSmsCode(@Body body: SmsRequest): StandardApiResponse<SmsResponse>

    @POST("sms/verify")
    suspend fun verifySmsCode(@Body body: SmsVerifyRequest): StandardApiResponse<SmsVerifyResponse>
    
    // 更新相关
    @GET("releases/latest")
    suspend fun getLatestRelease(
        @Query("environment") environment: String,
        @Query("is_update") isUpdate: Boolean = true
    ): StandardApiResponse<ReleaseEntity>
    
    // 重要信息相关
    @GET("notices/active")
    suspend fun getActiveNotices(@Query("limit") limit: Int? = null): StandardApiResponse<NoticeResponse>

    @GET("releases/{id}")
    suspend fun getRelease(@Path("id") id: String): StandardApiResponse<ReleaseEntity>

    /**
     * With both arguments null the URL carries no paging parameters, and the server's own paging
     * applies.
     */
    @GET("releases")
    suspend fun getReleases(
        @Query("page") page: Int? = null,
        @Query("per_page") perPage: Int? = null
    ): StandardApiResponse<List<ReleaseEntity>>

    /**
     * Called with no arguments, this sends page=1, per_page=20, show_only=true, sort_by=createdAt
     * and order=desc. To drop one of these filters, the caller must pass null explicitly.
     */
    @GET("notices")
    suspend fun getNotices(
        @Query("page") page: Int? = 1,
        @Query("per_page") perPage: Int? = 20,
        @Query("show_only") showOnly: Boolean? = true,
        @Query("sort_by") sortBy: String? = "createdAt",
        @Query("order") order: String? = "desc"
    ): StandardApiResponse<NoticeResponse>

    @GET("notices/{id}")
    suspend fun getNotice(@Path("id") id: String): StandardApiResponse<NoticeEntity>

    @POST("releases")
    suspend fun createRelease(
        @Body body: ReleaseRequest
    ): StandardApiResponse<ReleaseEntity>

    /**
     * Unlike the other suspend methods, the reply is read straight into ReleaseResponse, with no
     * StandardApiResponse wrapper to unwrap.
     */
    @Multipart
    @POST("releases/upload-apk")
    suspend fun uploadApk(
        @Part file: MultipartBody.Part
    ): com.quaronor.data.model.response.ReleaseResponse

    /**
     * Shares the path with uploadApk. When releaseId is null, the release_id query is omitted and
     * the request matches what uploadApk sends.
     */
    @Multipart
    @POST("releases/upload-apk")
    suspend fun uploadApkWithRelease(
        @Query("release_id") releaseId: String?,
        @Part file: MultipartBody.Part
    ): com.quaronor.data.model.response.ReleaseResponse

    /**
     * Returns a Call whose Void body is discarded, so the caller learns the outcome only from the
     * response status after executing or enqueuing it.
     */
    @DELETE("users/{id}")
    fun deleteUser(@Path("id") userId: String): Call<Void>

    /**
     * A plain Call rather than a suspend method: it must be executed or enqueued, and the reply is
     * a bare list with no StandardApiResponse wrapper.
     */
    @GET("rankings")
    fun getRankings(): Call<List<UserEntity>>

    @GET("users")
    fun getAllUsers(): Call<List<UserEntity>>

    @GET("users/{id}")
    suspend fun getUser(@Path("id") userId: String): StandardApiResponse<UserEntity>

    /**
     * The path id picks the record, and the whole UserEntity is serialized as the request body.
     */
    @PUT("users/{id}")
    suspend fun updateUser(
        @Path("id") userId: String,
        @Body user: UserEntity
    ): StandardApiResponse<UserEntity>
    
    // 最大成绩相关
    @GET("charts/user-rank")
    suspend fun getUserRank(
        @Query("user") userId: String,
        @Query("title") title: String
    ): StandardApiResponse<UserRankResult>

    /**
     * Each filter is optional. Passing neither user nor title sends a bare request to charts.
     */
    @GET("charts")
    suspend fun getCharts(
        @Query("user") userId: String? = null,
        @Query("title") title: String? = null
    ): StandardApiResponse<List<ChartsEntity>>

    /**
     * The rank comes back as a bare Int inside the wrapper. Leaving scope null omits it, so only
     * title and achievement are sent.
     */
    @GET("charts/rank")
    suspend fun getRank(
        @Query("title") title: String,
        @Query("achievement") achievement: Double,
        @Query("scope") scope: String? = null
    ): StandardApiResponse<Int>

    @POST("charts")
    suspend fun createChart(@Body chart: ChartsEntity): StandardApiResponse<ChartsEntity>

    @PUT("charts/{id}")
    suspend fun updateChart(
        @Path("id") id: String,
        @Body chart: ChartsEntity
    ): StandardApiResponse<ChartsEntity>

    /**
     * The map is serialized as a JSON object, so mapOf("k" to 98.5) goes out as {"k":98.5}.
     */
    @POST("charts/{id}/achievement")
    suspend fun updateAchievement(
        @Path("id") id: String,
        @Body body: Map<String, Double>
    ): StandardApiResponse<ChartsEntity>

    /**
     * Unlike getCharts, the reply is a PaginatedData page of ChartsEntity rather than a plain
     * list.
     */
    @GET("charts/leaderboard")
    suspend fun getLeaderboard(
        @Query("title") title: String? = null,
        @Query("page") page: Int? = null,
        @Query("per_page") perPage: Int? = null
    ): StandardApiResponse<PaginatedData<ChartsEntity>>
    
    @GET("charts/{id}")
    suspend fun getChart(@Path("id") id: String): StandardApiResponse<ChartsEntity>
    
    // 历史记录相关
    @POST("history")
    suspend fun createHistory(@Body body: HistoryEntity): StandardApiResponse<HistoryEntity>

    /**
     * Passing no user and no paging values yields a bare request to history with no query string.
     */
    @GET("history")
    suspend fun getHistory(
        @Query("user") userId: String? = null,
        @Query("page") page: Int? = null,
        @Query("per_page") perPage: Int? = null
    ): StandardApiResponse<List<HistoryEntity>>

    @GET("history/{id}")
    suspend fun getHistoryById(@Path("id") id: String): StandardApiResponse<HistoryEntity>

    /**
     * The reply carries no usable payload, so a caller can read only the wrapper's own fields.
     */
    @DELETE("history/{id}")
    suspend fun deleteHistory(@Path("id") id: String): StandardApiResponse<Unit>
    
    @PUT("history/{id}")
    suspend fun updateHistory(
        @Path("id") id: String,
        @Body body: HistoryEntity
    ): StandardApiResponse<HistoryEntity>
    
    /**
     * A null userId drops the user query, so the count is not narrowed to one user.
     */
    @GET("history/count")
    suspend fun getHistoryCount(
        @Query("user") userId: String? = null
    ): StandardApiResponse<Int>

    /**
     * Here userId is non-null, so every request carries a user query.
     */
    @GET("history/stats")
    suspend fun getHistoryStats(
        @Query("user") userId: String
    ): StandardApiResponse<HistoryStats>

    /**
     * The period string is passed through as given, and a null period omits it.
     */
    @GET("history/leaderboard")
    suspend fun getHistoryLeaderboard(
        @Query("page") page: Int? = null,
        @Query("per_page") perPage: Int? = null,
        @Query("period") period: String? = null
    ): StandardApiResponse<PaginatedData<HistoryLeaderboardItem>>

    // 模板相关
    @GET("templates/")
    suspend fun getTemplates(
        @Query("page") page: Int? = 1,
        @Query("per_page") perPage: Int? = 20,
        @Query("title") title: String? = null,
        @Query("type") type: String? = null,
        @Query("isCustom") isCustom: Boolean? = null,
        @Query("visible") visible: Boolean? = null,
        @Query("official") official: Boolean? = null
    ): StandardApiResponse<TemplateResponse>

    @GET("templates/{id}")
    suspend fun getTemplate(
        @Path("id") id: String
    ): StandardApiResponse<TemplateEntity>

    /**
     * The owner id goes in the path, not in a query. Paging defaults to page 1 with 20 items, the
     * same as getTemplates.
     */
    @GET("templates/user/{user_id}")
    suspend fun getUserTemplates(
        @Path("user_id") userId: String,
        @Query("page") page: Int? = 1,
        @Query("per_page") perPage: Int? = 20
    ): StandardApiResponse<TemplateResponse>

    @POST("templates/")
    suspend fun createTemplate(
        @Body body: CreateTemplateRequest
    ): StandardApiResponse<TemplateEntity>

    /**
     * The id picks the template, and UpdateTemplateRequest carries the changed fields.
     */
    @PUT("templates/{id}")
    suspend fun updateTemplate(
        @Path("id") id: String,
        @Body body: UpdateTemplateRequest
    ): StandardApiResponse<TemplateEntity>

    /**
     * The reply's data is read as a string-to-string map.
     */
    @DELETE("templates/{id}")
    suspend fun deleteTemplate(
        @Path("id") id: String
    ): StandardApiResponse<Map<String, String>>
}
