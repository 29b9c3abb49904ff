/*
 * Supplies the final guide overlay, which carries a confirm label and dismisses itself when
 * tapped. getView picks the caption image and label text from the AppConfig language: 0 gives the
 * default image with Chinese text, and any other value gives the _en image with "OK". It then
 * starts a GIF that loops 100 times. A tap anywhere on the root stops the GIF, hides the overlay's
 * views and then notifies the optional OnOkClickListener. Its anchor value and y offset differ
 * from the slide hints.
 */
package com.valvolia.sr.widgets.guidview.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.sr.common.db.AppConfig;
import com.valvolia.sr.widgets.R;
import com.valvolia.sr.widgets.guidview.Component;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class ThisComponent implements Component {

    private Context mContext;

    /**
     * May be null; the click handler checks for null before calling it.
     */
    private OnOkClickListener onOkClickListener;
    private AppConfig mAppConfig = AppConfig.getInstance();
    public ThisComponent(Context context, OnOkClickListener onOkClickListener) {
        this.mContext = context;
        this.onOkClickListener=onOkClickListener;

    }

    @Override
    public View getView(LayoutInflater inflater) {
        // No parent is passed, so the root's XML layout params are not applied.
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.layer_this, null);
        ImageView imgeview = ll.findViewById(R.id.iv_image_this);
        TextView tvOk = ll.findViewById(R.id.tv_ok_i_know);
        if(mAppConfig.getLanguage()==0){
            imgeview.setImageResource(R.drawable.text_guid_this);
            // The label text is set in code, so changing it here overrides whatever the layout
            // defines.
            tvOk.setText("我知道了");
        }else {
            imgeview.setImageResource(R.drawable.text_slide_this_en);
            tvOk.setText("OK");
        }
        GifImageView img =  ll.findViewById(R.id.iv_this);
        // Throws ClassCastException unless the layout's image holds a GifDrawable.
        GifDrawable gifDrawable = (GifDrawable) img.getDrawable();
        gifDrawable.setLoopCount(100);
        gifDrawable.start();
        // Looked up here so the click handler below can hide this container along with the rest.
        RelativeLayout rl_all = ll.findViewById(R.id.rl_all);
        // The listener sits on the root, so a tap anywhere on the overlay, not only on the label,
        // dismisses it.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stopping the GIF before hiding it halts the animation rather than leaving it
                // running while invisible.
                gifDrawable.stop();
                img.setVisibility(View.GONE);
                imgeview.setVisibility(View.GONE);
                rl_all.setVisibility(View.GONE);
                // Hiding the root is what removes the overlay; the inner views are hidden first,
                // so every part is GONE even if the root is shown again.
                ll.setVisibility(View.GONE);
                // The callback fires only after everything is hidden, with the tapped root view as
                // its argument.
                if(onOkClickListener!=null){
                    onOkClickListener.onClick(view);
                }
            }
        });
        return ll;
    }

    @Override
    public int getAnchor() {
        return 4;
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
        return -60;
    }

    /**
     * Callback for the dismiss tap; kept separate from View.OnClickListener so callers see a
     * guide-specific type.
     */
    public interface OnOkClickListener{
        void onClick(View view);
    }
}
