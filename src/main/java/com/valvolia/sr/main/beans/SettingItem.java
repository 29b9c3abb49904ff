/*
 * Carries one setting's data: a map from integer ids to strings, a chosen integer id and a message
 * id string, plus string key constants. It implements Serializable, so serializing it also needs
 * the concrete Map it is given to be serializable.
 */
package com.valvolia.sr.main.beans;

import java.io.Serializable;
import java.util.Map;

public class SettingItem implements Serializable {
    /**
     * Here the constant's name and its value differ: the name lacks the "_values" suffix that the
     * string carries.
     */
    public static final String speech_recognition = "speech_recognition_values";
    public static final String input_channel_values = "input_channel_values";
    public static final String lowCut_values = "lowCut_values";
    public static final String jz_values = "jz_values";
    public static final String rs_values = "rs_values";
    public static final String sample_rate = "sample_rate";
    public static final String bit_values = "bit_values";
    public static final String file_values = "file_values";
    public static final String grid_values = "grid_values";
    public static final String video_values = "video_values";
    public static final String micSelect_values = "micSelect_values";
    public static final String countdown_values = "countdown_values";
    /**
     * The map reference is stored as given, not copied, and nothing checks that choseId is one of
     * its keys.
     */
    public SettingItem(Map<Integer, String> map, int choseId,String msgId) {
        this.map = map;
        this.choseId = choseId;
        this.msgId = msgId;
    }

    public Map<Integer, String> map;
    public int choseId;
    /**
     * The "" initializer runs before the constructor body, so the constructor always overwrites
     * it; passing a null msgId leaves this field null.
     */
    public String msgId = "";
}
