package com.valvolia.opensdk.utils;

import java.io.File;

/**
 * File helpers for recordings and their side files (marks, subtitles).
 */
public class FileUtil {
    /**
     * 删除成功
     */
    private static final int DELETE_SUCCESS = 0;
    /**
     * 删除失败
     */
    private static final int DELETE_FAILED = 1001;
    /**
     * 文件不存在
     */
    private static final int FILE_NOT_EXIST = 1002;

    /**
     * Deletes one file.
     *
     * @return 0 when deleted, 1002 when there is no such file, 1001 when it could not be deleted
     */
    public static int deleteSingleFile(String filePath) {
        if (filePath == null) return FILE_NOT_EXIST;
        File file = new File(filePath);
        if (!file.exists() || !file.isFile()) {
            return FILE_NOT_EXIST;
        }
        return file.delete() ? DELETE_SUCCESS : DELETE_FAILED;
    }

    /**
     * @return true if the directory exists or was created
     */
    public static boolean createOrExistsDir(String dirPath) {
        File file = new File(dirPath);
        return file.exists() ? file.isDirectory() : file.mkdirs();
    }

    public static boolean isFileExists(String filePath) {
        return new File(filePath).exists();
    }

    /**
     * Renames a file in place to newName, keeping its extension: "/rec/a.wav" with "b" becomes
     * "/rec/b.wav".
     */
    public static boolean FixFileName(String filePath, String newName) {
        File file = new File(filePath);
        String name = file.getName();
        int dot = name.lastIndexOf(".");
        String suffix = dot < 0 ? "" : name.substring(dot);
        return file.renameTo(new File(file.getParentFile(), newName + suffix));
    }
}
