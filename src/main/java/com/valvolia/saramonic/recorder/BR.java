/*
 * Gives each binding variable name a fixed int id, 0 to 14; this package's DataBinderMapperImpl
 * turns the same ids back into names.
 */
package com.valvolia.saramonic.recorder;

public class BR {
  public static final int _all = 0;

  public static final int aboutSmartModel = 1;

  public static final int audioModel = 2;

  public static final int bean = 3;

  public static final int editVM = 4;

  public static final int event = 5;

  public static final int listModel = 6;

  public static final int listRecycleModel = 7;

  public static final int pagePosition = 8;

  public static final int playModel = 9;

  public static final int videoModel = 10;

  public static final int videoRecycleListModel = 11;

  public static final int viewModel = 12;

  /**
   * Differs from viewModel only by case, so it keeps its own id, 13.
   */
  public static final int viewmodel = 13;

  public static final int wifiModel = 14;
}
