// Stand-in for the closed cloud-game SDK's GameRepository: the server calls of a line-up (detail, auth mode, token, queue, card state) on GameApi.
package j

import com.android.sdk.net.NetContext
import com.lanvitro.game.sdk.data.entity.AuthMode
import com.lanvitro.game.sdk.data.entity.AuthModeRequest
import com.lanvitro.game.sdk.data.entity.CARD_OCCUPIED
import com.lanvitro.game.sdk.data.entity.CARD_RELEASED
import com.lanvitro.game.sdk.data.entity.GameDetail
import com.lanvitro.game.sdk.data.entity.LineUpResult
import com.lanvitro.game.sdk.data.entity.OtherAuthRequest
import com.lanvitro.game.sdk.data.entity.ReportCardRequest
import com.lanvitro.game.sdk.data.entity.RiskAuthRequest
import com.lanvitro.game.sdk.data.entity.isRiskAuth

class GameRepository(private val api: GameApi) {

    suspend fun fetchGameDetail(appKey: String, appId: String, deviceId: String): GameDetail =
        api.gameDetail(appKey, appId, deviceId).dataOrThrow()

    suspend fun fetchAuthMode(appKey: String, appId: String, packageName: String): AuthMode =
        api.authMode(AuthModeRequest(appId, appKey, packageName)).dataOrThrow()

    /** Risk mode asks for a token by game id, any other mode by package name. */
    suspend fun fetchToken(mode: AuthMode, appId: String, appKey: String, packageName: String): String =
        if (mode.isRiskAuth()) {
            api.riskAuth(RiskAuthRequest(appId, appKey)).dataOrThrow()
        } else {
            api.otherAuth(OtherAuthRequest(appKey, packageName)).dataOrThrow()
        }

    suspend fun fetchLineUpInfo(token: String, deviceId: String, appId: String): LineUpResult =
        api.lineUp(token, deviceId, appId).dataOrThrow()

    suspend fun cancelLineUp(token: String) {
        api.cancelLineUp(token).checkSuccess()
    }

    suspend fun releaseCard(cardId: String) {
        api.reportCard(ReportCardRequest(CARD_RELEASED, cardId = cardId)).checkSuccess()
    }

    suspend fun setCardOccupied(cardId: String) {
        api.reportCard(ReportCardRequest(CARD_OCCUPIED, cardId = cardId)).checkSuccess()
    }

    private fun <T> ApiResult<T>.checkSuccess(): ApiResult<T> {
        if (!isSuccess()) throw NetContext.get().createException(this)
        return this
    }

    private fun <T> ApiResult<T>.dataOrThrow(): T =
        checkSuccess().data ?: throw NetContext.get().createException(ApiResult<T>(code, "empty reply"))
}
