/*
 * Fills one row of an audio-choosing list with a file's name, date, play length and on-disk size,
 * and hands a tap on the row back to the activity through chooseAudio. The two bindTo overloads do
 * the same work, one for AudioBean and one for AudioWifiBean. Child views are looked up once when
 * the holder is built and reused each time a recycled row is bound.
 */
package gm

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valvolia.sr.main.R
import com.valvolia.sr.media.bean.AudioBean
import com.valvolia.sr.media.bean.AudioWifiBean

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class ChooseAudioViewHolder(parent: ViewGroup, val activity: BF) : BaseViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_choose_audio, parent, false)
) {
    val rlNoteBean = itemView.findViewById<LinearLayout>(R.id.rl_note_bean)!!
    val tvItemFileName = itemView.findViewById<TextView>(R.id.tv_item_filename)!!
    val tvItemFileDate = itemView.findViewById<TextView>(R.id.tv_item_filedate)!!
    val tvItemFileSize = itemView.findViewById<TextView>(R.id.tv_item_filesize)!!
    val tvFileTimeShort = itemView.findViewById<TextView>(R.id.tv_file_time_short)!!


    @SuppressLint("SimpleDateFormat")
    fun bindTo(audioBean: AudioBean) {
        tvItemFileName.text = audioBean.fileName

        File(audioBean.filePath).apply {
            // fileDate is read as milliseconds since the epoch and shown in the device's default
            // time zone.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            tvItemFileDate.text = sdf.format(Date(audioBean.fileDate.toLong()))

            val sdfshort = SimpleDateFormat("mm:ss")
            val sdflong = SimpleDateFormat("hh:mm:ss")
            val dt = Date(audioBean.fileTime.toLong())
            // fileTime is a length in milliseconds turned into a Date; formatting it in GMT makes
            // the clock fields equal the elapsed time, so 125000 ms shows as "02:05".
            sdfshort.timeZone = TimeZone.getTimeZone("GMT")
            sdflong.timeZone = TimeZone.getTimeZone("GMT")
            if (audioBean.fileTime > 60 * 60 * 1000) {
                tvFileTimeShort.text = sdflong.format(dt)
            } else {
                tvFileTimeShort.text = sdfshort.format(dt)
            }


            //文件的单位是bytes
            //换算成KB
            val a = length().toDouble() / 1024

            if (a < 1024) {
                // String.format uses the default locale, so the decimal separator can be a comma.
                tvItemFileSize.text = String.format("%.2f", a) + " KB"
            } else if (a >= 1024 && a < 1024 * 1024) {
                tvItemFileSize.text = String.format("%.2f", length()
                    .toDouble() / 1024 / 1024) + " MB"
            } else {
                tvItemFileSize.text = String.format("%.2f", length()
                    .toDouble() / 1024 / 1024 / 1024) + " GB"
            }
        }

        // Setting the listener on every bind replaces the one from the row's previous item, so a
        // recycled row reports the bean it shows now.
        rlNoteBean.setOnClickListener {
            activity.chooseAudio(audioBean)
        }
    }

    /**
     * Same steps as the AudioBean overload, used by the paged Wi-Fi adapter.
     */
    fun bindTo(audioBean: AudioWifiBean) {
        tvItemFileName.text = audioBean.fileName

        File(audioBean.filePath).apply {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            tvItemFileDate.text = sdf.format(Date(audioBean.fileDate.toLong()))

            val sdfshort = SimpleDateFormat("mm:ss")
            val sdflong = SimpleDateFormat("hh:mm:ss")
            val dt = Date(audioBean.fileTime.toLong())
            sdfshort.timeZone = TimeZone.getTimeZone("GMT")
            sdflong.timeZone = TimeZone.getTimeZone("GMT")
            if (audioBean.fileTime > 60 * 60 * 1000) {
                tvFileTimeShort.text = sdflong.format(dt)
            } else {
                tvFileTimeShort.text = sdfshort.format(dt)
            }


            //文件的单位是bytes
            //换算成KB
            val a = length().toDouble() / 1024

            if (a < 1024) {
                tvItemFileSize.text = String.format("%.2f", a) + " KB"
            } else if (a >= 1024 && a < 1024 * 1024) {
                tvItemFileSize.text = String.format("%.2f", length()
                    .toDouble() / 1024 / 1024) + " MB"
            } else {
                tvItemFileSize.text = String.format("%.2f", length()
                    .toDouble() / 1024 / 1024 / 1024) + " GB"
            }
        }

        rlNoteBean.setOnClickListener {
            activity.chooseAudio(audioBean)
        }
    }
}
