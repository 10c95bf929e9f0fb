/*
 * Data-binding variable ids. DataBinderMapperImpl's InnerBrLookup maps the same numbers back to
 * names.
 */
package com.sellafen.sy;

public class BR {
  public static final int _all = 0;

  public static final int click = 4;

  public static final int onBackClick = 28;

  public static final int onMoreClick = 33;

  public static final int model = 37;

  public static final int titleBean = 54;
}
