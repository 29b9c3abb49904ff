package me.jessyan.autosize.unit;

/**
 * Stands in for AndroidAutoSize's UnitsManager (me.jessyan:autosize, not served): only the member
 * the app calls, whether sp sizes follow the adaptation.
 */
public class UnitsManager {
    private boolean supportSP = true;

    public UnitsManager setSupportSP(boolean supportSP) {
        this.supportSP = supportSP;
        return this;
    }
}
