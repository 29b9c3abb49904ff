package com.valvolia.sr.common.beans;

import android.graphics.Bitmap;

/**
 * A picture in the feedback form's send list; flag 0 marks one the user may delete.
 */
public class PicSend {
    private Bitmap bitmap;
    private int flag;

    public PicSend(Bitmap bitmap, int flag) {
        this.bitmap = bitmap;
        this.flag = flag;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getFlag() {
        return flag;
    }
}
