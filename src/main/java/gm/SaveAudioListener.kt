/*
 * Handles the save button, acting on AudioSetting.editSaveType. Mode 0 saves straight to the
 * current output path with ".wav" appended, mode 1 asks for a new name, and mode 2 asks for a
 * format and then a name. In modes 1 and 2 the rename callback keeps its dialog open when
 * checkTheSameFileName reports the name as taken; otherwise it builds "<fileParent><name>.wav" as
 * the output path. Each completed path sets saving and calls save with the edited file as source.
 * fileType is a shared Ref, so the format chosen in mode 2 is seen by the rename dialog and by any
 * other holder of that reference. m_alertdialog is replaced with each new dialog, so each dismiss
 * closes the latest one.
 */
package gm

import android.app.AlertDialog
import android.view.View
import android.view.View.OnClickListener
import com.valvolia.sr.main.R
import com.valvolia.sr.media.config.AudioSetting
import com.valvolia.sr.widgets.utils.DialogUtils
import com.valvolia.sr.widgets.utils.DialogUtils.ClickListener
import java.io.File
import kotlin.jvm.internal.Ref

class SaveAudioListener(
    private val activity: AudioEditorActivity,
    private val oriFilePath: String, // 正在编辑的文件路径
    private val name: String, // 可用名称
    private val fileType: Ref.ObjectRef<String>,
    private val fileParent: String // 文件存放目录
) : OnClickListener {
    override fun onClick(v: View) {
        // The null-safe call covers the case where no dialog was created.
        activity.m_alertdialog?.dismiss()
        when (AudioSetting.editSaveType) {
            0 -> {
                // 原文件格式
                activity.currentOutputFilePath = activity.currentOutputFilePath + ".wav" // 新文件路径
                activity.saving=true
                activity.save(oriFilePath, activity.currentOutputFilePath)
            }

            1 -> {
                // 新名称
                //可用名称
                activity.m_alertdialog = AlertDialog.Builder(activity).create()
                // In this mode fileType is passed as it stands; nothing here changes it.
                DialogUtils.showDialog_rename(
                    activity,
                    activity.m_alertdialog,
                    activity.getString(R.string.dialog_filename_true),
                    name,
                    fileType.element,
                    ClickListener { dialog, s, which ->
                         if (activity.checkTheSameFileName(s, fileType.element)) {
                            // Returning without dismissing leaves the rename dialog up, so another
                            // name can be entered.
                            return@ClickListener
                        }
                        dialog.dismiss()
                        // No separator is inserted, so fileParent must end with one, e.g. "/d/"
                        // and "b" give "/d/b.wav".
                        activity.currentOutputFilePath = "$fileParent$s.wav"

                        // For splits no file is created ahead of time; for other edits an empty
                        // file is created only if missing.
                        if (activity.endSuffix != "_part") {
                            val file = File(activity.currentOutputFilePath)
                            if (!file.exists()) file.createNewFile()
                        }
                        LogCus("saveAudio:NEW_FILE $oriFilePath")
                        LogCus("saveAudio:NEW_FILE ${activity.currentOutputFilePath}")
                        // The flag is set before save begins.
                        activity.saving=true
                        activity.save(oriFilePath, activity.currentOutputFilePath)
                    })
            }

            2 -> {
                // 新格式
                activity.m_alertdialog = AlertDialog.Builder(activity).create()
                DialogUtils.showDialog_save_choose_filetype(
                    activity.m_alertdialog,
                    OnClickListener {

                        activity.m_alertdialog?.dismiss()
                        // Turns the chosen format code into an extension. 10031 and 10032 both
                        // give ".aac", and any unlisted code leaves fileType as it was.
                        when (AudioSetting.editSaveFileType) {
                            1002 -> {
                                fileType.element = ".wav"
                            }

                            1004 -> {
                                fileType.element = ".mp3"
                            }

                            10031 -> {
                                fileType.element = ".aac"
                            }

                            10032 -> {
                                fileType.element = ".aac"
                            }

                            1005 -> {
                                fileType.element = ".m4a"
                            }
                        }

                        //可用名称
                        activity.m_alertdialog = AlertDialog.Builder(activity).create()
                        // This is the same rename flow as mode 1, but the dialog gets the newly
                        // chosen extension.
                        DialogUtils.showDialog_rename(
                            activity,
                            activity.m_alertdialog,
                            activity.getString(R.string.dialog_filename_true),
                            name,
                            fileType.element,
                            ClickListener { dialog, s, which ->
                                 if (activity.checkTheSameFileName(s, fileType.element)) {
                                    return@ClickListener
                                }
                                dialog.dismiss()
                                // The path still ends in ".wav"; the chosen format is carried only
                                // in fileType.
                                activity.currentOutputFilePath = fileParent + "$s.wav"
                                if (activity.endSuffix != "_part") {
                                    val file = File(activity.currentOutputFilePath)
                                    if (!file.exists()) file.createNewFile()
                                }
                                LogCus("saveAudio:NEW_FILETYPE $oriFilePath")
                                LogCus("saveAudio:NEW_FILETYPE ${activity.currentOutputFilePath}")
                                activity.saving=true
                                // The source is the file being edited, and the destination is the
                                // path just built.
                                activity.save(oriFilePath, activity.currentOutputFilePath)
                            })
                    })
            }
        }
    }
}
