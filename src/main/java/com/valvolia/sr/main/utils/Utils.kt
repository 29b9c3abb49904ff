/*
 * Provides standalone helpers for text cleanup, keyboard handling, channel support, point storage
 * and media Uri lookup. The two point functions share one text format in which each long is
 * followed by a colon, so a file written by savePoints2File is read back by readPoints4File as the
 * same sequence. Both point functions hand their result to a caller-supplied callback rather than
 * returning it. They catch and log their own exceptions, so callers see no exceptions from them.
 */
package com.valvolia.sr.main.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.valvolia.sr.media.MediaConfig
import java.io.FileReader
import java.io.FileWriter
import java.util.LinkedList
import java.util.regex.Matcher
import java.util.regex.Pattern

// 定义script的正则表达式
val REGEX_SCRIPT = "<script[^>]*?>[\\s\\S]*?<\\/script>"
// 定义style的正则表达式
val REGEX_STYLE = "<style[^>]*?>[\\s\\S]*?<\\/style>"
// 定义HTML标签的正则表达式
val REGEX_HTML = "<[^>]+>"
// 定义空格回车换行符
val REGEX_SPACE = "\\s*|\t|\r|\n"

/**
 * Script and style blocks are removed before generic tags so their inner text goes with them.
 * Example: "<p> Hi<script>x</script> </p>" becomes "<p> Hi </p>", then " Hi ", then "Hi".
 */
fun delHTMLTag(htmlStr: String): String {
    // 过滤script标签
    val p_script: Pattern = Pattern.compile(REGEX_SCRIPT, Pattern.CASE_INSENSITIVE)
    val m_script: Matcher = p_script.matcher(htmlStr)
    // The lazy [\s\S]*? makes each block end at its nearest closing tag, even across line breaks.
    var s = m_script.replaceAll("")
    // 过滤style标签
    val p_style: Pattern = Pattern.compile(REGEX_STYLE, Pattern.CASE_INSENSITIVE)
    val m_style: Matcher = p_style.matcher(s)
    s = m_style.replaceAll("")
    // 过滤html标签
    val p_html: Pattern = Pattern.compile(REGEX_HTML, Pattern.CASE_INSENSITIVE)
    val m_html: Matcher = p_html.matcher(s)
    s = m_html.replaceAll("")
    // 去掉首尾的空白字符
    var noSpaceStart = 0
    // Trimming runs in two phases: start moves forward past blank chars, and once a visible char
    // is found, end moves back.
    var noSpaceEnd = s.length - 1
    var meedSpaceEnd = false
    while (noSpaceStart <= noSpaceEnd) {
        val index = if (meedSpaceEnd) noSpaceEnd else noSpaceStart
        // Any char with code 32 or less, control characters included, counts as blank; non-ASCII
        // spaces are kept.
        if (s[index].code > 32) {
            if (meedSpaceEnd) {
                break
            } else {
                meedSpaceEnd = true
            }
        } else {
            if (meedSpaceEnd) {
                noSpaceEnd--
            } else {
                noSpaceStart++
            }
        }
    }
    // For an empty or all-blank string, start passes end. For example, with "  " start reaches 2
    // and end stays 1, so subSequence(2, 2) gives "".
    return s.subSequence(noSpaceStart, noSpaceEnd + 1).toString()
}

/**
 * 隐藏键盘
 */
fun hideKeyboard(view: View) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (imm.isActive) {
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 *　是否支持双通道
 */
fun isChannelStereo(): Boolean {
    val channelCounts = MediaConfig.getInstance().supportParam.channelCounts
    // A null channel list counts as stereo capable, and so does an empty list; only a list with
    // exactly one entry returns false.
    return channelCounts == null || channelCounts.size != 1
}

/**
 * 从文件中读取点数据
 */
fun readPoints4File(path: String, block: (LinkedList<Long>) -> Unit) {
    var read: FileReader? = null
    try {
        read = FileReader(path)
        val points = read.readText()
        val list = LinkedList<Long>()
        // Empty pieces are skipped, so the trailing colon does not add a value. For example,
        // "3:15:" gives [3, 15].
        points.split(":").forEach {
            if (it.isNotEmpty()) list.add(it.toLong())
        }
        // block runs only if every piece parses; a non-numeric piece throws, the exception is
        // logged, and the callback is never called.
        block(list)
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        try {
            read?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * 将点坐标存入文件
 */
fun savePoints2File(path: String, points: List<Long>, block: (Boolean) -> Unit) {
    var write: FileWriter? = null
    try {
        val stringBuilder = StringBuilder()
        points.forEach {
            // Every value, including the last, is followed by a colon, which matches the split in
            // readPoints4File.
            stringBuilder.append(it).append(":")
        }
        // FileWriter replaces any existing content, so the file holds only this list.
        write = FileWriter(path)
        write.write(stringBuilder.toString())
        block(true)
    } catch (e: Exception) {
        e.printStackTrace()
        block(false)
    } finally {
        try {
            write?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Returns the DATA column of the first row. It returns an empty string when there is no cursor, no
 * rows, no such column or a null value.
 */
fun uri2Path(context: Context, selectedImage: Uri): String {
    var imagePath: String = ""
    //查询我们选择的图片
    val filePathColumns = arrayOf(MediaStore.Images.Media.DATA)
    val cursor = context.contentResolver.query(selectedImage, filePathColumns, null, null, null)

    //获取图片路径所在列的索引值，MediaStore.Images.Media.DATA其实就是图片的绝对地址
    if (cursor != null) {
        val columnIndex = if (cursor.moveToFirst()) cursor.getColumnIndex(filePathColumns[0]) else -1
        if (columnIndex >= 0) imagePath = cursor.getString(columnIndex) ?: ""
        cursor.close()
    }
    return imagePath
}
