/*
 * Declares the account-side data calls a presenter can make, each returning an RxJava Observable
 * that carries an HttpResult envelope around a typed payload. The interface itself holds no state
 * and declares no required call order between methods. Most calls identify the user with a user id
 * and token String pair, but the position of that pair varies: getUserInfo and getGiftDetail put
 * the token first, and getGameGift puts it last. Arguments must therefore be matched by name,
 * because the compiler cannot catch a swap between two Strings.
 */
package com.box.aiqu5536.rxjava.mvp.interactor;

import com.box.aiqu5536.domain.ActivityResult;
import com.box.aiqu5536.domain.BuyBackRecordResult;
import com.box.aiqu5536.domain.ChangeGameCouponListResult;
import com.box.aiqu5536.domain.ChangeGameGetCodeResult;
import com.box.aiqu5536.domain.ChangeGameGiftListResult;
import com.box.aiqu5536.domain.CollectGameListResult;
import com.box.aiqu5536.domain.CollectionYuYueResult;
import com.box.aiqu5536.domain.DealRecordListResult;
import com.box.aiqu5536.domain.DeductionRecordResult;
import com.box.aiqu5536.domain.EarningBean;
import com.box.aiqu5536.domain.ExchangeGameResult;
import com.box.aiqu5536.domain.GIftDetailBean;
import com.box.aiqu5536.domain.GameActivityBean;
import com.box.aiqu5536.domain.GameDetailResult;
import com.box.aiqu5536.domain.GameGiftBean;
import com.box.aiqu5536.domain.GetDjqResult;
import com.box.aiqu5536.domain.GetRedPacketResult;
import com.box.aiqu5536.domain.GiftCode;
import com.box.aiqu5536.domain.GroupPermission;
import com.box.aiqu5536.domain.HttpResult;
import com.box.aiqu5536.domain.ImUserInfoResult;
import com.box.aiqu5536.domain.MoneySpendPtbBean;
import com.box.aiqu5536.domain.MoneyWithdrawRecordBean;
import com.box.aiqu5536.domain.MyGift;
import com.box.aiqu5536.domain.NewGameResult;
import com.box.aiqu5536.domain.RecoveryGiftBean;
import com.box.aiqu5536.domain.SavingCardBuyRecordBean;
import com.box.aiqu5536.domain.SavingCardFlbGetLogBean;
import com.box.aiqu5536.domain.SellSelectTrumpetResule;
import com.box.aiqu5536.domain.SubUserNameBean;
import com.box.aiqu5536.domain.TaskListResult;
import com.box.aiqu5536.domain.TaskTryResult;
import com.box.aiqu5536.domain.TrumpetBuyBackListResult;
import com.box.aiqu5536.domain.TzDownLog;
import com.box.aiqu5536.domain.UserInfo;
import com.box.aiqu5536.domain.VipCouponMoreResult;
import com.box.aiqu5536.domain.VipDataResult;
import com.box.aiqu5536.domain.VipMoreGiftResult;
import com.box.aiqu5536.domain.WelfareBean;
import com.box.aiqu5536.domain.recovery.RecoveryGameBean;
import com.box.aiqu5536.domain.recovery.SmallAccountExchangeModel;
import com.box.aiqu5536.rxjava.mvp.result.GroupUserQueryResult;
import com.box.aiqu5536.rxjava.mvp.result.IMRedPacketResult;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.List;

/**
 * Each method's result, payload or failure, reaches the subscriber of the returned Observable;
 * none of the declarations throws a checked exception.
 */
public interface AccountInteractor {

    Observable<HttpResult<ImUserInfoResult>> ImGetUserInfo(String userId);

    /**
     * The payload is typed Object, so callers can act only on the HttpResult envelope and not on
     * typed fields.
     */
    Observable<HttpResult<Object>> GetHsd(String userId);

    /**
     * Takes the caller's userId and token plus a separate to_userid; money is a String, so any
     * number formatting is left to the caller.
     */
    Observable<HttpResult<String>> transferDjq(String userId, String token, String to_userid, String money);

    Observable<HttpResult<List<SubUserNameBean>>> getSubUserNameLists(String userId, String token);

    Observable<HttpResult<String>> getRangers(String userid, String token);

    Observable<HttpResult<VipDataResult>> getVipData(String userId);

    /**
     * Takes no arguments, so nothing in the signature identifies the user or group.
     */
    Observable<HttpResult<String>> getIMToken();

    /**
     * Keyed only by group id, with no user id or token, and returns a list of
     * GroupUserQueryResult.
     */
    Observable<HttpResult<List<GroupUserQueryResult>>> groupUserQuery(String groupid);

    Observable<HttpResult<String>> inviteAwardGet(String userId, String token);

    /**
     * Page is an int here, as in getMyDeduction, recoveryShopList and the withdrawal record calls.
     */
    Observable<HttpResult<MyGift>> getMyGift(String userId, int page, String token);

    Observable<HttpResult<DeductionRecordResult>> getMyDeduction(String userId, int page, String token);

    Observable<HttpResult<TrumpetBuyBackListResult>> BuyBackList(String userId, String token);

    Observable<HttpResult<BuyBackRecordResult>> BuyBackRecord(String userId, String token);

    Observable<HttpResult<String>> BuyBackRedeem(String userId, String token);

    /**
     * Mixes the Object payload with String id and amount, so the amount's number format is the
     * caller's choice.
     */
    Observable<HttpResult<Object>> BuyBackSumbit(String userId, String token, String id, String amount);

    Observable<HttpResult<String>> cashExchangeDjq(String userId, String token, String money, String code, String type);

    Observable<HttpResult<SellSelectTrumpetResule>> SellGetTrumpet(String userId, String token);

    Observable<HttpResult<String>> counterOffer(String id, String token);

    Observable<HttpResult<String>> moneyExchangePtb(String userId, String token, String money, String code, String type);

    Observable<HttpResult<DealRecordListResult>> DealRecordList(String userId, String token);

    Observable<HttpResult<String>> changeDealPrice(String userId, String token, String id, String money, String type);

    Observable<HttpResult<Object>> TaskGiftCdk(String id, String token, String item_id);

    /**
     * The start offset is passed as a String, unlike the int page used by the other paged calls.
     */
    Observable<HttpResult<GameDetailResult>> getGameDetailData(String userId, String token, String start, String id);

    Observable<HttpResult<List<TaskListResult>>> TaskNewList(String userId);

    Observable<HttpResult<List<TaskListResult>>> TaskDailyList(String userId);

    /**
     * Returns the nested TaskTryResult.CBean rather than the outer TaskTryResult type.
     */
    Observable<HttpResult<TaskTryResult.CBean>> TaskTrial(String userId, String id);

    /**
     * Besides the task id, the caller passes an action String; the signature does not restrict its
     * values.
     */
    Observable<HttpResult<String>> FinishTask(String userId, String id, String action);

    /**
     * Returns the nested CollectGameListResult.DataBean, so callers never see the outer wrapper.
     */
    Observable<HttpResult<CollectGameListResult.DataBean>> GetGameCollection(String userId, String token);

    Observable<HttpResult<String>> getBoxNotice(String userId, String token);

    Observable<HttpResult<String>> exchangeFlb(String userId, String token, String number, String kid);

    Observable<HttpResult<List<ExchangeGameResult>>> flbGameList(String userid, String token, String type);

    /**
     * Keyed only by userId, with no token, and returns a list of the nested
     * GetRedPacketResult.ListDTO.
     */
    Observable<HttpResult<List<GetRedPacketResult.ListDTO>>> getRedLog(String userId);

    Observable<HttpResult<CollectionYuYueResult>> CollectionYuYueGame(String userId, String token);

    /**
     * All five parameters are Strings in the order token, userid, cookieid, keyids, e, so
     * positional mistakes compile silently.
     */
    Observable<HttpResult<UserInfo>> getUserInfo(String token, String userid, String cookieid, String keyids, String e);

    /**
     * radius is a double and page and type are ints, and these three sit between token and userid.
     */
    Observable<HttpResult<IMRedPacketResult>> redPacketIndex(String token, double radius, int page, int type, String userid);

    Observable<HttpResult<GetRedPacketResult>> getRedPacket(String token, String packet_id, String userid);

    /**
     * The order is token, userid, gameid, packet_id; the sibling getRedPacket also takes packet_id
     * but has no game id.
     */
    Observable<HttpResult<GetDjqResult>> getGameDeductionList(String token, String userid, String gameid, String packet_id);

    ///////////////////////////兑换商城/////////////////////////////////////////////

    Observable<HttpResult<String>> queryGameDjq(String userid, String gameid);

    /**
     * Unlike the calls around it, the token comes last, after userId and gameid.
     */
    Observable<HttpResult<GameGiftBean>> getGameGift(String userId, String gameid, String token);

    Observable<HttpResult<GiftCode.CBean>> getRecoveryGiftCode(String userId, String giftId, String token);

    /**
     * The token comes first here, then userid, then the gift id.
     */
    Observable<HttpResult<GIftDetailBean>> getGiftDetail(String token, String userid, String id);

    Observable<HttpResult<RecoveryGiftBean>> getGiftCardList(String userid, String token);

    /**
     * Same payload type and leading parameters as getGiftCardList, with an extra kid String.
     */
    Observable<HttpResult<RecoveryGiftBean>> getGiftCardList1(String userid, String token, String kid);

    ////////////////////////////////兑换商城////////////////////////////////////////////

    ///////////回收店//////////////
    Observable<HttpResult<List<NewGameResult>>> requestNewGameUrl(String token, String userId);

    Observable<HttpResult<SmallAccountExchangeModel>> recoveryShopList(String token, String userId, int page);

    /**
     * cardId is an int, while most other ids in this interface are Strings.
     */
    Observable<HttpResult<RecoveryGameBean>> getRecoveryCardList(String token, String userId, int cardId);
    /////////活动、福利////////////////
    Observable<HttpResult<List<GameActivityBean>>> getGameActivity(String token, int page);

    /**
     * The token comes before userid, the same order that getWelfareList uses.
     */
    Observable<HttpResult<ActivityResult>> getActivty(String token, String userid);

    Observable<HttpResult<WelfareBean>> getWelfareList(String token, String user_id);


    /////////vip///////////////////
    Observable<HttpResult<VipMoreGiftResult>> VipMoreGiftGame(String userId, String token);

    Observable<HttpResult<VipCouponMoreResult>> VipMoreCouponGame(String userId, String token);

    //  --------------会员中心------------

    /**
     *领取账号资产周赠 终极活动
     */
    Observable<HttpResult<String>> ReceiveWeekCoupon(String userId,String token,String id);

    /**
     *  领取每周直升券
     */
    Observable<HttpResult<String>> ReceiveUpLevelCoupon(String userId,String token,String vip);

    ///////////商城/////////////////////
    Observable<HttpResult<ChangeGameGiftListResult>> ChangeGameCardList(String userId, String token);

    Observable<HttpResult<ChangeGameCouponListResult>> ChangeGameCouponList(String userId, String token, String gameid);

    Observable<HttpResult<ChangeGameGetCodeResult>> ChangeGameExGiftCode(String userId, String token, String giftId);

    /**
     * The token parameter is named userToken here but takes the same position as token in
     * ChangeGameCouponList.
     */
    Observable<HttpResult<Object>> ChangeGameExCoupon(String userId, String userToken, String couponId);

    //////////////账号回收///////////////////

    /**
     * 回收
     */
    Observable<HttpResult<Object>> submitTransaction(String userId, String token, String type, String sub_user,
                                                     String game_name, String pay_password, String username,
                                                     String game_account, String partition, String money,
                                                     String qq, String role, String application, int areaSelectId,
                                                     int serverSelectId, File[] photo);

    /////////省钱卡////////////
    Observable<HttpResult<String>> getSavedCard(String userId,String token);

    /**
     * Takes both payType and pay_type as separate Strings, and the caller supplies the ip value
     * itself.
     */
    Observable<HttpResult<String>> savingMoneyCardAlipayH5(String payType, String user_id, String token,
                                                                String g_type, String sub_id, String vip_id,
                                                                String pay_type, String money, String ip,
                                                                String game_id, String p);

    /**
     * Its parameter list matches savingMoneyCardAlipayH5 position for position; only the method
     * differs.
     */
    Observable<HttpResult<String>> savingMoneyCardWxH5(String payType, String user_id, String token,
                                                            String g_type, String sub_id, String vip_id,
                                                            String pay_type, String money, String ip,
                                                            String game_id, String p);

    Observable<HttpResult<SavingCardBuyRecordBean>> savingMoneyCardBuyRecord(String user_id, String token);

    /**
     * Takes no arguments, as does GetCpsKey below.
     */
    Observable<HttpResult<EarningBean>> getEarning();

    Observable<HttpResult<String>> GetCpsKey();

    Observable<HttpResult<SavingCardFlbGetLogBean>> savedLogLists(String user_id, String token);
    //////////生日//////////////////

    Observable<HttpResult<Object>> birthdayBenefits(String userId);

    //提现
    Observable<HttpResult<String>> moneyWithdraw(String user_id, String token, String money, String name, String wx);

    /**
     * Takes user_id and an int page but no token, as does moneySpendPtb.
     */
    Observable<HttpResult<MoneyWithdrawRecordBean>> withdrawalRecord(String user_id, int page);

    Observable<HttpResult<MoneySpendPtbBean>> moneySpendPtb(String user_id, int page);

    Observable<HttpResult<GroupPermission>> groupPermission(String userId, String token);

    //消息一键已读
    Observable<HttpResult<Object>> allRead(String userId, String token);

    /**
     * Keyed only by userid.
     */
    Observable<HttpResult<TzDownLog>> tzDownLog(String userid);

    /**
     * Takes only a group id, with no user id or token.
     */
    Observable<HttpResult<String>> joinGroup(String groupId);

}
