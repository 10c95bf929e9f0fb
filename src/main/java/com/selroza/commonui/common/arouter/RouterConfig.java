/*
 * Route strings for page navigation: a scheme and host prefix, two top-level segments, and nested
 * groups of page paths. Inside each group every path starts with the same first segment, such as
 * all Welfare paths beginning with /welfare/, so a sender and a target page only match when both
 * use the same constant.
 */
package com.selroza.commonui.common.arouter;

/**
 * Fields of an interface are implicitly public static final, and these are all compile-time
 * constants, so their values are copied into callers at compile time and callers must be rebuilt
 * after a change.
 */
public interface RouterConfig {
    String SCHEME = "yc";
    String ROUTER_SCHEME = SCHEME + "://";
    String ROUTER_HOST = "cc、om.ns.yc.lifehelper";
    /**
     * The full prefix is the scheme part joined directly to ROUTER_HOST, with nothing added
     * between or after them.
     */
    String ROUTER_PRE = ROUTER_SCHEME + ROUTER_HOST;
    /**
     * Two top-level segments, one for views and one for actions, kept apart from the grouped page
     * paths below.
     */
    String PATH_TOP_LEVEL_VIEW = "/view";
    String PATH_TOP_LEVEL_ACTION = "/action";

    /**
     * The group for app-level pages; its one path starts with /app/, like the group name.
     */
    interface App {
        String ACTIVITY_APP_SETTING_ACTIVITY = "/app/MeSettingActivity";
    }
    //我的模块
    @SuppressWarnings("extension")
    interface My {
        //我的 路由 分组
        String FRAGMENT_MY = "/my/MyFragment";
        //常见问题
        String FRAGMENT_QUESTION = "/my/NormalQuestionFragment";

        //登录
        String ACTIVITY_LOGIN = "/my/LoginActivity";
        //绑定手机
        String ACTIVITY_BIND_PHONE = "/my/BindPhoneActivity";
        //VIP 中心
        String ACTIVITY_VIP = "/my/VipActivity";
        //礼包抵扣
        String ACTIVITY_GIFT_DEDUCTION_RECORD = "/my/GiftDeductionRecordActivity";
        //月卡
        String ACTIVITY_MOUTH_CARD = "/my/MouthCardActivity";
        //专属客服
        String ACTIVITY_SERVICE = "/my/ServiceActivity";
        //系统消息
        String ACTIVITY_MESSAGE = "/my/MessageCenterActivity";
        //币兑换
        String ACTIVITY_COIN_EXCHANGE = "/my/CoinExchangeActivity";
        //设置
        String ACTIVITY_SETTING = "/my/UserSettingActivity";

        //定制礼包详情
        String ACTIVITY_GIFT_DETAIL = "/my/GiftDetailActivity";
        //抵扣券列表
        String ACTIVITY_DEDUCTION_LIST = "/my/DeductionListActivity";
    }

    //福利
    @SuppressWarnings("extension")
    interface Welfare {
        //福利 路由 分组
        String FRAGMENT_WELFARE = "/welfare/TabWelfareFragment";
        //超级漏洞
        String FRAGMENT_SUPER_LEAK = "/welfare/SuperLeakFragment";
        //简单任务
        String ACTIVITY_TASK_TRY = "/welfare/TaskTryActivity";
        //小号买卖购买记录
        String ACTIVITY_SMALL_BUY_RECORD = "/welfare/SmallAccountBuyRecordActivity";
        //游戏换绑
        String ACTIVITY_CHANGE_GAME_WELFARE = "/welfare/ChangeGameWelfareActivity";
        //游戏换绑礼包码
        String ACTIVITY_CHANGE_GAME_GIFT = "/welfare/ChangeGameMyCodeActivity";
        //省钱卡
        String ACTIVITY_SAVING_CARD = "/welfare/MoneySavingCardActivity";
        //签到
        String ACTIVITY_SIGN = "/welfare/SignActivity";

        //邀请赚钱
        String ACTIVITY_INVITE = "/welfare/EarningActivity";
        //返利
        String ACTIVITY_REBATE = "/welfare/RebateActivity";

    }

    //交易
    @SuppressWarnings("extension")
    interface Trade {
        //交易 路由 分组
        String FRAGMENT_TRADE = "/trade/TradeFragment";
        //交易大厅
        String FRAGMENT_TRADE_HALL = "/trade/TradeHallFragment";

        //小号回收
        String FRAGMENT_TRADE_RECOVER = "/trade/TrumpetBuyBack";

        //交易详情
        String ACTIVITY_TRADE_DETAIL = "/trade/DealDetailActivity";

    }

    //大厅
    @SuppressWarnings("extension")
    interface Hall {
        //大厅 路由 分组
        String FRAGMENT_HALL = "/hall/TabTypeFragment";
        //区服大厅
        String ACTIVITY_HALL = "/hall/HallActivity";
    }

    //首页
    @SuppressWarnings("extension")
    interface Home {
        //首页 路由 分组
        String FRAGMENT_MAIN = "/home/TabMainFragment";
        //游戏详情
        String ACTIVITY_GAME_DETAIL = "/home/GameDetailActivity";
        //搜索
        String ACTIVITY_SEARCH_INDEX = "/home/SearchIndexActivity";
        //合集列表
        String ACTIVITY_HE_JI = "/home/HejiActivity";
    }

}
