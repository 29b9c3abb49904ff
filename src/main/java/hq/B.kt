/*
 * A RichEditor subclass that starts with a transparent view background. On each draw it replaces
 * that background with bg_color at the alpha set by setBgAlpha. When isBorder(true) has been
 * called, it also strokes a 5-pixel border over the size recorded in onSizeChanged. Its helpers
 * turn a colour and an alpha into a #RRGGBBAA string for the editor's JavaScript text-background
 * call. They also strip the outer tags from HTML that contains "span" before passing it to
 * setHtml.
 */
package hq

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import com.valvolia.sr.common.utils.DimenUtil
import com.calsabex.richeditor.RichEditor

class B : RichEditor {

  private var bg_Paint: Paint? = null
  private var border_Paint: Paint? = null
  private var red_Paint: Paint? = null
  private var mTextPaint: TextPaint? = null
  private var drawBorder = false

  /**
   * Set only in onSizeChanged; the background and border rectangles span from 0,0 to these values.
   */
  private var viewWith = 0
  private var viewHight = 0

  private var drawWith = 0

  private var angle = 0

  /**
   * Only the RGB part is used in draw, where the alpha byte is replaced by alpha.
   */
  private var bg_color = Color.rgb(0, 0, 0)
  private val border_color = Color.rgb(84, 226, 182)
  private val txt_color = Color.rgb(255, 255, 255)
  private val red_color = Color.rgb(255, 0, 0)

  /**
   * Shifted into the top byte of the background colour in draw; the default of 255 is opaque.
   */
  private var alpha = 255

  private var text_size = 40f
  private val maxHeight = DimenUtil.dp2px(context, 90f)
  /**
   * A 5dp value in pixels, applied to all four sides by the two-argument constructor, which is the
   * one used for XML inflation.
   */
  private var padding = DimenUtil.dp2px(context, 5f)

  constructor(context: Context?) : super(context) {
    initPaint()
    setBackgroundColor(Color.argb(0, 0, 0, 0))
  }

  constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
    initPaint()
    setBackgroundColor(Color.argb(0, 0, 0, 0))
    setPadding(padding, padding, padding, padding)
  }

  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context, attrs, defStyleAttr
  ) {
    initPaint()
    setBackgroundColor(Color.argb(0, 0, 0, 0))
  }

  private fun drawBg(canvas: Canvas) {
    bg_Paint!!.color = bg_color
    canvas.drawRect(
      RectF(0f, 0f, viewWith.toFloat(), viewHight.toFloat()),
      bg_Paint!!
    )
  }

  private fun drawBorder(canvas: Canvas) {
    canvas.drawRect(RectF(0f, 0f, viewWith.toFloat(), viewHight.toFloat()), border_Paint!!)
  }

  private fun drawRedLine(canvas: Canvas) {
    // Draws a horizontal line spanning half the view height on each side of x 0, at y 0 for angle
    // 90 and at y drawWith/2 for any other angle.
    if (angle == 90) {
      canvas.drawLine(
        (-viewHight / 2).toFloat(), 0f, (viewHight / 2).toFloat(), 0f,
        red_Paint!!
      )
    } else {
      canvas.drawLine(
        (-viewHight / 2).toFloat(), drawWith / 2f, (viewHight / 2).toFloat(), drawWith / 2f,
        red_Paint!!
      )
    }
  }

  /**
   * Each constructor calls this before any drawing, so the !! reads elsewhere find the paints set.
   * mTextPaint takes text_size only here, so a later setTextSize updates only the field.
   */
  private fun initPaint() {
    bg_Paint = Paint()
    bg_Paint!!.setAntiAlias(true)
    bg_Paint!!.setStrokeWidth(5f)
    bg_Paint!!.setStyle(Paint.Style.FILL)

    mTextPaint = TextPaint()
    mTextPaint!!.setAntiAlias(true)
    mTextPaint!!.setTextSize(text_size)

    red_Paint = Paint()
    red_Paint!!.setAntiAlias(true)
    red_Paint!!.setStrokeWidth(1f)
    red_Paint!!.setStyle(Paint.Style.FILL)
    red_Paint!!.setColor(red_color)

    border_Paint = Paint()
    border_Paint!!.setAntiAlias(true)
    border_Paint!!.setStrokeWidth(5f)
    border_Paint!!.setColor(border_color)
    border_Paint!!.setStyle(Paint.Style.STROKE)
  }

  override fun draw(canvas: Canvas) {
    // The editor content is drawn first, so the border is stroked on top of it.
    super.draw(canvas)
    // Background colour is alpha in the top byte over bg_color's RGB; for example alpha 128 on
    // black gives 0x80000000. It is set on every draw.
    setBackgroundColor((alpha shl 24) or (bg_color and 0xffffff))
    if (drawBorder) {
      drawBorder(canvas)
    }
  }

  fun getBgAlpha(): Int {
    return alpha
  }

  fun isBorder(b: Boolean) {
    drawBorder = b
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    viewHight = h
    viewWith = w
  }

  fun setAngle(angle: Int) {
    this.angle = angle
  }

  /**
   * invalidate makes draw run again, which applies the new alpha; forceLayout and requestLayout
   * also ask for a fresh layout pass.
   */
  fun setBgAlpha(aph: Int) {
    this.alpha = aph
    invalidate()
    forceLayout()
    requestLayout()
  }

  fun setBgColor(color: Int) {
    bg_color = color
    invalidate()
    forceLayout()
    requestLayout()
  }

  fun setEditorFontBackgroundColor(color: Int, alpha: Int) {
    // Each channel is padded to two hex digits so the result is #RRGGBBAA, as CSS reads it; for
    // example alpha 10 and colour 0x00FF08 give #00ff080a.
    var A = Integer.toHexString(alpha)
    if (A.length == 1)
      A = "0$A"
    var R = Integer.toHexString(color shr 16 and 0xff)
    if (R.length == 1)
      R = "0$R"

    var G = Integer.toHexString(color shr 8 and 0xff)
    if (G.length == 1)
      G = "0$G"

    var B = Integer.toHexString(color and 0xff)
    if (B.length == 1)
      B = "0$B"

    val strColor = ("#" + R + G + B + A)
    exec("javascript:RE.prepareInsert();")
    exec("javascript:RE.setTextBackgroundColor('" + strColor + "');")
  }

  override fun setEditorFontBackgroundColor(color: Int) {
    // Colour 0 is sent as fully transparent #00000000 and focus is returned to the editor; every
    // other colour goes to RichEditor's own handler.
    if (color == 0) {
      // backgroundColor of the selected text.
      exec("javascript:RE.prepareInsert();")
      exec("javascript:RE.setTextBackgroundColor('#00000000');")
      this.focusEditor()
    } else {
      // backgroundColor of the selected text.
      super.setEditorFontBackgroundColor(color)
    }
  }

  fun setMaxHeight() {}

  /**
   * Stores the value and applies it to all four sides, matching the XML constructor.
   */
  fun setPadding(padding: Int) {
    this.padding = padding
    super.setPadding(padding, padding, padding, padding)
  }

  /**
   * For text that contains "span", keeps what lies between the first '>' and the last '<'. For
   * example, <p><span>hi</span></p> becomes <span>hi</span>. Either way, the string passed to
   * setHtml is returned.
   */
  fun setText(contents: String): String {
    var contents = contents
    if (contents.contains("span")) {
      var startIndex = -1
      var endIndex = -1
      var i = contents.length - 1
      while (i >= 0) {
        // 60 and 62 are the character codes of '<' and '>'.
        if (contents[i] == 60.toChar()) {
          endIndex = i
          break
        }
        i--
      }
      for (j in 0 until contents.length) {
        if (contents[j] == 62.toChar()) {
          startIndex = j
          break
        }
      }
      // Without a '>' before the last '<' the text is kept whole.
      if (endIndex > startIndex) contents = contents.substring(startIndex + 1, endIndex)
      setHtml(contents)
      return contents
    } else {
      setHtml(contents)
      return contents
    }
  }

  fun setTextSize(txt_size: Float) {
    this.text_size = txt_size
  }

  /**
   * Changes no field and only invalidates; it returns eight times the argument, so 10 gives 80.
   */
  fun setViewHight(hight: Int): Int {
    invalidate()
    return (hight * 8f).toInt()
  }
}
