/*
 * Carries a message name with a Bundle payload in final fields; the two constants are predefined
 * names for audio device modification and toggle messages.
 */
package com.valvolia.sr.media.event;

import android.os.Bundle;

public class DeviceMsg {
    public static final String AUDIO_DEVICE_MODIFICATION = "audio_device_modification";
    public static final String AUDIO_DEVICE_TOGGLE = "audio_device_toggle";

    public final String name;
    public final Bundle bundle;

    public DeviceMsg(String name, Bundle bundle) {
        this.name = name;
        this.bundle = bundle;
    }
}
