/*
 * Integer ids for bindable variables: each binding's setVariable compares the id it is given
 * against these, and each setter passes one to notifyPropertyChanged after storing its value.
 */
package com.selroza.my;

public class BR {
  /**
   * Id 0 is the value data binding uses to mean that every property changed; the shown bindings
   * only test the other ids for equality, so their exact sizes do not matter here.
   */
  public static final int _all = 0;

  public static final int all_experience = 1;

  public static final int cash = 2;

  public static final int clickListener = 3;

  public static final int data = 4;

  public static final int click = 6;

  public static final int cpsInfo = 8;

  public static final int exportDjqCount = 9;

  public static final int exportGameName = 11;

  public static final int hidTrade = 15;

  public static final int inDjqCount = 16;

  public static final int inGameName = 17;

  public static final int isGet = 18;

  public static final int isUnlock = 22;

  public static final int is_get = 23;

  public static final int nickName = 26;

  public static final int now_experience = 27;

  public static final int onBackClick = 28;

  public static final int onMoreClick = 33;

  public static final int unreadNum = 36;

  public static final int userInfo = 38;

  public static final int title = 44;

  public static final int userName = 48;

  public static final int titleBean = 54;
}
