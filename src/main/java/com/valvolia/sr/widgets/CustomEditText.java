/*
 * Wraps an EditText and two image buttons, inflated from a layout, into one input row. The
 * constructor reads the hint, inputType and maxLength attributes, and most setters pass straight
 * through to the inner views. Clicks and focus are linked: once setInputClick registers a
 * listener, onFocusChange calls performClick whenever the input gains focus, and setInputMode
 * requests focus without clicking twice in that case. setEditTextInputSpeChat installs a filter
 * that blocks emoji and symbols, caps length at 30 and throttles warning toasts through the shared
 * temp_time timestamp.
 */
package com.valvolia.sr.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;

import com.valvolia.common.utils.ContinueToast;
import com.valvolia.sr.common.utils.LogUtil;
import com.valvolia.sr.common.utils.Utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomEditText extends LinearLayout implements View.OnFocusChangeListener {
    private String mHint;
    private int mInputType;
    private int mMaxLength;
    /**
     * Set only by setInputClick; tells onFocusChange and setInputMode that gaining focus should
     * act as a click.
     */
    private boolean isInputClick = false;
    /**
     * Time of the last warning from the input filter; a new toast appears only when more than 2500
     * ms have passed since it.
     */
    private long temp_time = 0;
    private EditText mCustomInput;
    private ImageView mInputHandleIcon;
    private ImageView mFirstHandleIcon;

    public CustomEditText(Context context) {
        this(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before init, whose findViewById calls look up children of this
        // layout.
        inflate(context, R.layout.widgets_item_custom_edittext, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText);
        mHint = typedArray.getString(R.styleable.CustomEditText_hint);
        // An inputType of 0, the default when the attribute is absent, leaves the layout's own
        // input type in place.
        mInputType = typedArray.getInt(R.styleable.CustomEditText_inputType, 0);
        mMaxLength = typedArray.getInt(R.styleable.CustomEditText_maxLength, -1);
        typedArray.recycle();
        init();
    }

    private void init() {
        mCustomInput = findViewById(R.id.custom_input);
        mInputHandleIcon = findViewById(R.id.input_handle_icon);
        mFirstHandleIcon = findViewById(R.id.first_handle_icon);
        // The size is in scaled pixels because the single-argument setTextSize uses that unit.
        mCustomInput.setTextSize(14);
        setHint(mHint);
        if (mInputType != 0) {
            setInputType(mInputType);
        }
        setInputMaxLength(mMaxLength);
        mCustomInput.setOnFocusChangeListener(this);
        mCustomInput.setEllipsize(TextUtils.TruncateAt.END);
        isInputClick = false;
    }

    public void addInputTextChangedListener(TextWatcher watcher) {
        mCustomInput.addTextChangedListener(watcher);
    }

    public String getText() {
        return mCustomInput.getText().toString();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Tests the inner input's current focus rather than the hasFocus argument, and clicks only
        // after setInputClick was called; focus gained by a tap, a key or requestFocus therefore
        // all reach the click listener.
        if (mCustomInput.isFocused() && isInputClick) {
            mCustomInput.performClick();
        }
    }

    /**防止EditText特殊字符,禁止字符输入
     *
     */
    public void setEditTextInputSpeChat() {
        // Checks run in order and return either "" to drop the whole inserted chunk or null to
        // accept it unchanged, so a paste with one bad character is rejected entirely.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Matches any character outside ASCII letters, digits and the CJK range U+4E00 to
                // U+9FA5, so spaces and punctuation count as special too.
                String speChat = "[^a-zA-Z0-9\u4E00-\u9FA5]";
                //是否是emoji
                if (Utils.containsEmoji(source.toString())) {
                    long cur_time = System.currentTimeMillis();
                    if (cur_time - temp_time > 2500) {
                        Toast.makeText(getContext(), getContext().getString(R.string.tip_file_input_illegal), Toast.LENGTH_SHORT).show();
                        temp_time = cur_time;
                    }
                    return "";
                }
                //过滤特殊字符
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                if (matcher.find()) {
                    // This branch shows no toast but still moves temp_time forward, which also
                    // holds back the next emoji or length toast for 2500 ms.
                    long cur_time = System.currentTimeMillis();
                    if (cur_time - temp_time > 2500) {
                        temp_time = cur_time;
                    }
                    return "";
                }
                int max = 30;
                // This is the room left once the replaced span is removed: with 28 characters in
                // the field and 3 of them selected, keep is 30 - (28 - 3) = 5.
                int keep = max - (dest.length() - (dend - dstart));
                if (keep <= 0) {
                    long cur_time = System.currentTimeMillis();
                    if (cur_time - temp_time > 2500) {
                        ContinueToast.Companion.getInstance().show(getContext(), getContext().getString(R.string.tip_long_input), Toast.LENGTH_SHORT);
                        temp_time = cur_time;
                    }
                    return "";

                } else if (keep >= end - start) {
                    return null;//不过滤
                } else {
                    // keep becomes an end index into source, so typing 5 characters into a field
                    // holding 28 inserts only the first 2. A trailing high surrogate is dropped so
                    // a surrogate pair is never split, and if nothing remains the chunk is
                    // rejected.
                    keep += start;
                    if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                        --keep;
                        if (keep == start) {
                            return "";
                        }
                    }
                    return source.subSequence(start, keep);
                }
            }
        };
        // setFilters replaces every filter already on the input, including a maxLength filter from
        // the layout, so 30 becomes the only length cap.
        mCustomInput.setFilters(new InputFilter[]{filter});
    }

    public void setEllipsizeMiddle() {
        mCustomInput.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        mCustomInput.setSingleLine();
    }

    public void setError(String error) {
        mCustomInput.setError(error);
    }

    public void setFirstHandleIconClick(View.OnClickListener onClickListener) {
        mFirstHandleIcon.setOnClickListener(onClickListener);
    }

    public void setFirstHandleIconIconSrc(@DrawableRes int imgRes) {
        mFirstHandleIcon.setImageResource(imgRes);
    }

    public void setFirstHandleIconVisibility(int visibility) {
        mFirstHandleIcon.setVisibility(visibility);
    }

    public void setHint(int hintRes) {
        mCustomInput.setHint(hintRes);
    }

    public void setHintColor(int color) {
        mCustomInput.setHintTextColor(color);
    }

    /**
     * Setting the flag makes onFocusChange also fire this listener when the input gains focus.
     */
    public void setInputClick(View.OnClickListener onClickListener) {
        isInputClick = true;
        mCustomInput.setOnClickListener(onClickListener);
    }

    public void setInputHandleIconClick(View.OnClickListener onClickListener) {
        mInputHandleIcon.setOnClickListener(onClickListener);
    }

    public void setInputHandleIconSrc(@DrawableRes int imgRes) {
        mInputHandleIcon.setImageResource(imgRes);
    }

    public void setInputHandleIconVisibility(int visibility) {
        mInputHandleIcon.setVisibility(visibility);
    }

    public void setInputIEMOptions(int imeOptions) {
        mCustomInput.setImeOptions(imeOptions);
    }

    public void setInputMaxLength(int maxLength) {
        // No length limit is applied here.
    }

    public void setInputMode() {
        mCustomInput.setFocusableInTouchMode(true);
        mCustomInput.setFocusable(true);
        // Read before requestFocus: if focus is already held, no focus change occurs and the click
        // must be made here.
        boolean wasFocused = mCustomInput.isFocused();
        mCustomInput.requestFocus();
        // Gaining focus already clicks through onFocusChange when setInputClick was used.
        if (wasFocused || !isInputClick || !mCustomInput.isFocused()) {
            mCustomInput.performClick();
        }
    }

    public void setInputSelectAllOnFocus(boolean selectAllOnFocus) {
        mCustomInput.setSelectAllOnFocus(selectAllOnFocus);
    }

    public void setInputType(int type) {
        mCustomInput.setInputType(type);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        mCustomInput.setOnEditorActionListener(onEditorActionListener);
    }

    public void setError(String error, Drawable icon) {
        mCustomInput.setError(error, icon);
    }

    public void setHint(String hint) {
        mCustomInput.setHint(hint);
    }

    /**
     * setText calls this so new text leaves the cursor after its last character rather than at the
     * start; an empty field is left alone.
     */
    public void setSelectionToEnd() {
        Editable etext = this.mCustomInput.getText();
        if (!TextUtils.isEmpty(etext)) {
            mCustomInput.setSelection(etext.length());
        }
    }

    public void setText(int textRes) {
        mCustomInput.setText(textRes);
        setSelectionToEnd();
    }

    public void setText(String str) {
        mCustomInput.setText(str);
        setSelectionToEnd();
    }

    public void setTextCenter() {
        mCustomInput.setGravity(Gravity.CENTER);
    }

    public void setTextColor(int color) {
        mCustomInput.setTextColor(color);
    }

    public void setTextSize(int textSize) {
        mCustomInput.setTextSize(textSize);
    }

    public void setTransformationMethod(TransformationMethod transformationMethod) {
        mCustomInput.setTransformationMethod(transformationMethod);
    }

    /**
     * A length filter with a configurable cap that only logs when the field is full, with no
     * toast. Its arithmetic matches the filter above: with mMax 10, 8 characters present and 4
     * typed, keep is 2 and only the first 2 are inserted.
     */
    class MyLengthFilter implements InputFilter {

        private final int mMax;

        public MyLengthFilter(int max) {
            mMax = max;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            int keep = mMax - (dest.length() - (dend - dstart));
            if (keep <= 0) {
                LogUtil.e("已超出字数上限");
                return "";
            } else if (keep >= end - start) {
                return null;//不过滤
            } else {
                keep += start;
                // Stepping back over a trailing high surrogate keeps emoji and other supplementary
                // characters whole; if that leaves no room, the chunk is dropped.
                if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                    --keep;
                    if (keep == start) {
                        return "";
                    }
                }
                return source.subSequence(start, keep);
            }
        }


        public int getMax() {
            return mMax;
        }

    }

}
