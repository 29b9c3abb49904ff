/*
 * Supplies the guide overlay view for the left-slide hint through the Component interface. getView
 * inflates the layout and chooses the caption image from the AppConfig language: 0 selects the
 * default image and any other value the _en one. It then starts the looping GIF. The positioning
 * getters return fixed constants with zero offsets.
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

public class LeftComponent implements Component {

    private Context mContext;
    /**
     * Taken at construction, but getLanguage is read in each getView call, so a language change
     * before inflation is honoured.
     */
    private AppConfig mAppConfig = AppConfig.getInstance();
    public LeftComponent(Context context) {
        this.mContext = context;

    }

    @Override
    public View getView(LayoutInflater inflater) {
        // Inflated with a null parent, so the XML root's layout params are not applied and the
        // caller must attach the view.
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.layer_slide_left, null);
        ImageView imgeview = (ImageView) ll.findViewById(R.id.iv_image_left);
        if (mAppConfig.getLanguage() == 0) {
            imgeview.setImageResource(R.drawable.text_slide_left);
        } else {
            imgeview.setImageResource(R.drawable.text_slide_left_en);
        }
        GifImageView img = (GifImageView) ll.findViewById(R.id.iv_slid_left);
        // Assumes the layout's GifImageView holds a GifDrawable; any other drawable throws
        // ClassCastException here.
        GifDrawable gifDrawable = (GifDrawable) img.getDrawable();
        // 100 is a finite loop count, so the animation eventually stops by itself.
        gifDrawable.setLoopCount(100);
        gifDrawable.start();
        // An empty listener still makes the overlay clickable, so it consumes taps instead of
        // letting them reach views underneath.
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

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
