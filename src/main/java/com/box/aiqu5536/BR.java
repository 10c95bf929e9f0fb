/*
 * Integer ids for bindable variables and properties. setVariable and notifyPropertyChanged compare
 * against these ids, as ActivityImSettingBindingImpl does with nickName. Each name holds its own
 * constant, so two names that differ only in spelling, such as isGet and is_get, are separate
 * variables with separate ids.
 */
package com.box.aiqu5536;

public class BR {
  /**
   * Id 0 is the id data binding uses to report that every property of an observable changed, not
   * one in particular.
   */
  public static final int _all = 0;

  public static final int all_experience = 1;

  public static final int cash = 2;

  public static final int clickListener = 3;

  public static final int data = 4;

  public static final int booking = 5;

  public static final int click = 6;

  public static final int flb = 7;

  public static final int cpsInfo = 8;

  public static final int exportDjqCount = 9;

  public static final int goldcoin = 10;

  public static final int exportGameName = 11;

  public static final int flDesc = 12;

  public static final int gameInfo = 13;

  public static final int haveCashText = 14;

  public static final int hidTrade = 15;

  public static final int inDjqCount = 16;

  public static final int inGameName = 17;

  /**
   * Separate from is_get (23): a binding whose layout declares isGet matches only 18, so passing
   * 23 to its setVariable is not handled.
   */
  public static final int isGet = 18;

  public static final int isShowExchange = 19;

  public static final int list = 20;

  public static final int isShowGj = 21;

  public static final int isUnlock = 22;

  public static final int is_get = 23;

  public static final int listener = 24;

  public static final int model = 25;

  /**
   * ActivityImSettingBindingImpl matches this id in setVariable and passes it to
   * notifyPropertyChanged when the nick name is set.
   */
  public static final int nickName = 26;

  public static final int now_experience = 27;

  public static final int onBackClick = 28;

  public static final int platform1 = 29;

  public static final int platform2 = 30;

  public static final int ptb = 31;

  public static final int onClickListener = 32;

  public static final int onMoreClick = 33;

  public static final int payText = 34;

  public static final int price = 35;

  public static final int unreadNum = 36;

  public static final int user = 37;

  public static final int userInfo = 38;

  public static final int priceIndex = 39;

  public static final int userhsd = 40;

  public static final int savingCardExpiryTime = 41;

  public static final int selectedIndex = 42;

  public static final int tabIndex = 43;

  public static final int title = 44;

  public static final int totalMoney = 45;

  public static final int transactionInfo = 46;

  public static final int txmoney = 47;

  public static final int userName = 48;

  public static final int vip = 49;

  public static final int vipDescList = 50;

  public static final int wxnicename = 51;

  public static final int titleBean = 54;
}
