/*
 * Keeps the recorder's selectable setting values and their display drawables for the audio screen.
 * Five ordered maps link each allowed setting value to a drawable chosen by the language setting.
 * changeAudioSetting moves one setting to its next key and writes it back to the shared
 * MediaConfig or AudioSetting singleton, and the show methods turn a stored value into the
 * drawable to display. startRecordAudio builds an AudioBean for a new recording, inserts it into
 * the database and hands it to AudioSetting as the current bean.
 */
package com.valvolia.sr.main.model

import android.content.Context
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.common.model.BaseModel
import com.valvolia.sr.main.R
import com.valvolia.sr.media.DBUtils.MediaDBUtils
import com.valvolia.sr.media.MediaConfig
import com.valvolia.sr.media.bean.AudioBean
import com.valvolia.sr.media.config.AudioSetting
import com.valvolia.sr.media.db.PlayerSetting
import com.valvolia.sr.media.utils.MediaUtil
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class AudioModel : BaseModel() ,CoroutineScope by MainScope(){
    val TAG="AudioModel"
    val mAppConfig = AppConfig.getInstance()
    val mediaConfig = MediaConfig.getInstance()
    val mAudioSetting = AudioSetting.getInstance()
    var playerSetting: PlayerSetting? = null

    /**
     * Each map comes from mutableMapOf, a LinkedHashMap, so iteration follows the insertion order
     * in init_. changeAudioSetting depends on that order to find the next value, and the show
     * methods look up drawables by key.
     */
    private val jz_values = mutableMapOf<Int, Int>()
    private val rs_values = mutableMapOf<Int, Int>()
    private val lc_values = mutableMapOf<Int, Int>()
    private val sampling_rate_values = mutableMapOf<Int, Int>()
    private val file_class_values = mutableMapOf<Int, Int>()

    init {
        playerSetting = PlayerSetting.getInstance()
        init_()
    }

    /**
     * Fills all five maps from the language setting: 1 selects the _en drawables and any other
     * value selects the rest. Keys are raw setting values, such as sample rates in Hz or 1002 and
     * 1004 for file type, and each map inserts them in ascending order. The exception is the jz
     * map, which puts 0 first and then runs from -41 up to -29.
     */
    private fun init_() {
        if (mAppConfig.language == 1) {
            jz_values[0] = R.drawable.noisedown_off_en
            jz_values[-41] = R.drawable.noisedown_20_en
            jz_values[-38] = R.drawable.noisedown_25_en
            jz_values[-35] = R.drawable.noisedown_30_en
            jz_values[-32] = R.drawable.noisedown_35_en
            jz_values[-29] = R.drawable.noisedown_40_en

            rs_values[0] = R.drawable.rensheng_off_en
            rs_values[1] = R.drawable.rensheng_1_en
            rs_values[2] = R.drawable.rensheng_2_en
            rs_values[3] = R.drawable.rensheng_3_en

            lc_values[0] = R.drawable.lowcut_off_en
            lc_values[75] = R.drawable.lowcut_75_en
            lc_values[150] = R.drawable.lowcut_150_en
            lc_values[300] = R.drawable.lowcut_300_en

            sampling_rate_values[16000] = R.drawable.sample_16_en
            sampling_rate_values[44100] = R.drawable.sample_44_en
            sampling_rate_values[48000] = R.drawable.sample_48_en
            sampling_rate_values[96000] = R.drawable.sample_96_en

            file_class_values[1002] = R.drawable.format_wav_en
            file_class_values[1004] = R.drawable.format_mp3_en
        } else {
            jz_values[0] = R.drawable.noisedown_off
            jz_values[-41] = R.drawable.noisedown_20
            jz_values[-38] = R.drawable.noisedown_25
            jz_values[-35] = R.drawable.noisedown_30
            jz_values[-32] = R.drawable.noisedown_35
            jz_values[-29] = R.drawable.noisedown_40

            rs_values[0] = R.drawable.rensheng_off
            rs_values[1] = R.drawable.rensheng_1
            rs_values[2] = R.drawable.rensheng_2
            rs_values[3] = R.drawable.rensheng_3

            lc_values[0] = R.drawable.lowcut_off
            lc_values[75] = R.drawable.lowcut_75
            lc_values[150] = R.drawable.lowcut_150
            lc_values[300] = R.drawable.lowcut_300

            sampling_rate_values[16000] = R.drawable.sample_16
            sampling_rate_values[44100] = R.drawable.sample_44
            sampling_rate_values[48000] = R.drawable.sample_48
            sampling_rate_values[96000] = R.drawable.sample_96

            file_class_values[1002] = R.drawable.format_wav
            file_class_values[1004] = R.drawable.format_mp3
        }
    }

    /**
     * Empties and refills the maps from the current language. Keys and their order come out the
     * same; only the drawable ids can differ.
     */
    fun change() {
        jz_values.clear()
        rs_values.clear()
        lc_values.clear()
        sampling_rate_values.clear()
        file_class_values.clear()
        init_()
    }

    // Steps each setting to the key after the current one, falling back to the default after the last
    fun changeAudioSetting(pos: Int) {
        // Each branch walks its map in insertion order until it meets the current value, then
        // takes the key after it. For pos 0, 44100 becomes 48000, and 96000 or any rate missing
        // from the map becomes 16000. A pos outside 0 to 4 changes nothing.
        when (pos) {
            0 -> {
                var audioRate = 16000
                val iterator = sampling_rate_values.entries.iterator()
                while (iterator.hasNext()) {
                    // This next() consumes the matching entry, so the next() inside returns the
                    // entry after it rather than the same one.
                    if (iterator.next().key == mAudioSetting.sampleRateInHz) {
                        if (iterator.hasNext()) {
                            audioRate = iterator.next().key
                        }
                        break
                    }
                }
                mAudioSetting.sampleRateInHz = audioRate
            }
            1 -> {
                var lc = 0
                val iterator = lc_values.entries.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().key == mediaConfig.audioLowCut) {
                        if (iterator.hasNext()) {
                            lc = iterator.next().key
                        }
                        break
                    }
                }
                mediaConfig.audioLowCut=lc
            }
            2 -> {
                // jz keys run 0, -41, -38, -35, -32, -29, so 0 steps to -41 and -29 wraps back to
                // 0.
                var jz = 0
                val iterator = jz_values.entries.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().key == mediaConfig.audioJiazaoGrad) {
                        if (iterator.hasNext()) {
                            jz = iterator.next().key
                        }
                        break
                    }
                }
                mediaConfig.audioJiazaoGrad=jz
            }
            3 -> {
                var rs = 0
                val iterator = rs_values.entries.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().key == mediaConfig.audioRenSheng) {
                        if (iterator.hasNext()) {
                            rs = iterator.next().key
                        }
                        break
                    }
                }
                mediaConfig.audioRenSheng=rs
            }
            4 -> {

                // With only two keys this toggles: 1002 becomes 1004 and 1004 becomes 1002.
                var fileType = 1002
                val iterator = file_class_values.entries.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().key == mAudioSetting.fileType) {
                        if (iterator.hasNext()) {
                            fileType = iterator.next().key
                        }
                        break
                    }
                }
                mAudioSetting.fileType = fileType

            }
        }
    }

    /**
     * Linear search by key that returns the matching drawable id, or 0 when the value is not a
     * key. For example, -35 gives noisedown_30, or noisedown_30_en when language is 1.
     */
    fun showJZ(jz_value: Int): Int {
        var show_res = 0
        for (kv in jz_values) {
            if (kv.key == jz_value) {
                show_res = kv.value
                break
            }
        }
        return show_res
    }

    /**
     * Same lookup over the lc map. 0 is a valid key that maps to a drawable, so a result of 0 only
     * means the value was missing.
     */
    fun showLC(lc_value: Int): Int {
        var show_res = 0
        for (kv in lc_values) {
            if (kv.key == lc_value) {
                show_res = kv.value
                break
            }
        }
        return show_res
    }

    /**
     * Same lookup over the rs map; keys 0 to 3 map to drawables and anything else returns 0.
     */
    fun showRS(rs_value: Int): Int {
        var show_res = 0
        for (kv in rs_values) {
            if (kv.key == rs_value) {
                show_res = kv.value
                break
            }
        }
        return show_res
    }

    /**
     * Same lookup over the file type map; only 1002 and 1004 produce a drawable id.
     */
    fun show_file_type(filetype: Int): Int {
        var show_res = 0
        for (kv in file_class_values) {
            if (kv.key == filetype) {
                show_res = kv.value
                break
            }
        }
        return show_res
    }

    /**
     * Same lookup over the sampling rate map; only 16000, 44100, 48000 and 96000 produce a
     * drawable id.
     */
    fun show_sampling_rate(sampling_rate: Int): Int {
        var show_res = 0
        for (kv in sampling_rate_values) {
            if (kv.key == sampling_rate) {
                show_res = kv.value
                break
            }
        }
        return show_res
    }


    /**
     * Creates the stored record for a new recording and returns it with its database id filled in.
     */
    fun startRecordAudio(context: Context?): AudioBean {
        // The pattern gives digits and hyphens only, in the default locale. Both generated names
        // below come from this one string, so they share the same moment.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss")
        val cucdate = System.currentTimeMillis()
        val date = Date(cucdate)
        val date_format = dateFormat.format(date)
        val name = MediaUtil.setFileName(date_format, false)
        val name_1 = MediaUtil.setFileName(date_format, true)

        // Both text paths sit in the app's internal files directory. With a null context, the
        // prefix becomes the text null, because a nullable String concatenates that way.
        val currentMarkFilePath: String =
            context?.filesDir?.absolutePath + "/" + name + ".txt"
        val currentMarkInformFile: String =
            context?.filesDir?.absolutePath + "/" + name + "_mark" + ".txt"

        // The start time passed here comes from a second currentTimeMillis call, so it can differ
        // slightly from the moment used for the names.
        val AudioBeanObject = AudioBean(
            name_1,
            mAudioSetting.recordDir,
            "acmesound",
            "SmartRecorder",
            name,
            mAudioSetting.sampleRateInHz,
            mAudioSetting.format,
            0,
            mAudioSetting.useChannelNumb,
            System.currentTimeMillis(),
            0L,
            mAudioSetting.fileType,
            0L,
            currentMarkInformFile,
            currentMarkFilePath,
            ""
        )
        //将录音数据保存到数据库
        val audioSaveId = MediaDBUtils.insertAudio(AudioBeanObject).toInt()

        // The insert result is narrowed to Int and set as id before saveCurentAudioBean runs, so
        // that call receives the bean with its database id.
        AudioBeanObject.id=audioSaveId
        mAudioSetting.saveCurentAudioBean(AudioBeanObject)

        return AudioBeanObject
    }


}
