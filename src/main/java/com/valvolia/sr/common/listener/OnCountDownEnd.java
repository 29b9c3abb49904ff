package com.valvolia.sr.common.listener;

/**
 * Told when a count-down view has counted down to its end.
 */
public interface OnCountDownEnd {
    void stoped();
}
