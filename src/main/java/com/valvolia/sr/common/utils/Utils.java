package com.valvolia.sr.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.valvolia.sr.common.base.BaseApp;

import java.io.File;

/**
 * File, version, keyboard and toast helpers shared by the screens.
 */
public class Utils {

    /**
     * Renames the file at path to newName in the same folder; the part of the old name from its
     * last "." on is kept, so "a.wav.srt" with "b.wav" becomes "b.wav.srt". A missing file is left
     * as it is.
     */
    public static void FixFileName(String path, String newName) {
        File file = new File(path);
        String name = file.getName();
        int dot = name.lastIndexOf(".");
        String end = dot >= 0 ? name.substring(dot) : "";
        file.renameTo(new File(file.getParentFile(), newName + end));
    }

    // 外部存储可用空间（字节）
    public static long getSDCardAvailSize() {
        return Environment.getExternalStorageDirectory().getUsableSpace();
    }

    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * A frame of the video, centre-cropped to width x height; null when there is no path or no
     * frame can be read.
     */
    public static Bitmap getRoundVideoPreview(Context context, String path, int width, int height) {
        if (path == null) return null;
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        if (bitmap == null) return null;
        return ThumbnailUtils.extractThumbnail(bitmap, width, height);
    }

    /**
     * Shows a frame of the video in the view with 8dp rounded corners; the view is left as it is
     * when no frame can be read.
     */
    public static void loadRoundVideoPreview(Context context, String path, ImageView imageView) {
        Bitmap bitmap = path == null ? null
                : ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        if (bitmap == null) return;
        imageView.setImageBitmap(ImgUtil.roundBitmapByShader(bitmap, bitmap.getWidth(), bitmap.getHeight(),
                CUtils.dip2px(8f)));
    }

    public static void showToast(String msg) {
        Toast.makeText(BaseApp.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void closeSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // 键盘显示时隐藏，隐藏时显示
    public static void toggleSoftInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * True when the text holds a character outside the plain text ranges: surrogate pairs, which
     * carry the emoji, and the other code units that no keyboard types as text.
     */
    public static boolean containsEmoji(String source) {
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            boolean plain = c == 0x0 || c == 0x9 || c == 0xA || c == 0xD
                    || (c >= 0x20 && c <= 0xD7FF) || (c >= 0xE000 && c <= 0xFFFD);
            if (!plain) return true;
        }
        return false;
    }
}
