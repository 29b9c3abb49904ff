/*
 * Keeps the formatting choices of a text creation screen (alignment, style flags, font size and
 * speed, color and page background selections) and copies them onto TxtBean records saved through
 * RecordDBUtils. The color getters return fixed palettes and reset the current pick to each
 * palette's first entry. backgroundChange, previewSave and saveEditNote each clone the given bean
 * and copy the current state onto the clone. They then update the stored original with it, or, in
 * the two save methods, insert it when there is no original.
 */
package com.valvolia.sr.main.viewmodel

import android.content.Context
import android.graphics.Color

import androidx.lifecycle.MutableLiveData

import com.valvolia.sr.common.beans.richedit.TxtBean
import com.valvolia.sr.common.db.RecordDBUtils
import com.valvolia.sr.main.utils.delHTMLTag
import com.valvolia.sr.ui.base.BaseViewModel
import com.calsabex.richeditor.RichEditor

/**
 * 创作界面数据维护
 */
class CreateActivityVM : BaseViewModel() {

    val alignData = MutableLiveData<Int>()
    val boldData = MutableLiveData(false)
    val italicData = MutableLiveData(false)
    val underlineData = MutableLiveData(false)
    val editModelData = MutableLiveData(0)   //默认0
    /**
     * Copied into txtsize by every method that writes a bean, as fontSpeed is copied into
     * txtspeed.
     */
    var fontSize = 22  //字体大小
    var fontSpeed = 26 //字体速度

    val previewColor = Color.rgb(84, 226, 182)  //浅绿色
    var bgStyle = 0

    var pageBgColorSelect: MutableLiveData<Int> = MutableLiveData(2)  //默认2
    var textColorIndexData = MutableLiveData(0)  //设置的字体颜色
    var textBgColorIndexData = MutableLiveData(0) //设置的字体背景颜色
    var textColorData = previewColor  //默认浅绿色
    var textBgColorData = 0

    /**
     * The trailing numbers are positions in textBgColors and txtColors; transparent argb(0, 0, 0,
     * 0) is the int 0.
     */
    private val bgcolor_trans = Color.argb(0, 0, 0, 0) //0
    private val bgcolor_white = Color.rgb(255, 255, 255) //2
    private val bgcolor_black = Color.rgb(0, 0, 0) //1
    private val bgcolor_blue = Color.rgb(0, 167, 255) //3
    private val bgcolor_green = Color.rgb(26, 227, 212) //4
    private val bgcolor_red = Color.rgb(240, 191, 218) //5
    private val bgcolor_orange = Color.rgb(255, 186, 128) //6
    private val color_text = Color.rgb(255, 255, 255) //0
    private val color_black = Color.rgb(0, 0, 0) //1
    private val color_blue = Color.rgb(0, 53, 137) //2
    private val color_green = Color.rgb(15, 110, 102) //3
    private val color_red = Color.rgb(167, 76, 114) //4
    private val color_orange = Color.rgb(213, 92, 48) //5

    private val textBgColors =
        arrayOf(
            bgcolor_trans,
            bgcolor_black,
            bgcolor_white,
            bgcolor_blue,
            bgcolor_green,
            bgcolor_red,
            bgcolor_orange
        )

    private val txtColors =
        arrayOf(color_text, color_black, color_blue, color_green, color_red, color_orange)

    /**
     * Indexed by the page background selection, so only selections 0 to 2 reach it; selections 1
     * and 2 both give black.
     */
    val bgStyles = arrayOf(
        0,
        bgcolor_black,
        bgcolor_black,
    )

    //阅读界面背景切换
    fun backgroundChange(
        context: Context,
        mTxtBean: TxtBean?,
        screenHigh: Double,
        bgAlpha: Int
    ): TxtBean? {
        // A null mTxtBean gives a null newBean, so every assignment below is skipped and the
        // result is null whatever the update returns.
        var newBean =
            mTxtBean?.clone()
        newBean?.bgalpha = bgAlpha
        newBean?.bghight = screenHigh
        newBean?.txtcolor = textColorData
        newBean?.bgcolor = textBgColorData
        if ((pageBgColorSelect.value ?: 2) < 3) newBean?.bgEdit = bgStyles[pageBgColorSelect.value ?: 2]
        // If pageBgColorSelect holds null, bgEdit uses index 2 above but bgstyle falls back to 0
        // here.
        newBean?.bgstyle = (pageBgColorSelect.value ?: 0)
        newBean?.txtsize = fontSize
        newBean?.txtspeed = fontSpeed
        // The original bean is passed along with the copy; a false result returns null instead of
        // the copy.
        val isUpdate = RecordDBUtils.updateTxtBean(context, mTxtBean, newBean)
        return if (isUpdate) newBean else null
    }

    //获取指定背景颜色集合
    fun getBackgroundColor(): Array<Int> {
        // Side effect: the selected background color is reset to transparent, the first entry.
        textBgColorData = textBgColors.get(0)
        return textBgColors
    }

    //获取指定文字颜色集合
    fun getTextColor(): Array<Int> {
        // Side effect: the selected text color becomes white, the first entry, replacing the
        // initial previewColor.
        textColorData = txtColors.get(0)
        return txtColors
    }

    /*
    * 查找TextBean数据
    * */
    fun getTxtBean(context: Context, mTxtBean: TxtBean?): TxtBean? {
        // Filters the beans of the same company and appname by date; a null bean matches date 0L,
        // and no match returns null.
        return RecordDBUtils.queryAllTxtBean(
            context,
            mTxtBean?.company,
            mTxtBean?.appname
        ).filter { it.date == (mTxtBean?.date ?: 0L) }.firstOrNull()
    }

    //完成编辑
    fun previewSave(context: Context, mTxtBean: TxtBean?, mEditor: RichEditor): TxtBean {
        val newBean =
            mTxtBean?.clone() ?: TxtBean()
        newBean.titile = mEditor.getHtml()
        newBean.sectitile = delHTMLTag(mEditor.getHtml())
        // size is the length of the raw HTML including tags, while sectitile holds the
        // tag-stripped text.
        newBean.size = mEditor.getHtml().length
        newBean.txtcolor = textColorData
        newBean.bgcolor = textBgColorData
        // bgEdit is written only when the selection indexes into bgStyles, which holds three
        // entries; bgstyle stores the selection index itself.
        if ((pageBgColorSelect.value ?: 2) < 3) newBean.bgEdit = bgStyles[pageBgColorSelect.value ?: 2]
        newBean.bgstyle = (pageBgColorSelect.value ?: 2)
        newBean.txtsize = fontSize
        newBean.txtspeed = fontSpeed
        // The result of the update or insert is ignored; the copy is returned either way.
        if (mTxtBean != null) {
            RecordDBUtils.updateTxtBean(context, mTxtBean, newBean)
        } else {
            RecordDBUtils.insertTxtBean(context, newBean)
        }
        return newBean
    }

    //保存编辑内容
    fun saveEditNote(context: Context, mEditor: RichEditor, mTxtBean: TxtBean?): TxtBean {
        // Same steps as previewSave; a null mTxtBean starts from a fresh TxtBean, which is
        // inserted rather than updated.
        val newBean =
            mTxtBean?.clone()  ?: TxtBean()
        newBean.titile = mEditor.getHtml()
        newBean.sectitile = delHTMLTag(mEditor.getHtml())
        newBean.size = mEditor.getHtml().length
        newBean.txtcolor = textColorData
        newBean.bgcolor = textBgColorData
        // Selection 1 sets bgEdit to black; selection 4 keeps the cloned bgEdit.
        if ((pageBgColorSelect.value ?: 2) < 3) newBean.bgEdit = bgStyles[pageBgColorSelect.value ?: 2]
        // Here bgstyle stores the selection index itself, as previewSave does.
        newBean.bgstyle = (pageBgColorSelect.value ?: 2)
        newBean.txtsize = fontSize
        newBean.txtspeed = fontSpeed
        if (mTxtBean != null) {
            RecordDBUtils.updateTxtBean(context, mTxtBean, newBean)
        } else {
            RecordDBUtils.insertTxtBean(context, newBean)
        }
        return newBean
    }
}
