// Stand-in for the closed cloud-game SDK's GameApi: the cloud-game server's endpoints as a Retrofit service (paths chosen here; the real ones are not known).
package j

import com.android.sdk.net.core.result.Result
import com.lanvitro.game.sdk.data.entity.AuthMode
import com.lanvitro.game.sdk.data.entity.AuthModeRequest
import com.lanvitro.game.sdk.data.entity.GameDetail
import com.lanvitro.game.sdk.data.entity.LineUpResult
import com.lanvitro.game.sdk.data.entity.OtherAuthRequest
import com.lanvitro.game.sdk.data.entity.ReportCardRequest
import com.lanvitro.game.sdk.data.entity.RiskAuthRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** Reply envelope {code, msg, data}; code 1 is success. */
class ApiResult<T>(override val code: Int = 0, val msg: String? = null, val data: T? = null) : Result {
    override val message: String? get() = msg
    override fun isSuccess(): Boolean = code == 1
}

interface GameApi {
    @GET("cloud/game/detail")
    suspend fun gameDetail(
        @Query("appKey") appKey: String,
        @Query("id") appId: String,
        @Query("deviceId") deviceId: String
    ): ApiResult<GameDetail>

    @POST("cloud/game/authMode")
    suspend fun authMode(@Body request: AuthModeRequest): ApiResult<AuthMode>

    @POST("cloud/game/riskAuth")
    suspend fun riskAuth(@Body request: RiskAuthRequest): ApiResult<String>

    @POST("cloud/game/otherAuth")
    suspend fun otherAuth(@Body request: OtherAuthRequest): ApiResult<String>

    @GET("cloud/game/lineUp")
    suspend fun lineUp(
        @Header("token") token: String,
        @Query("deviceId") deviceId: String,
        @Query("appId") appId: String
    ): ApiResult<LineUpResult>

    @POST("cloud/game/cancelLineUp")
    suspend fun cancelLineUp(@Header("token") token: String): ApiResult<Any>

    @POST("cloud/game/reportCard")
    suspend fun reportCard(@Body request: ReportCardRequest): ApiResult<Any>
}
