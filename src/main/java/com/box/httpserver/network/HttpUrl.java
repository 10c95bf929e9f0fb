/*
 * Holds the addresses of the app's server endpoints, web pages and image resources as static
 * strings, and decides whether a link points to an outside site. Most endpoint fields are built
 * while the class initializes, by appending a path to getMode(), so nearly every API call goes
 * through the one base it returns. Other groups append to the H5, public H5, www, resource or VUE
 * bases, and a few are written out in full. isOtherSite is the only logic: it compares a link's
 * host with the hosts of these bases, of the opening page and of a fixed list of extra hosts.
 * Every field is final except PUB_KEY.
 */
package com.box.httpserver.network;

import android.net.Uri;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * All members are static, and nothing here depends on an instance.
 */
public class HttpUrl {

    /**
     * Base for the main API; getMode() returns it. It equals URL_WWW with App/ appended, so
     * getMode()+"x" and URL_WWW+"App/x" name the same address, as CommentRule shows further down.
     */
    public static final String URL_RELEASE = "http://api.example/App/";
    public static final String URL_WWW = "http://api.example/";
    /**
     * Base for static images; the background and top-image fields append a file name to it.
     */
    public static final String URL_RESOURCE = "http://oss.example/app/";
    /**
     * The only non-final field: it starts empty and other code can reassign it at run time.
     * Nothing in this class reads it.
     */
    public static String PUB_KEY = "";


    /**
     * Base for the trade and game list group at the end of the class; those fields do not follow
     * getMode().
     */
    public static final String URL_VUE = "http://yun.example/box/";
    /**
     * Base for embedded web pages. The fields joined from it are compile-time constants, so other
     * classes compile the joined text into their own code and must be rebuilt when it changes.
     */
    public static final String URL_H5 = "http://h5.example/Gamebox/";
    public static final String get_h5gamedetail_url = URL_H5 + "game/gameDetailsApp";
    //内嵌游戏介绍
    public static final String get_h5jianjie_url = URL_H5 + "game/details";
    public static final String get_h5server_url = URL_H5 + "game/getserver";
    public static final String geth5Code       = URL_H5 + "gift/getCodeNew";
    public static final String geth5GiftDetail = URL_H5 + "game/cardDetails";


    /**
     * Single switch for the API base. The fields below call it once each during class
     * initialization and store the joined string, so a later change in what it returns would not
     * reach fields that are already built.
     */
    public static String getMode() {
        return URL_RELEASE;
    }

    /**
     * Returns URL_WWW; TaskTryRule uses it to reach a page at the site root rather than under the
     * App/ API path.
     */
    public static String getURL_WWW() {
        return URL_WWW;
    }

    /**
     * Public H5 base returned as a literal that ends in a fragment marker. Anything appended to it
     * lands after the '#', so the page's own script reads it and it is not sent to the server.
     * isOtherSite also calls this method to get the host.
     */
    public static String getUrlPublicH5() {
        return "http://public-h5.example/#/";
    }

    /**
     * Always returns false; this class has no build or runtime switch that changes it.
     */
    public static boolean getLog() {
        return false;
    }

    //hosts of the app's own web pages besides those of the addresses above
    private static final List<String> OWN_WEB_HOSTS = Arrays.asList("activity.example", "www.portal.example", "abc.example", "abc.gamebox.example");

    /**
     * Whether url is a web page (http or https) of another site: of none of the app's own hosts nor
     * of the host of page (the page it is opened from, or null). Such a page gets neither the
     * user's session nor the app's JS bridge; it opens in the browser.
     */
    public static boolean isOtherSite(String url, String page) {
        // Uri.parse does not validate, so a malformed or relative string still gives a Uri whose
        // scheme or host may be null; the checks below deal with both.
        Uri uri = Uri.parse(url);
        // Anything that isn't http or https does not count as a web page of another site. A
        // relative link has a null scheme, both comparisons fail, and the method returns false, as
        // it also does for mailto: or javascript: links.
        if (!"http".equalsIgnoreCase(uri.getScheme()) && !"https".equalsIgnoreCase(uri.getScheme())) {
            return false;
        }
        // getHost leaves out the port and user info, so a link to an own host on another port
        // still matches below.
        String host = uri.getHost();
        if (host == null) {
            return true;
        }
        // Checks each base address, then the opening page. A null page is skipped by the null
        // test. A page string with no host gives null from getHost, and equalsIgnoreCase(null) is
        // false, so it matches nothing. Example: page and url on the same host, written in
        // different letter case, return false here.
        for (String own : new String[]{URL_WWW, URL_RESOURCE, URL_VUE, URL_H5, getUrlPublicH5(), page}) {
            if (own != null && host.equalsIgnoreCase(Uri.parse(own).getHost())) {
                return false;
            }
        }
        // Last check: an exact match in the extra host list after lowercasing with Locale.ROOT,
        // which avoids locale rules such as the Turkish dotless i. Only whole hosts match. A
        // subdomain of a listed host, or a host with a trailing dot, is not found, so the method
        // returns true for it.
        return !OWN_WEB_HOSTS.contains(host.toLowerCase(Locale.ROOT));
    }

    //public_h5
    public static final String flb_search             = getUrlPublicH5() + "flb_search?key=C7WglmY9";
    /**
     * Like flb_search above, these public H5 routes carry their key query inside the fragment,
     * after the '#'. The page reads it, and it never reaches the server as a query string.
     */
    public static final String Qmactivity               = getUrlPublicH5() + "Qmactivity?key=C7WglmY9";
    public static final String SellerRule               = getUrlPublicH5() + "DealSellerRule?key=C7WglmY9";
    public static final String DealExplain              = getUrlPublicH5() + "DealExplain?key=C7WglmY9";
    public static final String BuyRule                  = getUrlPublicH5() + "DealBuyRule?key=C7WglmY9";
    public static final String AboutSuperLeak           = getUrlPublicH5() + "AboutPickLeaks?key=C7WglmY9";
    public static final String VoucherTrasferSearch     = getUrlPublicH5() + "voucherTrasferSearch?key=C7WglmY9";
    public static final String AndroidBanner            = getUrlPublicH5() + "AndroidBanner";                  //home banner web page (path not known from the code)


    /**
     * From here on, each field calls getMode() during class initialization in declaration order.
     * Paths are joined exactly as written, including mixed cases such as Game/ and game/.
     */
    public static final String get_img		                     = getMode()+"game/loading";                                //获取一级页面弹框广告图片
    public static final String getRebateMessage                  = getMode()+"gm/checkFanli";                               //查看返利申请信息
    public static final String submitRebateInfo                  = getMode()+"gm/appFanli";                                 //提交申请返利
    public static final String getRebateRecord                   = getMode()+"gm/listFanli";                                //获取返利记录信息
    public static final String cancelRebateApply                 = getMode()+"gm/recallfanli";                              //取消返利提交申请
    public static final String get_slide_url2                    = getMode()+"game/gameSlideTwo";                           //获取一级页面的幻灯片
    public static final String uploadUmToken			         = getMode()+"user/deviceToken";                            //保存用户友盟token
    public static final String get_marquee_url		             = getMode()+"game/fanliCollection ";                 //获取首页跑马灯数据
    public static final String get_SpeedUpgame_url		         = getMode()+"Game/hejigamelist";                           //获取飞速升级游戏
    public static final String getRebateUserMessage              = getMode()+"part/getinfo";                                //充值返利提交时的默认信息（联表）
    public static final String get_server_url 		             = getMode()+"gamevc/get_server";                           //根据游戏id拉取服务器列表
    public static final String search_game_delete		         = getMode()+"Game/Searchclean";                            //删除搜索记录
    public static final String get_search_url 		             = getMode()+"Search/toSearch";                             //游戏搜索
    public static final String get_mouthcard_search_url          = getMode()+"Search/toSearchDkj";                          //月卡游戏搜索
    public static final String get_gamedetailcomments_url	     = getMode()+"Comments/get";                                //获取游戏评论内容与数量页面一
    public static final String get_Segamedetailcomments_url	     = getMode()+"Comments/listscomments";                      //获取游戏评论内容与数量页面二
    public static final String get_likegamedetailcomments_url	 = getMode()+"Commentsdp/good";                             //评论点赞
    public static final String send_gamedetailcomments_url	     = getMode()+"Comments/commit";                             //发送评论
    public static final String normal_register_url		         = getMode()+"user/GeneralReg";                             //普通注册
    public static final String yzm_url			                 = getMode()+"user/yzm";                                    //获取验证码
    public static final String forgetpwd_url			         = getMode()+"user/forgetPassword";                         //忘记密码
    public static final String phone_register_url		         = getMode()+"user/register";                               //验证码注册
    public static final String login_url		                 = getMode()+"user/login";                                  //登录
    public static final String getAuthentication                 = getMode()+"user/is_check";                               //获取用户是否认证过
    public static final String setAuthentication                 = getMode()+"user/idcheck";                                //实名认证接口
    /**
     * This endpoint sits under the API base. The gift-code endpoint for embedded pages is the
     * separate geth5Code on the H5 base.
     */
    public static final String getCode                      	 = getMode()+"gift/getCode_xh";                             //领取礼包
    public static final String getMygift                    	 = getMode()+"user/mygift";                                 //我的礼包
    public static final String getBinding                   	 = getMode()+"usermm/phoneBinding";                         //绑定手机号接口
    public static final String getcheckBinding                	 = getMode()+"Commentsdp/phoneBangState";                   //检查是否绑定手机号
    public static final String getchangeBinding               	 = getMode()+"user/jieBinding";                             //更换绑定手机号解绑接口
    public static final String getMessage2 					     = getMode()+"Information/activitys";                       //消息中心
    public static final String get_changename_url            	 = getMode()+"user/setName";                                //更改用户昵称
    public static final String get_checkIsVip_url             	 = getMode()+"Supermember/getSupermember";                  //拉取超会商城会员信息
    public static final String set_pass_url                   	 = getMode()+"user/setPass";                                //设置密码接口
    public static final String get_customer_url               	 = getMode()+"user/about";                                  //获取客服信息
    /**
     * The document id and the platform are part of the path itself, so this address always names
     * one fixed agreement page.
     */
    public static final String platform_agreenment_url           = getMode()+"information/information/id/84872/type/android.html"; //获取平台服务协议
    /**
     * Each payment method and package type has its own endpoint, so choosing the wrong field sends
     * an order to a different controller.
     */
    public static final String wxpay_url					     = getMode()+"Wxpay/newboxwxpay";                           //微信支付
    public static final String JZpay_url					     = getMode()+"Jzpay/pay";                                   //极致支付
    public static final String ptb_alipay_official_url           = getMode()+"AlipayBuySupermember/apppayptb";              //平台币支付宝整包
    public static final String wx_h5                             = getMode()+"Wxh5ptb/h5pay";                               //平台币微信H5支付
    public static final String ptb_alipay_h5_url                 = getMode()+"AlipayBuyH5/h5ptbpay";                        //平台币支付宝H5支付
    public static final String aliViPpay_url                     = getMode()+"AlipayBuySupermember/apppay";                 //阿里月卡支付
    public static final String JZVippay_url                      = getMode()+"Jzsvip/pay";                                  //聚众月卡支付
    public static final String VIP_WX_PAY                        = getMode()+"jzsvip/newboxgfwxpay";                        //月卡微信支付
    public static final String VIP_WX_H5_PAY        	         = getMode()+"Wxh5vip/h5pay";                               //月卡微信H5支付
    public static final String vip_alipay_h5_pay_url             = getMode()+"AlipayVipH5/h5vippay";                        //月卡支付宝H5支付
    public static final String DEAL_JZPAY                        = getMode()+"Pigpay/buyxhcashYs";                          //聚众金额支付
    public static final String alipay_smallPay_url 				 = getMode()+"AlipayBuySupermember/nowpayxhbuyYs";          //阿里小号支付
    public static final String small_acount_wxpay_official_url   = getMode()+"XhPigpay/newboxgfxhbuyYs";                    //微信小号支付(整包)
    public static final String small_acount_wxpay_h5_url         = getMode()+"Wxh5xh/h5paycashYs";                          //微信小号支付(H5)
    public static final String alipay_h5_smallPay_url 		     = getMode()+"XhAlipayXhH5/h5xhpaycashYs";                   //支付宝H5小号支付
    public static final String cash_smallPay_url                 = getMode()+"XjyeXhPay/BalancePayCashYs";                  //余额小号支付
    public static final String search_ptb_url        		     = getMode()+"Pay/index";                                   //平台币充值页面所需数据接口
    public static final String ptb_record_url       		     = getMode()+"Pay/ptbRecord";                               //平台币明细
    public static final String ptb_gameRecord_url     		     = getMode()+"Pay/gameRecord";                              //平台币游戏明细
    public static final String get_invate_url                    = getMode()+"Newinvite/gettotal";                          //获取邀请好友的二维码
    public static final String Register_invate_url               = getMode()+"Newinvite/inviteuser";                        //填写邀请码的接口
    public static final String get_update_url                    = getMode()+"Updatevc/versionCode";                        //更新
    public static final String yun_update_url                    = getMode()+"Updatevc/versionCodeYun";                     //云手机更新
    /**
     * Built from getURL_WWW, so it points under public/ at the site root, outside the App/ API
     * path.
     */
    public static final String TaskTryRule                       = getURL_WWW() + "public/swtask/index.html";                     //试玩规则
    public static final  String get_pay_type                      = getMode()+"BoxSets/getAnPayWay";                         //获取支付方式
    /**
     * A full literal on its own host, so it does not follow getMode().
     */
    public static final String get_is_show_gm             		 = "http://bbox.example/GMGame/boxgm"; 												  //是否显示官方渠道列表
    public static final String get_is_close_deal             	 = getMode()+"BoxSets/hzxhjy";                              //是否关闭交易
    public static final String get_mall_score_url              	 = getMode()+"Shop/checkjf";                                //查看积分  商城首页的积分查看
    public static final String get_mall_coin_url               	 = getMode()+"GoldCoin/getcoin";                            //获取金币    商城二级页面
    public static final String get_exchange_coin_url           	 = getMode()+"GoldCoin/exchangedjq";                        //兑换积分或者兑换代金券（从金币兑换）
    public static final String get_exchange_djq_url            	 = getMode()+"Hongbao/dui_huan";                            //兑换代金券
    public static final String put_address__url            	     = getMode()+"Shop/addaddress";                             //增加收货地址
    public static final String get_mall_sign__url          	     = getMode()+"Shop/signin";                                 //商城签到积分
    public static final String URL_ONEKEY_CHANGE_PWD             = getMode()+"user/onkeysetPass";
    public static final String uploadInvateResult                = getMode()+"welcome2/share";                              //上传分享结果

    //交易
    public static final String DEAL_LIST                         = getMode()+"Transaction/transactionlists";                //交易列表
    /**
     * Trade paths in this block use both Transaction/ and transaction/ prefixes, and each is
     * joined verbatim.
     */
    public static final String DEAL_LIST_HAVE_SELLED             = getMode()+"transaction/transaction_succes_buy";          //已成交列表
    public static final String DEAL_RECORD                       = getMode()+"transaction/trades";                          //交易记录
    public static final String TradeChangeInfoURL                = getMode()+"transaction/prepose";                         //修改交易信息
    public static final String SEARCHER_GAME                     = getMode()+"transaction/searchxiaohaogamelists";          //搜索小号游戏
    public static final String DEALSELL_GAME                     = getMode()+"transaction/gamelists";                       //出售游戏列表
    public static final String DEALSELL_XIAOHAO                  = getMode()+"transaction/xiaohaolists";                    //出售小号列表
    public static final String DEALSELL_OFF                      = getMode()+"transaction/off";                             //下架
    /**
     * Uses user/yzm2, which is separate from yzm_url's user/yzm, so sale verification codes go to
     * their own endpoint.
     */
    public static final String DEALSELL_YZM                      = getMode()+"user/yzm2";                                   //出售验证码
    public static final String get_djq_award                     = getMode()+"Coupon/getcoupon_xh";                         //领取代金券
    public static final String get_djq_award_list                = getMode()+"Coupon/lists";                                //代金券列表
    public static final String get_answer_count                  = getMode()+"Commentswd/interlocution";                    //问答数量
    public static final String get_is_played                     = getMode()+"Commentswd/isPlayed";                         //是否玩过
    public static final String GET_MAKE_POINTMENT_GAME           = getMode()+"gameyy/booking_new";                          //预约游戏列表
    public static final String MAKE_POINTMENT_GAME               = getMode()+"user/booking_count";                          //预约游戏
    public static final String SmallAccountRecoveryList          = getMode()+"XhRecovery/lists";                            //小号回收列表
    public static final String SmallAccountRecoveryRecordList    = getMode()+"XhRecovery/recycle_log";                      //小号回收记录
    public static final String SmallAccountShopList              = getMode()+"XhRecovery/shop";                             //回收商城
    public static final String SmallAccountExchangePointRecord   = getMode()+"XhRecovery/hsdlog";                           //回收点记录
    public static final String ImGetUserInfo                     = getMode()+"GroupChat/userinfo";                          //群聊用户信息
    public static final String getTASKSTATE                      = getMode()+"shop/tasklists";                              //任务列表
    public static final String getDailyTASKSTATE                 = getMode()+"shop/daytask";                                //每日任务
    public static final String getNEWTASKSTATE                   = getMode()+"shop/newtask";                                //新手任务
    public static final String getFULITASKSTATE                  = getMode()+"shop/fulitask";                               //福利任务
    public static final String getTASKGOLD                       = getMode()+"shop/gettask";                                //领取任务奖励
    public static final String bindQQ                            = getMode()+"user/bdqq";                                   //绑定QQ
    public static final String signlog_state_url                 = getMode()+"shop/signin_log";                             //签到记录
    public static final String getPlayAchieve                    = getMode()+"task/achieveTrial";                           //试玩任务完成
    public static final String getPlayTask                       = getMode()+"task/getTrial";                               //领取试玩任务
    public static final String get_try_task                      = getMode()+"Task/Trial";                                  //试玩任务列表
    public static final String get_try_task_record               = getMode()+"Task/logInfo";                                //试玩任务记录
    public static final String SmallAccountExchange              = getMode()+"XhRecovery/exchangeRecycle";                  //回收兑换
    public static final String GetRecovery                       = getMode()+"XhRecovery/dorecycle";                        //小号回收
    public static final String test                              = getMode()+"XhRecovery/cardlists";
    public static final String SmallAccountShuHui                = getMode()+"XhRecovery/redeem";                           //小号赎回
    /**
     * The GbGuest/ paths here and at xian_zai_mouthcard_url through wx_h5_mouthcard_url all share
     * one controller on the API base.
     */
    public static final String GetMouthCardURL                   = getMode()+"GbGuest/getcoupon";                           //月卡领取
    public static final String cashExchangeFlb                   = getMode()+"GoldCoin/cashExchangeFlb";                    //现金兑换
    public static final String withDrawRecord                    = getMode()+"GoldCoin/txlog";                              //提现记录


    public static final String get_rebate_detail				 = getMode() + "gm/fanliDetail";		                       //返利明细查看
    public static final String wxAttention					     = getMode() + "shop/GiftBagCode";			                       //“关注公众号”礼包
    public static final String GetActivityCode			         = getMode() + "shop/activgift_two";		                   //第二套截图礼包接口
    public static final String GetCouponsix                      = getMode() +"Coupon/getcouponsix";                          //领取6元代金券的接口
    public static final String GetDouyinGift                     = getMode() +"shop/douyin_gift";                             //抖音礼包领取接口
    public static final String InvateAwardRecord                 = getMode() +"Newinvite/indextwo";                           //邀请奖励记录的查看
    public static final String TryPlayTaskDetail				 = getMode() + "Task/trialInfo";		                         //试玩任务详情
    public static final String GetJiguangPhonenumber             = getMode() + "OnekeyLogin/getPhone";                        //一键登录获取手机号的接口
    public static final String xian_zai_mouthcard_url            = getMode()+"GbGuest/xzpay";                               //官包月卡支付宝H5即时支付
    public static final String wx_app_mouthcard_url              = getMode()+"GbGuest/gfWxApp";                             //官包月卡微信支付APP
    public static final String alipay_app_mouthcard_url          = getMode()+"GbGuest/nowpay";                              //官包月卡支付宝APP支付
    public static final String alipay_h5_mouthcard_url           = getMode()+"GbGuest/AlipayH5";                            //官包yeka支付宝h5支付
    public static final String wx_h5_mouthcard_url               = getMode()+"GbGuest/wxh5pay";                             //官包月卡微信H5
    public static final String getSystemMessage                  = getMode()+"Message/index";                               //获取消息中心系统消息
    public static final String readSystemMessage                 = getMode()+"Message/read";                                //读取系统消息

    /**
     * A full page address that isn't built from any base above.
     */
    public static final String SnatchTreasureDelegateURL = "https://qudao.example/hdq/detail/id/21723.html";

    //交易行支付相关
    public static final String alipay_app_trade_serice_charge        = getMode()+"TrsDeposit/zfbpppay";                     //交易行支付宝支付宝APP服务费支付
    /**
     * Two of the five trade-hall fee endpoints use BlindBox/ paths and the other three use
     * TrsDeposit/. Each field names its own controller, so editing one path affects only that
     * payment route.
     */
    public static final String trade_serice_charge_wx_h5             = getMode() +"BlindBox/wxh5pay";                       //交易行支付宝微信h5
    public static final String trade_serice_charge_third_alipay      = getMode() +"TrsDeposit/ailehuaAlipay";               //交易行安联华支付宝app
    public static final String trade_serice_charge_wx_app            = getMode() +"TrsDeposit/gfWxApp";                   //交易行官方微信app
    public static final String trade_serice_charge_alipay_h5         = getMode() +"BlindBox/zfbh5pay";                     //交易行支付h5

    public static final String VeritifyPassword     = getMode()+"BoxSets/passContrast";                //校验密码

    public static final String SkinIndex            = getMode() + "Skin/index";                         //皮肤抽奖页面

    //夺宝
    public static final String getSnatchTreasure            = getMode() + "Treasure/index";             //夺宝首页
    /**
     * All Treasure/ paths share the API base through getMode(); SnatchTreasureDelegateURL above is
     * the only related address outside it.
     */
    public static final String CurrentPeriod                = getMode() + "Treasure/logs";              //本期记录
    public static final String PreviousPeriod               = getMode() + "Treasure/history";           //往期记录
    public static final String Snatch_Detail                = getMode() + "Treasure/qinfo";             //夺宝详情
    public static final String Snatch_Record                = getMode() + "Treasure/user_logs";         //夺宝记录
    public static final String BuySnatchTreasure            = getMode() + "Treasure/get_treasure";      //参与夺宝
    public static final String GetSnatchTreasureAwardResult = getMode() + "Treasure/treasure_info";     //夺宝开奖结果
    public static final String GetDouyinjc                  = getMode() + "BoxSets/douyinjc";

    //聚众抵包户支付相关
    public static final String diBaoHuWx                         = getMode() +"jzsvip/rushgfwxpay";                 //聚众抵包户微信支付
    /**
     * This payment group is spread over four different controllers, so each payment method reaches
     * its own server path.
     */
    public static final String diBaoHu_alipay_h5_pay_url         = getMode() +"AlipayRushH5/h5Rushpay";             //聚众抵包户支付宝H5支付
    public static final String diBaoHu_alipay_pay_url            = getMode() +"AlipayBuySupermember/nowpayrush";    //聚众抵包户支付宝支付
    public static final String diBaoHu_wxh5_pay_url              = getMode() +"Jzrush/dibaowxh5";                   // 微信h5
    public static final String diBao_jz_alipay                   = getMode() +"Jzrush/rushpay";                     //聚众抵包户支付宝
    public static final String getReportType                     = getMode() + "Report/ReportType";                  //获取举报类型
    public static final String getFeedbackList                   = getMode() + "Report/ReportLog";                   //获取所有反馈信息
    public static final String userSetting                       = getMode() + "user/userSetting";                   //获取新手任务领取状态
    public static final String boxSetting                        = getMode() + "BoxSets/boxSetting";                 //获取首页菜单显示状态
    public static final String ExtendInfo                        = getMode() + "BoxSets/TgShowGame";                 //获取扩展表的数据
    public static final String UpLoadIMEI                        = getMode() + "BoxSets/hydStatistics";              //后台上传IMEI值

    /**
     * Image files on URL_RESOURCE. Because they are joined from literals, they are compile-time
     * constants and follow any edit to that base only after a rebuild.
     */
    public static final String DAILY_BACKGROUND    = URL_RESOURCE+"daily_background.png";          //天天领积分换福利背景图
    /**
     * Ends with an empty uid value, so a user id has to be appended before the address is
     * complete. As a literal, it follows no base.
     */
    public static final String SHARE_URL                         = "https://share.example/yaoqing?uid=";               //分享地址
    public static final String SHARE_IMG                         = "https://cdn.example/fenxiang/logo.png";   //分享图标

    public static final String gameHeji  = getMode() + "GameRecom/heji_game";                                            //和记游戏合集
    public static final String taskcenter_top_background                = URL_RESOURCE+"taskcenter_top_background.png";          //任务中心顶部图片
    public static final String snatch_treasure_main_top_img             = URL_RESOURCE+"snatch_treasure_main_top_img.png";       //夺宝首页顶部标题
    public static final String BG_TASK  = URL_RESOURCE + "bg_task.png";//等级特权图

    //首页、游戏详情、大厅等
    public static final String HOMEPAGE_INTERFACE2           = getMode() + "game/indexlist";                     //首页数据
    /**
     * A mixed group covering BlindBox, game, GameCenter, Transaction and other controllers, all on
     * getMode(). GAME_INTRODUCE uses the same game/details path as the H5 field get_h5jianjie_url,
     * but on the API base.
     */
    public static final String GET_SMALLACCOUNT_BUY_LIST     = getMode() + "BlindBox/liststwo";                  //小号购买列表
    public static final String GAME_DETAIL                   = getMode() + "game/gameDetails";                   //游戏详情
    public static final String GAME_COLLECT_INTERFACE        = getMode() + "game/collection";                    //收藏游戏
    public static final String GAME_INTRODUCE                = getMode() + "game/details";                       //游戏介绍
    public static final String GAME_DETAIL_GAMES_INTERFACE   = getMode() + "game/gamechange";                    //游戏详情推荐游戏
    public static final String GAME_DETAIL_SERVERS_INTERFACE = getMode() + "game/openClothes";                   //游戏详情开服
    /**
     * Holds the same string as DEAL_LIST, so both names reach one endpoint; changing one field
     * leaves the other unchanged.
     */
    public static final String GAME_DETAIL_TRADE_INTERFACE   = getMode() + "Transaction/transactionlists";        //游戏详情交易
    public static final String SEARCH_INTERFACE              = getMode() + "Search/index";                       //搜索
    public static final String GET_SMALLACCOUNT_BUY_RECORD   = getMode() + "BlindBox/paylog";                    //小号购买记录
    public static final String HALL_CLASSIFICATION_INTERFACE = getMode() + "GameCenter/gamestypes";              //大厅游戏分类
    public static final String HALL_GAME_INTERFACE           = getMode() + "GameCenter/allTypeGame";             //大厅游戏列表
    public static final String VOUCHER_LIST_INTERFACE        = getMode() + "Coupon/NoThresholdCoupon";           //无门槛代金券列表
    public static final String VOUCHER_NOVICE_GET_INTERFACE  = getMode() + "game/receiveUserGifts";              //领取新手代金券
    public static final String TRADE_SCREEN_GAME             = getMode() + "Transaction/gamestypes";             //交易筛选游戏
    public static final String TRADE_SELL_SERVER             = getMode() + "Transaction/get_server";             //交易出售区服
    public static final String RANK_LIST_GAMES               = getMode() + "GameHub/indexhub";                   //排行榜游戏
    public static final String COLLECTION_LIST_GAMES         = getMode() + "game/Collection_list";               //收藏游戏列表
    public static final String GetGiftDetail                 = getMode() + "gift/cardDetails";                   //礼包详情
    public static final String GetRankingType                = getMode() + "gameHub/gamehubtypes";               //排行榜类型
    public static final String HIGH_REBATE_LIST_GAMES        = getMode() + "GameHub/soleHighRebate";             //高返利游戏
    public static final String EARNING_CENTER                = getMode() + "Newinvite/revenueCenter";            //收益中心


    /**
     * Ends with an empty channel value, so the channel is appended to form a full download link.
     */
    public static final String APP_DOWNLOAD_URL = "http://m.example/index.php?channel=";
    /**
     * URL_WWW plus App/ equals the API base, so this resolves to the same address as
     * getMode()+"welcome2/dianp"; uploadInvateResult sits under the same welcome2/ path.
     */
    public static final String CommentRule		 = URL_WWW + "App/welcome2/dianp";              //游戏评论规则
    public static final String SmallExchangeRuleURL		 = URL_WWW + "public/hsgz.html";                    //焕新规则
    public static final String user_grant_agreement_url = URL_WWW + "public/license.html";                      //用户授权协议
    /**
     * The agreement pages on this line and the two following it are written in full with https and
     * are not built from URL_RESOURCE, which uses http.
     */
    public static final String privacy_agreement_url = "https://oss.example/xieyi/ysxy.html";                 //隐私协议
    public static final String agreement_url = "https://oss.example/xieyi/yhxy.html";                         //用户协议
    public static final String juveniles_agreement_url = URL_WWW + "public/custody.html";                       //未成年人下载内容和服务监护须知
    public static final String sanfang_agreement_url = "https://oss.example/xieyi/disanfang.html";            //第三方SDK信息
    public static final String disclaimer_agreement_url = URL_WWW + "public/disclaimer.html";                   //免责声明
    public static final String url_648 = URL_WWW + "Activity/index/Newwelfare";                                 //648福利活动
    /**
     * This group is built on URL_VUE as compile-time constants and is unaffected by getMode().
     * DEAL_Hall_Data uses the same transaction/transactionlists path as DEAL_LIST, but on another
     * base, so the two are distinct addresses.
     */
    public static final String DEAL_Hall_Data                = URL_VUE + "transaction/transactionlists";					//交易大厅
    public static final String DEAL_OFFICALSELECTION 		 = URL_VUE + "transaction/OfficialSelection";   			//官方精选
    public static final String DEAL_COLLECTION_ACTION 		 = URL_VUE + "game/transcollection"; 				        //收藏交易
    public static final String DEAL_DETAIL 				     = URL_VUE + "transaction/details"; 						//交易详情
    public static final String PlAYED_LIST_GAMES             = URL_VUE + "game/mygame";                              //我的游戏列表
    public static final String Trade_Collection_List         = URL_VUE + "game/Collection_translist";                //收藏交易
    public static final String Trade_Search_Game             = URL_VUE + "game/toSearchall";                        //搜索游戏
    public static final String Trade_Hot_Search              = URL_VUE + "game/search";                            //热门搜索
    /**
     * Uses a capital T in Transaction/, unlike the lowercase transaction/ paths earlier in this
     * group; the path is joined exactly as written.
     */
    public static final String SellGetTrumpet				 = URL_VUE + "Transaction/trans_lists";                     //出售游戏获取喇叭消息接口
}
