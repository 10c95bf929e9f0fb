/*
 * Integer ids for bindable variables, which bindings' setVariable and notifyPropertyChanged use to
 * tell variables apart; _all, zero, stands for every property at once.
 */
package com.selroza.home;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 3;

  public static final int data = 4;

  public static final int booking = 5;

  public static final int click = 6;

  public static final int isShowExchange = 19;

  public static final int list = 20;

  public static final int listener = 24;

  public static final int model = 25;

  public static final int onBackClick = 28;

  public static final int onMoreClick = 33;

  public static final int selectedIndex = 42;

  public static final int titleBean = 54;
}
