/*
 * Maps each data-binding variable name to a fixed integer id, numbered in sequence from 0, where
 * the catch-all `_all` is 0.
 */
package com.valvolia.mediaplay;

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
   * Separate from viewModel at 12, because the names differ only in case and ids are keyed by the
   * exact name.
   */
  public static final int viewmodel = 13;

  public static final int wifiModel = 14;
}
