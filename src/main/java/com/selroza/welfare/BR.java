/*
 * Integer ids for bindable variables. A binding's setVariable compares the id it gets against
 * these constants to choose which setter runs, and returns false when none match.
 */
package com.selroza.welfare;

public class BR {
  /**
   * _all is 0, and every other id here is distinct, so each id names one variable.
   */
  public static final int _all = 0;

  public static final int clickListener = 3;

  public static final int data = 4;

  public static final int click = 6;

  public static final int flb = 7;

  public static final int flDesc = 12;

  public static final int isGet = 18;

  public static final int isShowGj = 21;

  public static final int model = 25;

  public static final int onBackClick = 28;

  public static final int onMoreClick = 33;

  public static final int price = 35;

  public static final int userInfo = 38;

  public static final int priceIndex = 39;

  public static final int savingCardExpiryTime = 41;

  public static final int tabIndex = 43;

  public static final int totalMoney = 45;

  public static final int txmoney = 47;

  public static final int userName = 48;

  public static final int vip = 49;

  public static final int vipDescList = 50;

  public static final int wxnicename = 51;

  public static final int titleBean = 54;
}
