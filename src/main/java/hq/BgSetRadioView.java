/*
 * Draws a round, selectable swatch: a filled circle in the background colour, a thicker ring when
 * selected, centred text, and a thin ring on top. XML attributes fill the colour, text and size
 * fields once. onSizeChanged stores the size that every draw method uses for centre and radius,
 * and onDraw reads the fields afresh each frame. Radii come from the width only, so a view that is
 * not square still gets a circle sized by its width.
 */
package hq;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.valvolia.sr.common.utils.DimenUtil;
import com.valvolia.sr.main.R;

public class BgSetRadioView extends View {
    private String txt = "A";
    private int bg_color = Color.rgb(0,0,0),txt_color = Color.rgb(255,255,255),radius_color = Color.rgb(255,255,255)/*圆框颜色*/,txtSize = 60,radius_select_color = Color.parseColor("#12D4CE");
    private boolean selected = false;
    private Paint selectPaint;
    private Paint bgPaint,rudiosPaint;
    private TextPaint txtPaint;
    /**
     * Zero until onSizeChanged runs; every draw method takes centre and radius from these.
     */
    private int viewHight =0,viewWith = 0;


    public BgSetRadioView(Context context) {
        super(context);
        initPain();
    }

    private void clearCanvas(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);
    }
    private void drawBG(Canvas canvas){
        bgPaint.setColor(bg_color);
        // For a 100-px-wide view the fill radius is 50 px minus 4 dp, leaving a margin between the
        // fill and the outer select ring.
        canvas.drawCircle(viewWith/2.0f,viewHight/2.0f,viewWith/2.0f- DimenUtil.dp2px(getContext(),4f),bgPaint);

    }
    private void drawRudio(Canvas canvas){
        // Replaces the 1 dp stroke width set in initPain with 2 px on every draw.
        rudiosPaint.setStrokeWidth(2f);
        rudiosPaint.setColor(radius_color);
        canvas.drawCircle(viewWith/2.0f,viewHight/2.0f,viewWith/2.0f- DimenUtil.dp2px(getContext(),6f),rudiosPaint);

    }
    private void drawRudioSelect(Canvas canvas){
        // 5 px here overrides the 3 dp from initPain; inset only 3 dp, this ring lies outside the
        // thin ring inset 6 dp.
        selectPaint.setStrokeWidth(5f);
        selectPaint.setColor(radius_select_color);

        canvas.drawCircle(viewWith/2.0f,viewHight/2.0f,viewWith/2.0f- DimenUtil.dp2px(getContext(),3f),selectPaint);


    }



    private void drawTxt(Canvas canvas){
        txtPaint.setColor(txt_color);
        txtPaint.setTextSize(txtSize);
        float width = txtPaint.measureText(txt);
        // ascent is negative and descent positive, so half their sum is how far the glyph centre
        // sits above the baseline. For ascent -56 and descent 14 on a 100-px-high view, the
        // baseline lands at 50 + 21 = 71, centring the text vertically.
        float y = (viewHight/2 )+Math.abs((txtPaint.ascent()+ txtPaint.descent())/2);
        float x = (viewWith/2 )-(width/2);
        canvas.drawText(txt,x,y,txtPaint);
    }




    /**
     * Only this constructor reads attributes. Every constructor creates the paints.
     */
    public BgSetRadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.BgSetView);

        // getString yields null when the attribute is absent; the empty string keeps measureText
        // and drawText from receiving null.
        txt = typedArray.getString(R.styleable.BgSetView_show_text);
        if (txt == null ){
            txt = "";
        }
        // Read with getInteger, so the attribute gives a plain pixel count for setTextSize.
        txtSize = typedArray.getInteger(R.styleable.BgSetView_text_size,txtSize);
        bg_color = typedArray.getColor(R.styleable.BgSetView_bg_color,bg_color); // 背景颜色
        txt_color = typedArray.getColor(R.styleable.BgSetView_text_color,txt_color); //文本颜色
        radius_color = typedArray.getColor(R.styleable.BgSetView_rudios_color,radius_color); //圆框颜色
        radius_select_color = typedArray.getColor(R.styleable.BgSetView_radius_select_color,radius_select_color); //选中时圆框颜色
        selected = typedArray.getBoolean(R.styleable.BgSetView_selected,false);



        setBackgroundColor(Color.TRANSPARENT);
        initPain();




    }

    public BgSetRadioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPain();
    }

    private void initPain() {
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeWidth(5.0f);
        bgPaint.setStyle(Paint.Style.STROKE);
        // Only the last setStyle counts, so the background circle is filled.
        bgPaint.setStyle(Paint.Style.FILL);
        txtPaint = new TextPaint();
        txtPaint.setAntiAlias(true);

        rudiosPaint = new Paint();
        rudiosPaint.setAntiAlias(true);
        rudiosPaint.setStrokeWidth(DimenUtil.dp2px(getContext(),1f));
        rudiosPaint.setColor(radius_color);
        rudiosPaint.setStyle(Paint.Style.STROKE);

        //选中时边框样式
        selectPaint = new Paint();
        selectPaint.setAntiAlias(true);
        selectPaint.setStrokeWidth(DimenUtil.dp2px(getContext(),3f));
        selectPaint.setStyle(Paint.Style.STROKE);


    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        clearCanvas(canvas);

        drawBG(canvas);
        // The selection ring is drawn before the text and thin ring, so both lie over it.
        if (selected == true){
            drawRudioSelect(canvas);
        }
        drawTxt(canvas);
        drawRudio(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHight = h;
        viewWith = w;

    }

    public void setBgColor(int bg_color) {
        // This and the other setters besides setSelected only store the value; it shows on the
        // next redraw.
        this.bg_color = bg_color;
    }

    public void setRudiocolor(int rudios_color) {
        this.radius_color = rudios_color;
    }

    @Override
    public void setSelected(boolean select) {
        // Kept in this class's field instead of View's own selected state; invalidate schedules
        // onDraw so the ring appears.
        this.selected = select;
        invalidate();
        forceLayout();
        requestLayout();
    }

    public void setText(String txt) {
        this.txt = txt;
    }

    public void setTxtColor(int txt_color) {
        this.txt_color = txt_color;
    }

    public void setTxtSize(int txtSize) {
        this.txtSize = txtSize;
    }
}
