/*
 * Reacts to the end of an FFmpeg command run for an audio edit, choosing the next step from the
 * activity's endSuffix and a set of one-shot flags kept on the activity. On failure it closes the
 * loading dialog and posts the save-failure message through the activity's coroutine scope. On
 * success it captures the current output path and then, inside a launched coroutine, does one of
 * these: starts a format change for a first-pass result, steps through split parts one per
 * callback, runs the extra save passes of a middle cut, reports a preview, or deletes the
 * converted WAV and stores the result. Flags are cleared before the follow-up call, so the
 * callback for that call takes a different branch.
 */
package gm

import com.valvolia.opensdk.cmd.FFmpegCmd
import com.valvolia.sr.main.utils.LoadDialogUtils
import com.valvolia.opensdk.utils.FileUtil
import com.valvolia.sr.media.config.AudioSetting
import kotlinx.coroutines.launch

/**
 * 音频命令执行回调监听器
 * @see FFmpegCmd.OnCmdExecListener
 */
class CmdListener(private val activity: AudioEditorActivity) : FFmpegCmd.OnCmdExecListener {
    /**
     * Closes the dialog right away, then shows the failure message from a coroutine launched on
     * the activity.
     */
    override fun onFailure() {
        LoadDialogUtils.closeDialog(activity.mDialog)
        activity.launch{
            activity.showFailToEditSave()
        }
    }

    /**
     * Progress is only logged; nothing on screen changes.
     */
    override fun onProgress(progress: Float) {
        LogCus("cmdListener progress: $progress----- ")
    }

    /**
     * Branches are tested in order, so for "_unmute" the first-run flag wins over the preview
     * flag. Any state that matches no branch falls to the final else, for example "_cut" after
     * firstCut is cleared.
     */
    override fun onSuccess() {
        // The command reports before the caller points currentOutputFilePath at its result, so
        // after a conversion this is the edit's WAV it converted.
        val converted = activity.currentOutputFilePath
        // The path was read before launch, so the split branch's later writes to
        // currentOutputFilePath do not change what the default branch deletes.
        activity.launch {
            //渐入渐出首次生成
            if (activity.endSuffix == "_fade" && activity.firstFade) {
                // Clearing the flag first means the callback for this conversion reaches the
                // default branch and stores the result.
                activity.firstFade = false
                //切换文件格式
                activity.changeFileType()
            } else if (activity.endSuffix == "_part" && activity.firstSplit) {
                //分割首次生成
                if (activity.splitNumb < activity.outputFiles.size) {
                    // From the second callback on, the previous part has been converted. Its WAV
                    // twin (path up to the last dot plus ".wav", e.g. "/d/p1.mp3" → "/d/p1.wav")
                    // is removed and the part stored.
                    if (activity.splitNumb > 0) {
                        val sw = activity.currentOutputFilePath.lastIndexOf(".")
                        FileUtil.deleteSingleFile(activity.currentOutputFilePath.substring(
                            0,
                            sw
                        ) + ".wav")

                        //保存新生成的分段音频至数据库
                        activity.saveAudio2db()
                    }
                    activity.currentOutputFilePath = activity.outputFiles[activity.splitNumb]
                    activity.splitNumb = activity.splitNumb + 1
                    // With three parts, callbacks one to three set splitNumb to 1, 2 and 3, and
                    // the third clears firstSplit. The fourth callback then stores the last part
                    // in the next branch.
                    if (activity.splitNumb == activity.outputFiles.size) {
                        activity.firstSplit = false
                    }
                    activity.changeFileType()
                }
            } else if (activity.endSuffix == "_part" && !activity.firstSplit) {
                activity.splitSaveFileSuccess = true
                //保存新生成的分段音频至数据库
                val sw = activity.currentOutputFilePath.lastIndexOf(".")
                FileUtil.deleteSingleFile(activity.currentOutputFilePath.substring(0, sw) + ".wav")
                activity.saveAudio2db()
            } else if (activity.endSuffix == "_unmute" && activity.firstSilenceRemove) {
                //去除静音首次生成
                activity.firstSilenceRemove = false
                //切换文件格式
                activity.changeFileType()
            } else if (activity.endSuffix == "_unmute" && activity.isSilenceRemovePreview) {
                //去除静音预览
                activity.onFileSaveSuccess()
            } else if (activity.endSuffix == "_mix" && activity.firstMerge) {
                //混音首次生成
                activity.firstMerge = false

                //切换文件格式
                activity.changeFileType()

            } else if (activity.endSuffix == "_mix" && activity.isMergePreview) {
                //混音预览
                activity.onFileSaveSuccess()
            } else if (activity.endSuffix == "_cut" && activity.firstCut) {
                // A middle cut runs save twice more before converting. secondCut and then
                // cutMidMerge record which pass just ended, and each pass reads the original file
                // chosen by AudioSetting.isAudioWifi.
                if (activity.isCutMid) {
                    val oriFile = if (!AudioSetting.isAudioWifi) activity.editAudioBean.filePath else activity.editAudioWifiBean.filePath
                    if (activity.secondCut) {
                        if (activity.cutMidMerge) {
                            // Third callback: both intermediate pieces are deleted and the merged
                            // output is converted, and clearing firstCut sends its callback to the
                            // default branch.
                            activity.firstCut = false
                            FileUtil.deleteSingleFile(activity.cutMidTheFirst)
                            FileUtil.deleteSingleFile(activity.cutMidTheEnd)
                            activity.changeFileType()
                        } else {
                            activity.cutMidMerge = true
                            activity.save(oriFile, activity.currentOutputFilePath)
                        }
                    } else {
                        activity.secondCut=true
                        activity.save(oriFile, activity.currentOutputFilePath)
                    }
                } else {
                    // Without the middle mode a cut needs one pass, then conversion.
                    activity.firstCut = false
                    activity.changeFileType()
                }
            } else {
                // Default path: a conversion ended; the edit's WAV goes and the result is stored.
                FileUtil.deleteSingleFile(converted)
                activity.saveAudio2db()
            }
        }
    }
}
