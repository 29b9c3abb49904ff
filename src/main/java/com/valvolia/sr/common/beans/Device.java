/*
 * Holds one device record in public fields, with no methods or checks.
 */
package com.valvolia.sr.common.beans;

public class Device {
    public Long id;
    public String  uuid;
    public String  userid;
    public String systemVersion;
    public String phoneModel;
}
