package com.valvolia.boya.wifishare;

/**
 * Data binding variable ids of the wifishare module.
 */
public class BR {
  public static final int _all = 0;

  public static final int wifiModel = 14;
}
