package me.jessyan.autosize.internal;

/**
 * Stands in for AndroidAutoSize's CustomAdapt (me.jessyan:autosize, not served): a screen that sets
 * its own adaptation base (width or height) and design size in dp.
 */
public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
