/*
 * Supplies the right-slide hint overlay in the same way as the left one. The caption image follows
 * the AppConfig language, with 0 giving the default drawable and other values the _en variant. A
 * GIF loops 100 times. The anchor and fit constants are shared with the left hint, but this view
 * is given negative x and y offsets.
 */
package com.valvolia.sr.widgets.guidview.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valvolia.sr.common.db.AppConfig;
import com.valvolia.sr.widgets.R;
import com.valvolia.sr.widgets.guidview.Component;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class RightComponent implements Component {

    private Context mContext;
    /**
     * Captured once; the language itself is read later, each time getView runs.
     */
    private AppConfig mAppConfig = AppConfig.getInstance();
    public RightComponent(Context context) {
        this.mContext = context;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // A null parent means the root's XML layout params are dropped and attaching the view is
        // left to the caller.
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.layer_slide_right, null);
        ImageView imgeview = (ImageView) ll.findViewById(R.id.iv_image_right);
        if(mAppConfig.getLanguage()==0){
            imgeview.setImageResource(R.drawable.text_slide_right);
        }else {
            imgeview.setImageResource(R.drawable.text_slide_right_en);
        }

        GifImageView img = (GifImageView) ll.findViewById(R.id.iv_slid_right);
        // Throws ClassCastException if the layout's image is not a GifDrawable.
        GifDrawable gifDrawable = (GifDrawable) img.getDrawable();
        gifDrawable.setLoopCount(100);
        gifDrawable.start();
        // Setting even an empty listener marks the view clickable, so touches on it do not fall
        // through.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return ll;
    }

    @Override
    public int getAnchor() {
        return 2;
    }


    @Override
    public int getFitPosition() {
        return 32;
    }

    /**
     * These nonzero offsets, -30 here and -100 below, are the only positioning difference from the
     * left hint.
     */
    @Override
    public int getXOffset() {
        return -30;
    }

    @Override
    public int getYOffset() {
        return -100;
    }
}
