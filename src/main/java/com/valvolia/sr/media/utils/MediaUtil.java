/*
 * Maps between file extensions and numeric type codes, and builds record file names that do not
 * clash with files already on disk. Each naming method first makes sure its directory exists
 * through FileUtil and returns null if that fails. It then appends the extension from
 * getFileTypeShow and probes the file system, adding a numeric suffix until no file has that name.
 * Directories and type codes come from the AudioSetting or VideoSetting singletons, so results
 * depend on their state at call time. The probe only checks names and creates no file.
 */
package com.valvolia.sr.media.utils;

import com.valvolia.opensdk.utils.FileUtil;
import com.valvolia.sr.common.utils.LogUtil;
import com.valvolia.sr.media.bean.VideoBean;
import com.valvolia.sr.media.bean.VideoWifiBean;
import com.valvolia.sr.media.config.AudioSetting;
import com.valvolia.sr.media.config.VideoSetting;

import java.io.File;
import java.util.Locale;

public class MediaUtil {

    /**
     * Inverse of getFileTypeShow for its six extensions. Any other extension falls back to 1002,
     * which getFileTypeShow maps to ".wav". A null argument throws NullPointerException from the
     * string switch. Example: ".m4a" gives 1005.
     */
    public static Integer getFileTypeNumb(String fileFix) {
        Integer type = 1002;
        switch (fileFix) {
            case ".mp4":
                type = 2001;
                break;
            case ".wav":
                type = 1002;
                break;
            case ".pcm":
                type = 1001;
                break;
            case ".aac":
                type = 1003;
                break;
            case ".mp3":
                type = 1004;
                break;
            case ".m4a":
                type = 1005;
                break;
        }
        return type;
    }

    /**
     * Audio variant with the type code passed in. With flag true it returns the chosen base name
     * without extension; otherwise it returns the base name plus extension. Neither result
     * includes the directory.
     */
    public static String resetFileName(String fileName, Integer fileType, boolean flag) {
        String dirPath = AudioSetting.getInstance().getRecordDir();
        boolean folderFlag = FileUtil.createOrExistsDir(dirPath);
        if (!folderFlag) {
            //文件夹创建失败
            LogUtil.e("文件夹创建失败：" + dirPath);
            return null;
        }
        //准备一个全名
        String resultName = String.format(Locale.getDefault(), "%s%s", fileName, getFileTypeShow(fileType));

        // dirPath is concatenated directly, so it must end with a separator for the lookup to land
        // inside the directory.
        String totalFilePath = String.format(Locale.getDefault(), "%s%s%s", dirPath, fileName, getFileTypeShow(fileType));
        String endName = getFileTypeShow(fileType);

        File file = new File(totalFilePath);

        int defaultCount = 1;
        String newFileName = fileName;
        while (file.exists()) {
            // defaultCount is an int, so this stop keeps defaultCount++ from wrapping to a
            // negative value. When it is hit, the last name tried is returned.
            if (defaultCount >= Integer.MAX_VALUE) {
                break;
            }
            // Counts below 10 are zero-padded. Example: if "rec.wav" exists, the loop tries
            // "rec01.wav" through "rec09.wav", then "rec10.wav", and stops at the first free name.
            newFileName = defaultCount < 10 ? fileName + "0" + defaultCount : fileName + defaultCount;
            resultName = newFileName + endName;
            file = new File(dirPath + resultName);

            defaultCount++;
        }

        // If the first name is free, the loop never runs and fileName itself comes back.
        if (flag) {
            return newFileName;
        } else {
            return resultName;
        }
    }

    /**
     * Same probing as resetFileName, but in the video record directory and with the extension from
     * videoBean's video type.
     */
    public static String resetVideoFileName(String fileName, VideoBean videoBean, boolean flag) {
        String dirPath = VideoSetting.getInstance().getVideoRecordDir();
        boolean folderFlag = FileUtil.createOrExistsDir(dirPath);
        if (!folderFlag) {
            //文件夹创建失败
            LogUtil.e("文件夹创建失败：" + dirPath);
            return null;
        }
        //准备一个全名
        String resultName = String.format(Locale.getDefault(), "%s%s", fileName, getFileTypeShow(videoBean.getVideoType()));

        String totalFilePath = String.format(Locale.getDefault(), "%s%s%s", dirPath, fileName, getFileTypeShow(videoBean.getVideoType()));
        String endName = getFileTypeShow(videoBean.getVideoType());

        File file = new File(totalFilePath);

        int defaultCount = 1;
        String newFileName = fileName;
        while (file.exists()) {
            if (defaultCount >= Integer.MAX_VALUE) {
                break;
            }
            newFileName = defaultCount < 10 ? fileName + "0" + defaultCount : fileName + defaultCount;
            resultName = newFileName + endName;
            file = new File(dirPath + resultName);

            defaultCount++;
        }

        if (flag) {
            return newFileName;
        } else {
            return resultName;
        }
    }

    /**
     * Same as resetVideoFileName, except the directory comes from getVideoWifiDir.
     */
    public static String resetVideoFileNameWifi(String fileName, VideoWifiBean videoBean, boolean flag) {
        String dirPath = VideoSetting.getInstance().getVideoWifiDir();
        boolean folderFlag = FileUtil.createOrExistsDir(dirPath);
        if (!folderFlag) {
            //文件夹创建失败
            LogUtil.e("文件夹创建失败：" + dirPath);
            return null;
        }
        //准备一个全名
        String resultName = String.format(Locale.getDefault(), "%s%s", fileName, getFileTypeShow(videoBean.getVideoType()));

        String totalFilePath = String.format(Locale.getDefault(), "%s%s%s", dirPath, fileName, getFileTypeShow(videoBean.getVideoType()));
        String endName = getFileTypeShow(videoBean.getVideoType());

        File file = new File(totalFilePath);

        int defaultCount = 1;
        String newFileName = fileName;
        while (file.exists()) {
            if (defaultCount >= Integer.MAX_VALUE) {
                break;
            }
            newFileName = defaultCount < 10 ? fileName + "0" + defaultCount : fileName + defaultCount;
            resultName = newFileName + endName;
            file = new File(dirPath + resultName);

            defaultCount++;
        }

        if (flag) {
            return newFileName;
        } else {
            return resultName;
        }
    }

    /**
     * Takes the extension from AudioSetting's current file type. Unlike resetFileName, flag true
     * returns the directory plus the name, and false returns the name with extension.
     */
    public static String setFileName(String fileName, boolean flag) {
        AudioSetting audioSetting = AudioSetting.getInstance();
        String dirPath = audioSetting.getRecordDir();
        boolean folderFlag = FileUtil.createOrExistsDir(dirPath);
        if (!folderFlag) {
            //文件夹创建失败
            LogUtil.e("文件夹创建失败：" + dirPath);
            return null;
        }
        //准备一个全名
        String resultName = String.format(Locale.getDefault(), "%s%s", fileName, getFileTypeShow(audioSetting.getFileType()));

        String totalFilePath = String.format(Locale.getDefault(), "%s%s%s", dirPath, fileName, getFileTypeShow(audioSetting.getFileType()));
        String endName = getFileTypeShow(audioSetting.getFileType());

        File file = new File(totalFilePath);

        int defaultCount = 1;
        while (file.exists()) {
            if (defaultCount >= Integer.MAX_VALUE) {
                break;
            }
            // No zero padding here: for "rec" the loop tries "rec1.wav", "rec2.wav" and so on.
            // These differ from the names resetFileName picks for the same clash.
            String newFileName = fileName + defaultCount;
            resultName = newFileName + endName;
            file = new File(dirPath + resultName);

            defaultCount++;
        }
        // Built from resultName, so this is the last name probed, or the original name if nothing
        // clashed.
        String name = String.format(Locale.getDefault(), "%s%s", dirPath, resultName);
        if (flag) {
            return name;
        } else {
            return resultName;
        }
    }

    /**
     * Video counterpart of setFileName, using VideoSetting's record directory and video file type,
     * with the same unpadded suffixes and return rules.
     */
    public static String setVideoFileName(String fileName, boolean flag) {
        VideoSetting videoSetting = VideoSetting.getInstance();
        String dirPath = videoSetting.getVideoRecordDir();
        boolean folderFlag = FileUtil.createOrExistsDir(dirPath);
        if (!folderFlag) {
            //文件夹创建失败
            LogUtil.e("文件夹创建失败：" + dirPath);
            return null;
        }
        //准备一个全名
        String resultName = String.format(Locale.getDefault(), "%s%s", fileName, getFileTypeShow(videoSetting.getVideoFileType()));

        String totalFilePath = String.format(Locale.getDefault(), "%s%s%s", dirPath, fileName, getFileTypeShow(videoSetting.getVideoFileType()));
        String endName = getFileTypeShow(videoSetting.getVideoFileType());

        File file = new File(totalFilePath);

        int defaultCount = 1;
        while (file.exists()) {
            if (defaultCount >= Integer.MAX_VALUE) {
                break;
            }
            String newFileName = fileName + defaultCount;
            resultName = newFileName + endName;
            file = new File(dirPath + resultName);

            defaultCount++;
        }
        String name = String.format(Locale.getDefault(), "%s%s", dirPath, resultName);
        if (flag) {
            return name;
        } else {
            return resultName;
        }
    }

    /**
     * Unknown codes give an empty string, so names built from it carry no extension.
     * SumUtils.show_file_type returns null in that case instead.
     */
    public static String getFileTypeShow(int value) {
        String start = "";
        switch (value) {
            case 1001:
                start = ".pcm";
                break;
            case 1002:
                start = ".wav";
                break;
            case 1005:
                start = ".m4a";
                break;
            case 1003:
                start = ".aac";
                break;
            case 1004:
                start = ".mp3";
                break;
            case 2001:
                start = ".mp4";
                break;
        }
        return start;
    }
}
