/*
 * Turns one recognised sentence into an SRT cue appended to a file. The payload overload feeds
 * index, start, end and text as strings to the main method, which parses them to milliseconds,
 * formats both with the shared formatter and appends the cue.
 */
package com.valvolia.boya.subtitle.srt;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class AliYuYin2SrtUtils implements Serializable {
    private static final String TAG = "AliYuYin2SrtUtils";
    /**
     * Shared by all calls; reset to zero offset before each use, so millisecond values print as
     * elapsed time.
     */
    public static final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss,SSS", Locale.ROOT);
    public static final String date = "HH:mm:ss,SSS";

    /**
     * aliYuYin 转 Srt
     *
     * @param result    识别结果
     * @param beginTime 开始时间戳
     * @param endTime   结束时间戳
     * @param index     顺序
     * @param dstFile   目标文件
     * @throws IOException 文件io
     */
    public static void aliYuYin2srt(String result, String beginTime, String endTime, int index, String dstFile) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        File destinationFile = new File(dstFile);
        if (!destinationFile.exists()) {
            try {
                destinationFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        String bt = "aliYuYin2srt: aliYuYin2srt b: " + beginTime + "  aliYuYin2srt e: " + endTime;
        long b = Long.parseLong(beginTime);
        long e = Long.parseLong(endTime);

        sdf.setTimeZone(TimeZone.getTimeZone("GMT+:00:00"));
        // Example: begin 0 and end 1090 give 00:00:00,000 and 00:00:01,090; HH wraps past 23
        // hours.
        String beginString = sdf.format(b);
        String endString = sdf.format(e);
        String btt = "aliYuYin2srt: beginTime: " + beginString + "  endTime: " + endString;
        // Cue layout is index, then start --> end, then text, then a blank line; a null result
        // appends the text null.
        stringBuilder
                .append(index)
                .append("\n")
                .append(beginString)
                .append(" --> ")
                .append(endString)
                .append("\n")
                .append(result)
                .append("\n")
                .append("\n");
        // Append mode: each call adds one cue after earlier ones and creates the file if it is
        // missing.
        BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(dstFile, true));
        bufferedWriter.write(stringBuilder.toString());
        bufferedWriter.close();

    }

    /**
     * aliYuYin 转 Srt
     *
     * @param aliYuYinBean 识别结果
     * @param dstFile      目标文件
     * @throws IOException 文件 io 异常
     */

    public static void aliYuYin2srt(YuYinBean.PayloadBean aliYuYinBean, String dstFile) throws IOException {
        // Payload time becomes the end offset and begin_time the start.
        aliYuYin2srt(aliYuYinBean.getResult(), aliYuYinBean.getBegin_time() + "", aliYuYinBean.getTime() + "", aliYuYinBean.getIndex(), dstFile);

    }

}
