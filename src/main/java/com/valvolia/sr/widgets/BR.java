package com.valvolia.sr.widgets;

/**
 * Data binding variable ids of the widgets module.
 */
public class BR {
  public static final int _all = 0;
}
