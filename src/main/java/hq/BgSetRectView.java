/*
 * Draws a rectangular button with a background, centred text and a rounded outline when selected.
 * The background is either a solid rectangle in the background colour or, when the transparent
 * flag is set, a bitmap stretched over the whole view. Selection also changes the rectangle's
 * shape, from a sharp rectangle inset 3 dp to a rounded one inset 2 dp that matches the outline
 * exactly. onSizeChanged supplies the size. The selection flag is volatile and is written under
 * the view's lock by both selection setters.
 */
package hq;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.valvolia.sr.common.utils.DimenUtil;
import com.valvolia.sr.main.R;

public class BgSetRectView extends View {
    private String txt = "A";
    /**
     * rudios is the corner radius in pixels for both the selected background and the outline;
     * clear_color 0 is fully transparent.
     */
    private int bg_color = Color.rgb(0,0,0),clear_color = 0,txt_color = Color.rgb(255,255,255),rudios_color = Color.rgb(230,230,230),txtSize = 60,rudios = 20,rudios_select_color = Color.rgb(84,226,182);
    private Paint bgPaint,rudiosPaint;
    private TextPaint txtPaint;
    private int viewHight = 0,viewWith = 0;
    private volatile boolean isSelect = false;
    private boolean isTanspant = false;
    private Bitmap mBitmap = null;
    /**
     * Field initialisers run after super() has set the context, so getContext() works here, and
     * initPain relies on this value already being set.
     */
    private float dp2 = DimenUtil.dp2px(getContext(),2f);

    public BgSetRectView(Context context) {
        super(context);
        // Each instance decodes its own copy of the bitmap, which is drawn only when the
        // transparent flag is set.
        mBitmap =  BitmapFactory.decodeResource(getResources(),R.drawable.bg_transpant);
        initPain();
    }

    private void clearCanvas(Canvas canvas) {
        canvas.drawColor(clear_color);
    }
    private void drawBG(Canvas canvas){
        if (isSelect == true){
            bgPaint.setColor(bg_color);
                // With dp2 as d, a 200 x 80 view gets the rectangle (d, d, 200 - d, 80 - d) with
                // corners of rudios pixels.
                canvas.drawRoundRect( new RectF((dp2  )+0,(dp2  )+0,viewWith - (dp2),viewHight - (dp2)),rudios,rudios,bgPaint);
        }else {
            bgPaint.setColor(bg_color);
            // When not selected, the inset is 1.5 × dp2, that is 3 dp, and the corners are square.
            canvas.drawRect(new RectF((dp2 *1.5f )+0,(dp2 *1.5f )+0,viewWith - (dp2 *1.5f),viewHight - (dp2 *1.5f)),bgPaint);

        }

    }
    private void drawRudio(Canvas canvas){
    }
    private void drawRudioSelect(Canvas canvas){
        // Width and colour are set on each draw. The outline uses the same rectangle and radius as
        // the selected background, so it traces that edge.
        rudiosPaint.setStrokeWidth(dp2);
        rudiosPaint.setColor(rudios_select_color);
        canvas.drawRoundRect(new RectF((dp2  )+0,(dp2  )+0,viewWith - (dp2),viewHight - (dp2)),rudios,rudios,rudiosPaint);


    }


    private void drawTranBG(Canvas canvas){

        // Stretches the whole bitmap to the view bounds. mBitmap is loaded in every
        // constructor.
        Rect rect_src = new Rect(0,0,mBitmap.getWidth(),mBitmap.getHeight());
        Rect rect_dst = new Rect(0,0,viewWith,viewHight);
        canvas.drawBitmap(mBitmap,rect_src,rect_dst,null);
    }

    private void drawTxt(Canvas canvas){
        txtPaint.setColor(txt_color);
        txtPaint.setTextSize(txtSize);
        float width = txtPaint.measureText(txt);
        // Half of ascent plus descent lifts the baseline so the glyph's middle sits at half the
        // view height, as in the round view.
        float y = (viewHight/2 )+Math.abs((txtPaint.ascent()+ txtPaint.descent())/2);
        float x = (viewWith/2 )-(width/2);
        canvas.drawText(txt,x,y,txtPaint);
    }




    /**
     * Only this constructor reads attributes. Every constructor loads the bitmap and creates the
     * paints.
     */
    public BgSetRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBitmap =  BitmapFactory.decodeResource(getResources(),R.drawable.bg_transpant);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.BgSetView);

        txt = typedArray.getString(R.styleable.BgSetView_show_text);
        if (txt == null ){
            txt = "";
        }
        txtSize = typedArray.getInteger(R.styleable.BgSetView_text_size,txtSize);
        bg_color = typedArray.getColor(R.styleable.BgSetView_bg_color,bg_color); // 背景颜色
        txt_color = typedArray.getColor(R.styleable.BgSetView_text_color,txt_color); //文本颜色
        // When true, onDraw draws the bitmap instead of a bg_color rectangle.
        isTanspant =  typedArray.getBoolean(R.styleable.BgSetView_istranspant,false); //是否为透明按钮
        rudios_color = typedArray.getColor(R.styleable.BgSetView_rudios_color,rudios_color); //圆角颜色
        isSelect = typedArray.getBoolean(R.styleable.BgSetView_selected,false);


        initPain();

        setBackgroundColor(Color.TRANSPARENT);// 整个背景透明

    }

    public BgSetRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBitmap =  BitmapFactory.decodeResource(getResources(),R.drawable.bg_transpant);
        initPain();
    }

    private void initPain() {
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeWidth(5.0f);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStyle(Paint.Style.FILL);
        txtPaint = new TextPaint();
        txtPaint.setAntiAlias(true);

        rudiosPaint = new Paint();
        rudiosPaint.setAntiAlias(true);
        rudiosPaint.setStrokeWidth(dp2);
        rudiosPaint.setColor(rudios_color);
        rudiosPaint.setStyle(Paint.Style.STROKE);


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        clearCanvas(canvas);
        // Only one background is drawn; with the transparent flag the bitmap is used whatever the
        // selection.
        if (isTanspant != true){
            drawBG(canvas);
        }else {
            drawTranBG(canvas);
        }

        drawTxt(canvas);
        drawRudio(canvas);
        // The outline comes last, so it lies over the text and background.
        if (isSelect==true){
            drawRudioSelect(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHight = h;
        viewWith = w;
    }

    /**
     * Stores only; the new colour shows on the next redraw.
     */
    public void setBgColor(int bg_color) {
        this.bg_color = bg_color;
    }

    public void setRudiocolor(int rudios_color) {
        this.rudios_color = rudios_color;
    }

    /**
     * Same body as setSelected: both write isSelect under the view's lock and neither calls
     * View.setSelected, so View.isSelected does not follow this flag.
     */
    public synchronized void setSelect(boolean select) {
        this.isSelect = select;
        invalidate();
        forceLayout();
        requestLayout();
    }

    @Override
    public synchronized void setSelected(boolean select) {
        this.isSelect = select;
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
