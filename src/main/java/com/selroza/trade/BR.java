/*
 * Holds the int ids for the bindable names of the trade package, used where a variable or property
 * is named by number.
 */
package com.selroza.trade;

public class BR {
  /**
   * Id 0 is _all, the value that stands for every property.
   */
  public static final int _all = 0;

  public static final int cash = 2;

  public static final int clickListener = 3;

  public static final int data = 4;

  public static final int click = 6;

  public static final int gameInfo = 13;

  public static final int haveCashText = 14;

  public static final int listener = 24;

  public static final int onBackClick = 28;

  public static final int onClickListener = 32;

  public static final int onMoreClick = 33;

  public static final int payText = 34;

  public static final int transactionInfo = 46;

  public static final int titleBean = 54;
}
