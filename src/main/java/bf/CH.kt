/*
 * A selectable row view that holds a text label and a small image, and switches both, plus its own
 * background, between a normal look and a selected look. The three-argument constructor collects
 * resource ids from layout attributes, then init builds the child views and applies the normal
 * look. After that, toNormal and toSelected swap between the two looks.
 */
package bf

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.valvolia.sr.common.utils.d2px

class CH : RelativeLayout {
    /**
     * Each id field starts at 0 and is filled only from a matching layout attribute.
     */
    private var normalBackgroud: Int = 0
    private var selectImageId: Int = 0
    private var normalImageId: Int = 0
    private var selectBackground: Int = 0
    private var normalTextColorId: Int = 0
    private var normalText: Int = 0
    private var selectTextColorId: Int = 0
    private var selectTextId: Int = 0
    private lateinit var mTextView: TextView
    private lateinit var mImageView: ImageView
    constructor(context: Context) : this(context, null)
    /**
     * Each child gets default RelativeLayout parameters from addView, which is why the casts below
     * succeed; reading layoutParams before addView would give null.
     */
    fun init() {
        mTextView = TextView(context)
        mImageView = ImageView(context)
        isClickable = true
        mTextView.gravity = Gravity.CENTER
        mTextView.textSize = 16f
        addView(mTextView)
        addView(mImageView)
        val textParam = mTextView.layoutParams as RelativeLayout.LayoutParams
        textParam.width = LayoutParams.WRAP_CONTENT
        textParam.height = 22f.d2px.toInt()
        textParam.setMargins(21f.d2px.toInt(), 10f.d2px.toInt(), 10f.d2px.toInt(), 0)
        mTextView.layoutParams = textParam
        val imageParam = mImageView.layoutParams as RelativeLayout.LayoutParams
        imageParam.width = 15f.d2px.toInt()
        imageParam.height = 15f.d2px.toInt()
        // Both children sit at the top-left by default, so this 230 left margin alone moves the
        // image to the right of the text.
        imageParam.setMargins(230f.d2px.toInt(), 14f.d2px.toInt(), 20f.d2px.toInt(), 14f.d2px.toInt())
        mImageView.layoutParams = imageParam
        toNormal()
    }

    /**
     * Needs init to have run first, because the child views are lateinit. getText and getColor
     * throw for an id of 0, so normalText and normalTextColor must be set.
     */
    fun toNormal() {
        mImageView.setImageResource(normalImageId)
        mTextView.text = resources.getText(normalText)
        mTextView.setTextColor(resources.getColor(normalTextColorId))
        setBackgroundResource(normalBackgroud)
    }

    fun toSelected() {
        mImageView.setImageResource(selectImageId)
        mTextView.text = resources.getText(selectTextId)
        mTextView.setTextColor(resources.getColor(selectTextColorId))
        setBackgroundResource(selectBackground)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Attribute names are matched without a namespace, and getAttributeResourceValue returns 0
     * when a value is not a resource reference. With null attrs, init is skipped and the children
     * are never created.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if(attrs == null){
            return
        }
        val count = attrs.attributeCount
        for (i in 0 until count){
            when(attrs.getAttributeName(i)){
                "selectText" -> {
                    selectTextId = attrs.getAttributeResourceValue(i, 0)
                }
                "selectTextColor" -> {
                    selectTextColorId = attrs.getAttributeResourceValue(i, 0)
                }
                "normalText" -> {
                    normalText = attrs.getAttributeResourceValue(i, 0)
                }
                "normalTextColor" -> {
                    normalTextColorId = attrs.getAttributeResourceValue(i, 0)
                }
                "selectBackground" -> {
                    selectBackground = attrs.getAttributeResourceValue(i, 0)
                }
                "normalImage" -> {
                    normalImageId = attrs.getAttributeResourceValue(i, 0)
                }
                "selectImage" -> {
                    selectImageId = attrs.getAttributeResourceValue(i, 0)
                }
                "normalBackgroud" -> {
                    normalBackgroud = attrs.getAttributeResourceValue(i, 0)
                }
            }
        }

        init()
    }

}
