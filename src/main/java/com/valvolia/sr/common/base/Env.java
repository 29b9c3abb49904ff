/*
 * Holds app-wide settings in public static mutable fields that any code can read or overwrite.
 */
package com.valvolia.sr.common.base;

public class Env {
    public static String SP_NAME = "smart_recorder";
    public static int APP_ENV = 1;
    public static String APP_STORE = "";
    public static String COMPANY = "";
    public static String APP_NAME = "";
}
