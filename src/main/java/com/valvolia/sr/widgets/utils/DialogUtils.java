/*
 * Builds the app's modal dialogs by reusing an AlertDialog the caller owns: each helper shows it,
 * swaps in one of the module's layouts, fills texts and wires buttons. Cancel views dismiss on
 * their own. Confirm views get the caller's listener as is and close nothing, so that listener
 * must dismiss the dialog itself. The save flow passes the user's choice through the static fields
 * AudioSetting.editSaveType and editSaveFileType instead of through arguments. It can turn the
 * same dialog from the save layout into the file-type layout. The rename and edit helpers trim and
 * check the typed name before calling back, and createSmallLoadingDialog builds and returns a
 * separate non-cancelable progress dialog.
 */
package com.valvolia.sr.widgets.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.valvolia.sr.widgets.CustomEditText;
import bf.CH;

import com.valvolia.common.utils.ContinueToast;
import com.valvolia.sr.media.config.AudioSetting;
import com.valvolia.sr.widgets.R;

public class DialogUtils {

    /**
     * Two-button confirm dialog on the dialog_delete layout: title and message fill its two text
     * lines, and both the cancel icon and the cancel text dismiss. The context argument is not
     * read.
     */
    public static void showDialogConfig(Context context, AlertDialog m_alertdialog, String title, String message, View.OnClickListener onClickListener) {
        // show() has to come first, because the AlertDialog installs its own content while it is
        // being shown; the layout set on the window below then replaces that content instead of
        // being overwritten by it. The same order is used by every helper here that takes a
        // caller's dialog.
        m_alertdialog.show();
        // The window flag and soft-input mode are set right after show() and before the layout
        // swap. All the AlertDialog-based helpers below repeat these same two calls.
        m_alertdialog.getWindow().clearFlags(131080);
        m_alertdialog.getWindow().setSoftInputMode(4);
        Window window = m_alertdialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_delete);
        WindowManager.LayoutParams p = window.getAttributes();
        // Width and height are both written as -1 and applied through setAttributes, so the
        // window's layout params are replaced with these sizes rather than left as the AlertDialog
        // defaults.
        p.width = -1;
        p.height = -1;
        window.setAttributes(p);
        TextView dialog_delete_title_1_tv = (window.findViewById(R.id.dialog_delete_title_1));
        TextView dialog_delete_title_2_tv = (window.findViewById(R.id.dialog_delete_title_2));
        ImageView dialog_delete_cancel_iv = (window.findViewById(R.id.dialog_delete_cancel));
        TextView dialog_delete_cancel_tv = (window.findViewById(R.id.dialog_delete_cancel_tv));
        TextView dialog_delete_ok_tv = (window.findViewById(R.id.dialog_delete_ok));
        dialog_delete_title_1_tv.setText(title);
        dialog_delete_title_2_tv.setText(message);
        // The icon and the text for cancel each get their own dismiss listener, so either one
        // closes the dialog without the caller's listener running.
        dialog_delete_cancel_iv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_alertdialog.dismiss();
            }
        });
        dialog_delete_cancel_tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_alertdialog.dismiss();
            }
        });
        // The caller's listener is attached unchanged and the dialog stays open after it runs
        // unless that listener dismisses it.
        dialog_delete_ok_tv.setOnClickListener(onClickListener);
    }

    /**
     * Single-button notice on the im_comon_dialog_one layout. It has no cancel view, so the dialog
     * can close through its one button only if the caller's listener dismisses it.
     */
    public static void showDialogConfigOneButton(Context context, AlertDialog m_alertdialog, String title, String content, View.OnClickListener onClickListener) {
        m_alertdialog.show();
        m_alertdialog.getWindow().clearFlags(131080);
        m_alertdialog.getWindow().setSoftInputMode(4);
        Window window = m_alertdialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.im_comon_dialog_one);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = -1;
        p.height = -1;
        window.setAttributes(p);
        TextView tv_dialog_title = window.findViewById(R.id.tv_dialog_title);
        TextView tv_dialog_content = window.findViewById(R.id.tv_dialog_content);
        // The view with id rl_dialog_ok is cast to Button, so the layout must declare a Button (or
        // subclass) under that id or this assignment throws ClassCastException.
        Button btn_dialog_ok = window.findViewById(R.id.rl_dialog_ok);
        tv_dialog_title.setText(title);
        tv_dialog_content.setText(content);
        btn_dialog_ok.setOnClickListener(onClickListener);
    }

    /**
     * Delete confirmation on the dialog_delete layout. Only the second text line is filled, from
     * deleteCount, while the first line keeps whatever text the layout gives it.
     */
    public static void showDialog_delete(AlertDialog m_alertdialog, String deleteCount, String fileCount, View.OnClickListener onClickListener) {
        m_alertdialog.show();
        m_alertdialog.getWindow().clearFlags(131080);
        m_alertdialog.getWindow().setSoftInputMode(4);
        Window window = m_alertdialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_delete);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = -1;
        p.height = -1;
        window.setAttributes(p);
        TextView dialog_delete_title_1_tv = (window.findViewById(R.id.dialog_delete_title_1));
        TextView dialog_delete_title_2_tv = (window.findViewById(R.id.dialog_delete_title_2));
        ImageView dialog_delete_cancel_rl = (window.findViewById(R.id.dialog_delete_cancel));
        TextView dialog_delete_cancel_tv = (window.findViewById(R.id.dialog_delete_cancel_tv));
        TextView dialog_delete_ok_tv = (window.findViewById(R.id.dialog_delete_ok));
        // The cancel icon, cancel text and OK view are wired the same way as in showDialogConfig.
        dialog_delete_title_2_tv.setText(deleteCount);
        dialog_delete_cancel_rl.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_alertdialog.dismiss();
            }
        });
        dialog_delete_cancel_tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_alertdialog.dismiss();
            }
        });
        dialog_delete_ok_tv.setOnClickListener(onClickListener);
    }

    /**
     * showDialog_delete for callers whose callback takes the dialog (and closes it); name and
     * addendum are passed empty.
     */
    public static void showDialog_delete(AlertDialog m_alertdialog, String deleteCount, String fileCount, ClickListener clickListener) {
        // The OK view ends up with a lambda that ignores the clicked View and calls clickListener
        // with this same dialog, so the listener can dismiss it. For example, a confirmed delete
        // reaches onClick(m_alertdialog, "", "").
        showDialog_delete(m_alertdialog, deleteCount, fileCount, v -> clickListener.onClick(m_alertdialog, "", ""));
    }

    /**
     * Same layout and wiring as showDialog_delete, but both text lines are set: deleteCount goes
     * to the first line and fileCount to the second.
     */
    public static void showDialog_deletePrompter(AlertDialog m_alertdialog, String deleteCount, String fileCount, View.OnClickListener onClickListener) {
        m_alertdialog.show();
        m_alertdialog.getWindow().clearFlags(131080);
        m_alertdialog.getWindow().setSoftInputMode(4);
        Window window = m_alertdialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_delete);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = -1;
        p.height = -1;
        window.setAttributes(p);
        TextView dialog_delete_title_1_tv = (window.findViewById(R.id.dialog_delete_title_1));
        TextView dialog_delete_title_2_tv = (window.findViewById(R.id.dialog_delete_title_2));
        ImageView dialog_delete_cancel_rl = (window.findViewById(R.id.dialog_delete_cancel));
        TextView dialog_delete_cancel_tv = (window.findViewById(R.id.dialog_delete_cancel_tv));
        TextView dialog_delete_ok_tv = (window.findViewById(R.id.dialog_delete_ok));
        dialog_delete_title_1_tv.setText(deleteCount);
        dialog_delete_title_2_tv.setText(fileCount);
        dialog_delete_cancel_rl.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_alertdialog.dismiss();
            }
        });
        dialog_delete_cancel_tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_alertdialog.dismiss();
            }
        });
        dialog_delete_ok_tv.setOnClickListener(onClickListener);
    }

    /**
     * 错误dialog
     *
     * @param error_reason
     * @param onClickListener
     */
    public static void showDialog_error(AlertDialog m_alertdialog2, String error_reason, String error_id, View.OnClickListener onClickListener) {
        // Touching outside the dialog is turned off before show(), and this layout gives no
        // separate cancel, so the dialog closes only through the listener on
        // dialog_delete_cancel_tv. The layout's own back-key handling is unchanged here.
        m_alertdialog2.setCanceledOnTouchOutside(false);
        m_alertdialog2.show();
        m_alertdialog2.getWindow().clearFlags(131080);
        m_alertdialog2.getWindow().setSoftInputMode(4);
        Window window = m_alertdialog2.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_error);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = -1;
        p.height = -1;
        window.setAttributes(p);
        TextView dialog_delete_title_1_tv = (window.findViewById(R.id.dialog_delete_title_1));
        TextView dialog_delete_title_2_tv = (window.findViewById(R.id.dialog_delete_title_2));
        TextView dialog_delete_cancel_tv = (window.findViewById(R.id.dialog_delete_cancel_tv));
        // The reason goes to the second line and the id to the first, the reverse of the argument
        // order.
        dialog_delete_title_2_tv.setText(error_reason);
        dialog_delete_title_1_tv.setText(error_id);
        dialog_delete_cancel_tv.setOnClickListener(onClickListener);
    }

    /**
     * 普通dialog(保存 提示)
     */
    public static void showDialog_save(AlertDialog m_alertdialog, boolean hasDeleteFile, boolean hasEdit, View.OnClickListener onClickListener) {
        // Three save choices are presented as rows, and the selected one is drawn in green (green
        // background, green texts, "choose" icon) while the others are grey. The pick is written
        // to AudioSetting.editSaveType as 0 for cover, 1 for new file or 2 for new format. OK only
        // runs the caller's listener, so the caller reads editSaveType at that point.
        m_alertdialog.show();
        m_alertdialog.getWindow().clearFlags(131080);
        m_alertdialog.getWindow().setSoftInputMode(4);
        Window window = m_alertdialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_save_type);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = -1;
        p.height = -1;
        window.setAttributes(p);
        TextView dialog_save_tv_other_type = (window.findViewById(R.id.tv_save_other_type));

        ImageView dialog_delete_cancel_rl = (window.findViewById(R.id.dialog_save_cancel));
        TextView dialog_delete_cancel_tv = (window.findViewById(R.id.dialog_save_cancel_tv));
        TextView dialog_delete_ok_tv = (window.findViewById(R.id.dialog_save_ok));
        RelativeLayout rl_dialog_save_cover_old_file = (window.findViewById(R.id.dialog_save_cover_old_file));//覆盖原文件
        TextView tvCover = (window.findViewById(R.id.dialog_save_tv_cover));//覆盖原文件文字
        TextView tvDelete = (window.findViewById(R.id.dialog_save_tv_delete));
        ImageView ivCover = (window.findViewById(R.id.dialog_save_iv_cover));//覆盖第一个选中框

        RelativeLayout rl_dialog_save_to_new_file = (window.findViewById(R.id.dialog_save_to_new_file));//保存为新文件
        TextView tvNew = (window.findViewById(R.id.dialog_save_tv_new));//保存为新文件文字
        TextView tvNew2 = (window.findViewById(R.id.dialog_save_tv_new_file));
        ImageView ivNew = (window.findViewById(R.id.dialog_save_iv_new));//保存为新文件选中框

        RelativeLayout rl_dialog_save_to_new_filetype = (window.findViewById(R.id.dialog_save_to_new_filetype));//选择导出文件格式
        TextView tvNew_filetype = (window.findViewById(R.id.dialog_save_tv_new_filetype));//选择导出文件格式文字
        TextView tvNew_filetype2 = (window.findViewById(R.id.dialog_save_tv_new_filetype_2));
        ImageView ivNew_filetype = (window.findViewById(R.id.dialog_save_iv_new_filetype));//选择导出文件格式选中框

        // Reset on every show so a value left over from an earlier dialog can't leak in. The
        // layout's initial styling is expected to match choice 1, since only the hasEdit branch
        // repaints rows here.
        AudioSetting.editSaveType = 1;//默认另存为新文件
        // Only the cover row is hidden; editSaveType still starts at 1, so a hidden cover row just
        // removes option 0.
        if (hasDeleteFile) {
            rl_dialog_save_cover_old_file.setVisibility(View.GONE);
        }
        // With hasEdit the dialog is locked to the new-format choice. The "other type" text is
        // shown, the new-file row is greyed, the new-format row is painted green, and the type
        // becomes 2. The row listeners below then return at once, so the user can't change it.
        if (hasEdit) {
            dialog_save_tv_other_type.setVisibility(View.VISIBLE);
            rl_dialog_save_to_new_file.setBackgroundResource(R.drawable.dialog_bg_white_5_gray_1);
            tvNew.setTextColor(tvNew.getResources().getColor(R.color.black));
            tvNew2.setTextColor(tvNew2.getResources().getColor(R.color.dialog_bg_gray));
            ivNew.setBackgroundResource(R.drawable.iv_savefile_choose_type_gray);

            rl_dialog_save_to_new_filetype.setBackgroundResource(R.drawable.dialog_bg_white_5_green_1);
            tvNew_filetype.setTextColor(tvNew_filetype.getResources().getColor(R.color.bg_green));
            tvNew_filetype2.setTextColor(tvNew_filetype2.getResources().getColor(R.color.bg_green));
            ivNew_filetype.setBackgroundResource(R.drawable.iv_savefile_choose_type);

            AudioSetting.editSaveType = 2;//另存为新格式文件
        }

        dialog_delete_cancel_rl.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_alertdialog.dismiss();
            }
        });
        dialog_delete_cancel_tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_alertdialog.dismiss();
            }
        });
        // OK does not dismiss here. The callback overload below either dismisses or moves on to
        // the file-type layout depending on editSaveType.
        dialog_delete_ok_tv.setOnClickListener(onClickListener);
        rl_dialog_save_cover_old_file.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // hasEdit is captured from the method argument, so this row, like the other two,
                // never responds once the dialog was opened with hasEdit true.
                if (hasEdit) {
                    return;
                }
                // Each row listener repaints all three rows, one green and two grey, so exactly
                // one row looks selected whatever the click order was. For example, tapping cover
                // after new-format turns cover green, greys both others, and sets the type to 0.
                rl_dialog_save_cover_old_file.setBackgroundResource(R.drawable.dialog_bg_white_5_green_1);
                tvCover.setTextColor(tvCover.getResources().getColor(R.color.bg_green));
                tvDelete.setTextColor(tvDelete.getResources().getColor(R.color.bg_green));
                ivCover.setBackgroundResource(R.drawable.iv_savefile_choose_type_cover);

                rl_dialog_save_to_new_file.setBackgroundResource(R.drawable.dialog_bg_white_5_gray_1);
                tvNew.setTextColor(tvNew.getResources().getColor(R.color.black));
                tvNew2.setTextColor(tvNew2.getResources().getColor(R.color.dialog_bg_gray));
                ivNew.setBackgroundResource(R.drawable.iv_savefile_choose_type_gray);
                rl_dialog_save_to_new_filetype.setBackgroundResource(R.drawable.dialog_bg_white_5_gray_1);
                tvNew_filetype.setTextColor(tvNew_filetype.getResources().getColor(R.color.black));
                tvNew_filetype2.setTextColor(tvNew_filetype2.getResources().getColor(R.color.dialog_bg_gray));
                ivNew_filetype.setBackgroundResource(R.drawable.iv_savefile_choose_type_gray);

                AudioSetting.editSaveType = 0;//覆盖原文件保存
            }
        });
        rl_dialog_save_to_new_file.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (hasEdit) {
                    return;
                }
                rl_dialog_save_to_new_file.setBackgroundResource(R.drawable.dialog_bg_white_5_green_1);
                tvNew.setTextColor(tvNew.getResources().getColor(R.color.bg_green));
                tvNew2.setTextColor(tvNew2.getResources().getColor(R.color.bg_green));
                ivNew.setBackgroundResource(R.drawable.iv_savefile_choose_type);

                rl_dialog_save_to_new_filetype.setBackgroundResource(R.drawable.dialog_bg_white_5_gray_1);
                tvNew_filetype.setTextColor(tvNew_filetype.getResources().getColor(R.color.black));
                tvNew_filetype2.setTextColor(tvNew_filetype2.getResources().getColor(R.color.dialog_bg_gray));
                ivNew_filetype.setBackgroundResource(R.drawable.iv_savefile_choose_type_gray);

                rl_dialog_save_cover_old_file.setBackgroundResource(R.drawable.dialog_bg_white_5_gray_1);
                tvCover.setTextColor(tvCover.getResources().getColor(R.color.black));
                tvDelete.setTextColor(tvDelete.getResources().getColor(R.color.dialog_bg_gray));
                ivCover.setBackgroundResource(R.drawable.iv_savefile_unchoose_type);

                // The green/grey pattern here matches what the hasEdit branch would undo: new-file
                // green, the other two grey.
                AudioSetting.editSaveType = 1;//另存为新文件
            }
        });
        rl_dialog_save_to_new_filetype.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (hasEdit) {
                    return;
                }
                rl_dialog_save_to_new_file.setBackgroundResource(R.drawable.dialog_bg_white_5_gray_1);
                tvNew.setTextColor(tvNew.getResources().getColor(R.color.black));
                tvNew2.setTextColor(tvNew2.getResources().getColor(R.color.dialog_bg_gray));
                ivNew.setBackgroundResource(R.drawable.iv_savefile_choose_type_gray);

                rl_dialog_save_to_new_filetype.setBackgroundResource(R.drawable.dialog_bg_white_5_green_1);
                tvNew_filetype.setTextColor(tvNew_filetype.getResources().getColor(R.color.bg_green));
                tvNew_filetype2.setTextColor(tvNew_filetype2.getResources().getColor(R.color.bg_green));
                ivNew_filetype.setBackgroundResource(R.drawable.iv_savefile_choose_type);

                rl_dialog_save_cover_old_file.setBackgroundResource(R.drawable.dialog_bg_white_5_gray_1);
                tvCover.setTextColor(tvCover.getResources().getColor(R.color.black));
                tvDelete.setTextColor(tvDelete.getResources().getColor(R.color.dialog_bg_gray));
                ivCover.setBackgroundResource(R.drawable.iv_savefile_unchoose_type);

                // Value 2 is the case the callback overload tests to open the file-type step.
                AudioSetting.editSaveType = 2;//另存为新格式文件
            }
        });
    }

    /**
     * What the editors' save dialog reports: the name to save under (null keeps the caller's own),
     * the confirmed choice (AudioSetting.editSaveType, and editSaveFileType for a new format), and
     * the dialog closing.
     */
    public interface showDialog_SaveCallback {
        /**
         * Not called by any helper in this class.
         */
        void getFileName(String name);

        /**
         * Called after dismiss() has been requested on the OK path. At that moment
         * AudioSetting.editSaveType holds the confirmed choice, and when it is 2, editSaveFileType
         * holds the chosen format.
         */
        void dialogPositiveBtn();

        /**
         * Registered as the dialog's dismiss listener, so it fires on every close, whether cancel
         * icon, cancel text, back or the confirm path, and not only on confirm.
         */
        void onDismiss();
    }

    /**
     * The save dialog of the editors: over the file, as a new file, or as a new format; the new
     * format is then picked in the file type dialog before the callback confirms.
     */
    public static void showDialog_save(AlertDialog m_alertdialog, boolean hasDeleteFile, boolean hasEdit, showDialog_SaveCallback callback) {
        // The dismiss listener is set once on the dialog before anything is shown. It stays in
        // place when the content is later swapped to the file-type layout, so closing from either
        // step reaches onDismiss.
        m_alertdialog.setOnDismissListener(dialog -> callback.onDismiss());
        // The cast picks the View.OnClickListener overload, since a bare lambda would be ambiguous
        // between it and the showDialog_SaveCallback overload of the same name.
        showDialog_save(m_alertdialog, hasDeleteFile, hasEdit, (View.OnClickListener) v -> {
            // editSaveType is read when OK is tapped, not when the dialog opens, so it reflects
            // the last row the user picked, or 2 forced by hasEdit.
            if (AudioSetting.editSaveType == 2) {
                // The same dialog stays on screen and its content is replaced by the file-type
                // layout. Confirming there dismisses and reports, while cancelling there only
                // dismisses, which reaches onDismiss without dialogPositiveBtn.
                showDialog_save_choose_filetype(m_alertdialog, v2 -> {
                    m_alertdialog.dismiss();
                    callback.dialogPositiveBtn();
                });
            } else {
                m_alertdialog.dismiss();
                callback.dialogPositiveBtn();
            }
        });
    }

    /**
     * 保存文件选择导出文件格式对话框
     * @param m_alertdialog
     * @param onClickListener
     */
    public static void showDialog_save_choose_filetype(AlertDialog m_alertdialog, View.OnClickListener onClickListener) {
        // Second step of the save flow: a single-choice list of five formats whose pick is written
        // to AudioSetting.editSaveFileType. The caller's listener on OK decides what happens next.
        m_alertdialog.show();
        m_alertdialog.getWindow().clearFlags(131080);
        m_alertdialog.getWindow().setSoftInputMode(4);
        Window window = m_alertdialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_save_filetype);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = -1;
        p.height = -1;
        window.setAttributes(p);

        // The five option views are cast to CH. Each handler below calls toSelected on one of them
        // and toNormal on the other four, keeping a single option marked.
        CH dialog_save_MP3 = (CH) (window.findViewById(R.id.dialog_save_MP3));
        CH dialog_save_WAV = (CH) (window.findViewById(R.id.dialog_save_WAV));
        CH dialog_save_M4A = (CH) (window.findViewById(R.id.dialog_save_M4A));
        CH dialog_save_AAC_96 = (CH) (window.findViewById(R.id.dialog_save_AAC_96));
        CH dialog_save_AAC_128 = (CH) (window.findViewById(R.id.dialog_save_AAC_128));
        TextView dialog_delete_ok_tv = (window.findViewById(R.id.dialog_save_ok));

        TextView tvCancel = (window.findViewById(R.id.dialog_save_cancel_tv));
        ImageView rlCancel = (window.findViewById(R.id.dialog_save_cancel));

        // MP3's code 1004 is written and drawn as selected on every call, so a format picked in an
        // earlier dialog is not remembered.
        AudioSetting.editSaveFileType = 1004;
        dialog_save_MP3.toSelected();
        dialog_save_WAV.toNormal();
        dialog_save_M4A.toNormal();
        dialog_save_AAC_96.toNormal();
        dialog_save_AAC_128.toNormal();
        // Each option writes its own code: MP3 1004, WAV 1002, M4A 1005, the first AAC option
        // 10031, the second 10032. A user who taps WAV then confirms leaves editSaveFileType at
        // 1002.
        dialog_save_MP3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog_save_MP3.toSelected();
                dialog_save_WAV.toNormal();
                dialog_save_M4A.toNormal();
                dialog_save_AAC_96.toNormal();
                dialog_save_AAC_128.toNormal();

                AudioSetting.editSaveFileType = 1004;
            }
        });
        dialog_save_WAV.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog_save_MP3.toNormal();
                dialog_save_WAV.toSelected();
                dialog_save_M4A.toNormal();
                dialog_save_AAC_96.toNormal();
                dialog_save_AAC_128.toNormal();

                AudioSetting.editSaveFileType = 1002;
            }
        });
        dialog_save_M4A.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog_save_MP3.toNormal();
                dialog_save_WAV.toNormal();
                dialog_save_M4A.toSelected();
                dialog_save_AAC_96.toNormal();
                dialog_save_AAC_128.toNormal();

                AudioSetting.editSaveFileType = 1005;
            }
        });
        dialog_save_AAC_96.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog_save_MP3.toNormal();
                dialog_save_WAV.toNormal();
                dialog_save_M4A.toNormal();
                dialog_save_AAC_96.toSelected();
                dialog_save_AAC_128.toNormal();

                AudioSetting.editSaveFileType = 10031;
            }
        });
        dialog_save_AAC_128.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog_save_MP3.toNormal();
                dialog_save_WAV.toNormal();
                dialog_save_M4A.toNormal();
                dialog_save_AAC_96.toNormal();
                dialog_save_AAC_128.toSelected();

                AudioSetting.editSaveFileType = 10032;
            }
        });
        // OK keeps the dialog open unless the listener closes it; in the save flow that listener
        // dismisses and then reports.
        dialog_delete_ok_tv.setOnClickListener(onClickListener);
        // Cancel dismisses the shared dialog outright, so the save flow ends instead of going back
        // to the first step.
        rlCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_alertdialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_alertdialog.dismiss();
            }
        });
    }

    /**
     * Two-button prompt on dialog_save_ok_no: content goes in the title, ok_no in the message, the
     * left button dismisses and the right button runs the listener.
     */
    public static void showDialogSave_ok_no_Config(AlertDialog m_alertdialog, String content, String ok_no, View.OnClickListener onClickListener) {
        m_alertdialog.show();
        m_alertdialog.getWindow().clearFlags(131080);
        m_alertdialog.getWindow().setSoftInputMode(4);
        Window window = m_alertdialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_save_ok_no);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = -1;
        p.height = -1;
        window.setAttributes(p);
        TextView editfile_path_tv = window.findViewById(R.id.tv_title);
        TextView editfile_save_tv = window.findViewById(R.id.tv_message);
        TextView dialog_ok_no_ok_tv = window.findViewById(R.id.tv_left);
        TextView dialog_ok_no_no_tv = window.findViewById(R.id.tv_right);

        editfile_path_tv.setText(content);
        editfile_save_tv.setText(ok_no);

        dialog_ok_no_ok_tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_alertdialog.dismiss();
            }
        });
        // The right button alone carries the caller's action and does not dismiss.
        dialog_ok_no_no_tv.setOnClickListener(onClickListener);
    }

    /**
     * 保存文件，弹框是（返回键+保存文件路径）
     *
     * @param m_alertdialog
     * @param path
     * @param onClickListener
     */
    public static void showDialogSave_ok_no_Config2(AlertDialog m_alertdialog, String path, View.OnClickListener onClickListener) {
        // Title-only prompt on dialog_save_ok_no2. rl_dialog_cancel dismisses and rl_dialog_ok
        // runs the listener; both ids are cast to TextView.
        m_alertdialog.show();
        m_alertdialog.getWindow().clearFlags(131080);
        m_alertdialog.getWindow().setSoftInputMode(4);
        Window window = m_alertdialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_save_ok_no2);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = -1;
        p.height = -1;
        window.setAttributes(p);
        TextView editfile_path_tv = window.findViewById(R.id.tv_dialog_title);
        TextView dialog_ok_no_ok_tv = window.findViewById(R.id.rl_dialog_cancel);
        TextView dialog_ok_no_no_tv = window.findViewById(R.id.rl_dialog_ok);

        editfile_path_tv.setText(path);

        dialog_ok_no_ok_tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_alertdialog.dismiss();
            }
        });
        dialog_ok_no_no_tv.setOnClickListener(onClickListener);
    }

    /**
     * Same wiring as showDialogSave_ok_no_Config2 but on the dialog_new_ok_no2 layout, with
     * content as the title.
     */
    public static void showDialog_ok_no_Config2(AlertDialog m_alertdialog, String content, View.OnClickListener onClickListener) {
        m_alertdialog.show();
        m_alertdialog.getWindow().clearFlags(131080);
        m_alertdialog.getWindow().setSoftInputMode(4);
        Window window = m_alertdialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_new_ok_no2);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = -1;
        p.height = -1;
        window.setAttributes(p);
        TextView editfile_path_tv = window.findViewById(R.id.tv_dialog_title);
        TextView dialog_ok_no_ok_tv = window.findViewById(R.id.rl_dialog_cancel);
        TextView dialog_ok_no_no_tv = window.findViewById(R.id.rl_dialog_ok);

        editfile_path_tv.setText(content);

        dialog_ok_no_ok_tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_alertdialog.dismiss();
            }
        });
        dialog_ok_no_no_tv.setOnClickListener(onClickListener);
    }

    /**
     * Two-button prompt on dialog_new_ok_no. Unlike showDialogSave_ok_no_Config, it also relabels
     * the right (action) button with ok, while the left button keeps the layout's text and only
     * dismisses.
     */
    public static void showDialog_ok_no_recoverMedia(AlertDialog m_alertdialog, String content, String cancel, String ok, View.OnClickListener onClickListener) {
        m_alertdialog.show();
        m_alertdialog.getWindow().clearFlags(131080);
        m_alertdialog.getWindow().setSoftInputMode(4);
        Window window = m_alertdialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_new_ok_no);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = -1;
        p.height = -1;
        window.setAttributes(p);
        TextView editfile_path_tv = window.findViewById(R.id.tv_title);
        TextView editfile_save_tv = window.findViewById(R.id.tv_message);
        TextView dialog_ok_no_ok_tv = window.findViewById(R.id.tv_left);
        TextView dialog_ok_no_no_tv = window.findViewById(R.id.tv_right);

        // Despite its name, the cancel argument fills the message line, not a button label.
        editfile_path_tv.setText(content);
        editfile_save_tv.setText(cancel);
        dialog_ok_no_no_tv.setText(ok);
        dialog_ok_no_ok_tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_alertdialog.dismiss();
            }
        });
        dialog_ok_no_no_tv.setOnClickListener(onClickListener);
    }

    /**
     * General form of the dialog_delete prompt: both text lines and both button labels come from
     * the caller. The icon and the cancel text dismiss, and OK runs the listener.
     */
    public static void showDialog_tip(AlertDialog m_alertdialog, String deleteCount, String fileCount, String dialogCancel, String dialogOK, View.OnClickListener onClickListener) {
        m_alertdialog.show();
        m_alertdialog.getWindow().clearFlags(131080);
        m_alertdialog.getWindow().setSoftInputMode(4);
        Window window = m_alertdialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_delete);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = -1;
        p.height = -1;
        window.setAttributes(p);
        TextView dialog_delete_title_1_tv = window.findViewById(R.id.dialog_delete_title_1);
        TextView dialog_delete_title_2_tv = window.findViewById(R.id.dialog_delete_title_2);
        ImageView dialog_delete_cancel_rl = window.findViewById(R.id.dialog_delete_cancel);
        TextView dialog_delete_cancel_tv = window.findViewById(R.id.dialog_delete_cancel_tv);
        TextView dialog_delete_ok_tv = window.findViewById(R.id.dialog_delete_ok);
        dialog_delete_title_1_tv.setText(deleteCount);
        dialog_delete_title_2_tv.setText(fileCount);
        // Relabelling comes after lookup and before wiring, so the listener setup is the same as
        // in the delete helpers.
        dialog_delete_cancel_tv.setText(dialogCancel);
        dialog_delete_ok_tv.setText(dialogOK);
        dialog_delete_cancel_rl.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_alertdialog.dismiss();
            }
        });
        dialog_delete_cancel_tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_alertdialog.dismiss();
            }
        });
        dialog_delete_ok_tv.setOnClickListener(onClickListener);
    }

    /**
     * Builds a new Dialog with its own style instead of reusing one, already shown when returned.
     * The caller keeps the reference to dismiss it later.
     */
    public static Dialog createSmallLoadingDialog(Context context, String title) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated without a parent, and only its dialog_loading_view LinearLayout
        // is installed as the content, sized to wrap its children.
        View v = inflater.inflate(R.layout.small_dialog_loading, null);
        LinearLayout layout = v.findViewById(R.id.dialog_loading_view);
        TextView tipTextView = v.findViewById(R.id.tipTextView);
        tipTextView.setText(title);
        Dialog loadingDialog = new Dialog(context, R.style.MySmallDialogStyle);
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back and outside touches are both disabled, so the returned dialog closes only through a
        // dismiss() call from the caller.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = loadingDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.PopWindowAnimStyle);
        // Size, gravity and animation style are applied to the window before show(), so the first
        // frame already uses them.
        loadingDialog.show();
        return loadingDialog;
    }

    /**
     * Three-button prompt on dialog_rename_cover_no_media: tv_left dismisses, while tv_mid and
     * tv_right share one listener.
     */
    public static void showDialog_rename_cover_no_recoverMedia(AlertDialog m_alertdialog, String content, String cancel, View.OnClickListener onClickListener) {
        m_alertdialog.show();
        m_alertdialog.getWindow().clearFlags(131080);
        m_alertdialog.getWindow().setSoftInputMode(4);
        Window window = m_alertdialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_rename_cover_no_media);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = -1;
        p.height = -1;
        window.setAttributes(p);
        TextView editfile_path_tv = window.findViewById(R.id.tv_title);
        TextView editfile_save_tv = window.findViewById(R.id.tv_message);
        TextView dialog_ok_no_ok_tv = window.findViewById(R.id.tv_left);
        TextView dialog_ok_no_mid_tv = window.findViewById(R.id.tv_mid);
        TextView dialog_ok_no_no_tv = window.findViewById(R.id.tv_right);

        editfile_path_tv.setText(content);
        editfile_save_tv.setText(cancel);

        dialog_ok_no_ok_tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_alertdialog.dismiss();
            }
        });
        // Because both buttons get the same listener, it can tell them apart only through the View
        // passed to onClick, for example by its id.
        dialog_ok_no_no_tv.setOnClickListener(onClickListener);
        dialog_ok_no_mid_tv.setOnClickListener(onClickListener);
    }

    /**
     * Callback of showDialogEdit: content is the trimmed new text, and the second argument is
     * passed as an empty string.
     */
    public interface onMyClickListener {
        void onClick(String content, String addendum);
    }

    /**
     * Callback of showDialog_rename and the ClickListener delete overload. It receives the dialog
     * so it can dismiss it, because those helpers don't on success.
     */
    public interface ClickListener {
        void onClick(AlertDialog alertDialog, String content, String addendum);
    }


    /**
     * API level M is required by the Context.getColor call below.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void showDialogEdit(Context mContext, AlertDialog mAlertDialog, String title, String content, onMyClickListener onclicklistener) {
        // The passed dialog acts only as a guard: if it is already showing, nothing opens. It is
        // otherwise neither shown nor changed.
        if (mAlertDialog != null && mAlertDialog.isShowing()) return;
        // A fresh AlertDialog is built for each call, so this editor's state can't be affected by
        // any other helper reusing a shared dialog.
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
        alertDialog.show();
        alertDialog.getWindow().clearFlags(131080);
        alertDialog.getWindow().setSoftInputMode(4);
        //强制显示软键盘
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard call comes after show() and before the content is installed, through the
        // input method service of the passed context.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_new_edit);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(p);
        window.setBackgroundDrawableResource(R.color.transparent);
        TextView tvCancel = (window.findViewById(R.id.rl_dialog_cancel));
        TextView tvOk = (window.findViewById(R.id.rl_dialog_ok));
        TextView tvTitle = (window.findViewById(R.id.tv_dialog_title));

        // The edit field gets the incoming text, then the CustomEditText input rules and a
        // 30-character maximum, in that order. The maximum takes effect from here, while the text
        // set on the field comes from the caller.
        CustomEditText et_dialog_content = (window.findViewById(R.id.et_dialog_content));//Edittext
        et_dialog_content.setVisibility(View.VISIBLE);

        ImageView imageView = (window.findViewById(R.id.imageView2));//廓形里面的叉号
        // The clear icon only empties the field; nothing is reported until OK is pressed.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_dialog_content.setText("");
            }
        });
        tvTitle.setText(title);
        et_dialog_content.setText(content);
        et_dialog_content.setEditTextInputSpeChat();
        et_dialog_content.setInputMaxLength(30);
        et_dialog_content.setInputMode();
        et_dialog_content.setTextColor(mContext.getColor(R.color.input_text_color));
        // OK always dismisses, but the callback fires only for a non-empty trimmed value that
        // differs from the original. For example, with content "song", typing " song " trims to
        // "song" and just closes, "song2" reports ("song2", ""), and blank input shows a toast and
        // closes.
        tvOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String content1 = et_dialog_content.getText().toString().trim();
                if (!content1.isEmpty()) {//不为空
                    if (!content1.equals(content)) {
                        onclicklistener.onClick(content1, "");
                    }
                } else {
                    ContinueToast.Companion.getInstance().show(mContext, mContext.getString(R.string.tip_no_input), 0);//文件名不能为空
                }
                alertDialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Closes only if the dialog is still up, so a repeated tap after it is gone does
                // nothing.
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });
    }

    /**
     * 输入框对话框
     *
     * @param m_alertdialog
     * @param title
     * @param hint
     * @param fileEdition
     * @param onclicklistener
     */
    public static void showDialog_rename(Context mContext, AlertDialog m_alertdialog, String title, String hint, String fileEdition, ClickListener onclicklistener) {
        // Rename editor on dialog_rename, reusing the caller's dialog. The current name is shown
        // as a hint rather than as text, the extension from fileEdition is shown beside it, and
        // input is centred, middle-ellipsized and limited to 30 characters.
        m_alertdialog.show();
        m_alertdialog.getWindow().clearFlags(131080);
        m_alertdialog.getWindow().setSoftInputMode(4);
        Window window = m_alertdialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_rename);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = -1;
        p.height = -1;
        window.setAttributes(p);
        TextView dialog_rename_title_tv = window.findViewById(R.id.dialog_rename_title);
        ImageView dialog_rename_cancel_rl = window.findViewById(R.id.dialog_rename_cancel);
        CustomEditText dialog_rename_name = window.findViewById(R.id.dialog_rename_name);
        TextView dialog_rename_filetype_tv = window.findViewById(R.id.dialog_rename_filetype);
        TextView dialog_rename_ok_tv = window.findViewById(R.id.dialog_rename_ok);
        TextView dialog_rename_cancel_tv = window.findViewById(R.id.dialog_rename_cancel_tv);
        dialog_rename_title_tv.setText(title);
        // The field starts empty with hint as placeholder, so an untouched field reaches OK as an
        // empty string.
        dialog_rename_name.setHint(hint);
        dialog_rename_name.setHintColor(dialog_rename_name.getResources().getColor(R.color.gray));
        dialog_rename_name.setTextSize(14);
        dialog_rename_name.setEditTextInputSpeChat();
        dialog_rename_name.setInputMaxLength(30);
        dialog_rename_name.setInputMode();
        dialog_rename_name.setTextColor(dialog_rename_name.getResources().getColor(R.color.black));
        dialog_rename_name.setTextCenter();
        dialog_rename_name.setEllipsizeMiddle();
        dialog_rename_filetype_tv.setText(fileEdition);
        dialog_rename_ok_tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Three outcomes from the trimmed input: a new name calls back with it, the same
                // name as hint just dismisses, and empty calls back with hint. For example, with
                // hint "rec01", typing "rec02" gives onClick(dialog, "rec02", ""), and leaving it
                // blank gives onClick(dialog, "rec01", "").
                String content = dialog_rename_name.getText().toString().trim();
                if (!content.isEmpty()) {//不为空
                    if (!content.equals(hint)) {
                        onclicklistener.onClick(m_alertdialog, content, "");
                    } else {
                        if (m_alertdialog.isShowing()) {//如果是原来的名称就取消对话框
                            m_alertdialog.dismiss();
                        }
                    }
                } else {
                    // An empty entry is treated as keeping the old name but still goes through the
                    // callback, which then must dismiss the dialog.
                    onclicklistener.onClick(m_alertdialog, hint, "");
                }
            }
        });
        // Both cancel views dismiss only when the dialog is showing and never call the listener.
        dialog_rename_cancel_rl.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (m_alertdialog.isShowing()) {
                    m_alertdialog.dismiss();
                }
            }
        });
        dialog_rename_cancel_tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (m_alertdialog.isShowing()) {
                    m_alertdialog.dismiss();
                }
            }
        });
    }
}
