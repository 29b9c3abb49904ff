package com.valvolia.sr.media.bean;

import java.util.Arrays;

/**
 * The type Device support param.
 * Sample rates, channel counts and bit values supported by a named device.
 */
public class DeviceSupportParam {
    /**
     * The arrays are stored and returned by reference, with no copy and no null check, so changes
     * made by a caller are visible through this object; toString prints "null" for arrays that
     * were never set.
     */
    private int[] sampleRates;
    private int[] channelCounts;
    private int[] bit;
    private String name;

    /**
     * Gets bit.
     *
     * @return the bit
     */
    public int[] getBit() {
        return bit;
    }

    /**
     * Get channel counts int [ ].
     *
     * @return the int [ ]
     */
    public int[] getChannelCounts() {
        return channelCounts;
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Get sample rates int [ ].
     *
     * @return the int [ ]
     */
    public int[] getSampleRates() {
        return sampleRates;
    }

    /**
     * Sets bit.
     *
     * @param bit the bit
     */
    public void setBit(int[] bit) {
        this.bit = bit;
    }

    /**
     * Sets channel counts.
     *
     * @param channelCounts the channel counts
     */
    public void setChannelCounts(int[] channelCounts) {
        this.channelCounts = channelCounts;
    }

    /**
     * Sets name.
     *
     * @param name the name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets sample rates.
     *
     * @param sampleRates the sample rates
     */
    public void setSampleRates(int[] sampleRates) {
        this.sampleRates = sampleRates;
    }

    /**
     * Arrays.toString is used because plain concatenation would print only the array identity, not
     * its values.
     */
    @Override
    public String toString() {
        return "DeviceSupportParam{" +
                "sampleRates=" + Arrays.toString(sampleRates) +
                ", channelCounts=" + Arrays.toString(channelCounts) +
                ", bit=" + Arrays.toString(bit) +
                ", name='" + name + '\'' +
                '}';
    }
}
