package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.unit.UnitsManager;

/**
 * Stands in for AndroidAutoSize's AutoSizeConfig (me.jessyan:autosize, not served): only the members
 * the app calls. The screen size is the device's, read from the system resources.
 */
public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private final UnitsManager unitsManager = new UnitsManager();
    private final float initDensity;
    private final float initScaledDensity;

    /** The system's own densities, kept before any conversion changes them. */
    private AutoSizeConfig() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        initDensity = dm.density;
        initScaledDensity = dm.scaledDensity;
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public UnitsManager getUnitsManager() {
        return unitsManager;
    }

    /** Screen width in px. */
    public int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** Screen height in px. */
    public int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    float getInitDensity() {
        return initDensity;
    }

    float getInitScaledDensity() {
        return initScaledDensity;
    }
}
