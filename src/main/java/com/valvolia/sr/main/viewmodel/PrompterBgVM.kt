/*
 * Holds the prompter background settings and saves them. alignData and rotationData take alignment
 * and rotation from the screen. previewSave combines them with a height and an alpha into a
 * TxtBean, then stores that bean in the database. getText strips one outer tag pair from a string.
 */
package com.valvolia.sr.main.viewmodel

import android.content.Context
import android.graphics.Color

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.valvolia.sr.common.beans.richedit.TxtBean
import com.valvolia.sr.common.db.RecordDBUtils
import com.valvolia.sr.common.utils.LogUtil
import com.valvolia.sr.ui.base.BaseViewModel

import hq.B

public class PrompterBgVM : BaseViewModel() {
    public val bgStyles: Array<Int> = arrayOf(
        Color.TRANSPARENT,
        Color.BLACK,
        Color.BLACK
    )
    public val alignData: MutableLiveData<Int> = MutableLiveData(0)
    public val rotationData: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * This runs only when the string contains "span". It takes the text between the first '>' and
     * the last '<'. For example, "<span>hi</span>" gives "hi". If there is no '<' or no '>', the
     * string is returned unchanged, except when a '<' exists and no '>' does: then the text before
     * the last '<' is returned.
     */
    fun getText(contents: String): String {
        var contents: String = contents
        if (contents.contains("span")) {
            var starGua = -1
            for (i in contents.indices.reversed()) {
                if (contents[i] == '<') {
                    starGua = i
                    break
                }
            }
            var endGua = -1
            for (i in contents.indices) {
                if (contents[i] == '>') {
                    endGua = i
                    break
                }
            }
            if (endGua < starGua) {
                contents = contents.substring(endGua + 1, starGua)
            }
        }
        return contents
    }


    /**
     * @param mTxtBean,新数据传null
     */
    public fun previewSave(context: Context, mTxtBean: TxtBean?, mEditor: B, height: Double):TxtBean {
        // For an existing bean, this edits a clone, so mTxtBean keeps its old values for the
        // database update.
        val bean: TxtBean
        if (mTxtBean != null) {
            bean = mTxtBean.clone()
            // Keeps the script's date: the editor screen finds the script again by it on return.
            bean.date = mTxtBean.date
        } else {
            bean = TxtBean()
        }

        bean.setBghight(height)
        // Stores 255 minus the value from mEditor.getBgAlpha().
        bean.setBgalpha(255 - mEditor.getBgAlpha())
        // Falls back to 0 while the LiveData has no value.
        bean.setAngle(rotationData.value?.toInt() ?: 0)
        bean.setPosition(alignData.value?.toInt() ?: 0)

        if (mTxtBean != null) {
            // The database is given both the old bean and the edited clone.
            RecordDBUtils.updateTxtBean(context, mTxtBean, bean)
        } else {
            RecordDBUtils.insertTxtBean(context, bean)
        }
        LogUtil.e("已保存"+Gson().toJson(bean))
        return bean
    }
}
