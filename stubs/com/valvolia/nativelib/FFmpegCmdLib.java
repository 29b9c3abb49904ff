package com.valvolia.nativelib;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stands in for the work of libffmpeg_cmd.so, the app's native ffmpeg/ffprobe (outside code that
 * can't be had): stubs/native/ffmpeg_cmd.c forwards com.valvolia.opensdk.cmd.FFmpegCmd's natives
 * here, and the command lines FFmpegCmd builds run through Debian's ffmpeg and ffprobe. Debian's
 * ffmpeg has no libfdk_aac, so its own aac encoder takes that name's place.
 */
public final class FFmpegCmdLib {
    private static volatile Process running;

    private FFmpegCmdLib() {
    }

    public static void initCallCmd(Object cmd) {
    }

    public static void exit(Object cmd) {
        Process p = running;
        if (p != null) p.destroy();
    }

    /** Runs the command and reports the end through FFmpegCmd's onSuccess/onFailure, as the native side did. */
    public static int exec(Object cmd, int argc, String[] argv) {
        List<String> args = new ArrayList<>(Arrays.asList("ffmpeg", "-hide_banner", "-nostdin", "-loglevel", "error", "-y"));
        for (int i = 1; i < argc; i++) {
            args.add("libfdk_aac".equals(argv[i]) ? "aac" : argv[i]);
        }
        int ret;
        try {
            Process p = new ProcessBuilder(args).redirectErrorStream(true).start();
            running = p;
            String log = new String(readAll(p.getInputStream()));
            ret = p.waitFor();
            if (ret != 0) System.err.println("ffmpeg " + ret + ": " + log);
        } catch (Exception e) {
            ret = -1;
        } finally {
            running = null;
        }
        call(cmd, ret == 0 ? "onSuccess" : "onFailure");
        return ret;
    }

    /** ffprobe's JSON without its outer braces, as the native side returned it. */
    public static String ffprobeExec(Object cmd, int argc, String[] argv) {
        if (!new File(argv[argc - 1]).exists()) {
            return "ffprobe exec end, ret=No such file or directory";
        }
        List<String> args = new ArrayList<>(Arrays.asList("ffprobe", "-v", "quiet"));
        args.addAll(Arrays.asList(argv).subList(1, argc));
        try {
            Process p = new ProcessBuilder(args).start();
            String out = new String(readAll(p.getInputStream())).trim();
            if (p.waitFor() != 0 || out.length() < 2) return "";
            return out.substring(out.indexOf('{') + 1, out.lastIndexOf('}'));
        } catch (Exception e) {
            return "";
        }
    }

    static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[65536];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void call(Object target, String name, Object... args) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                    try {
                        m.setAccessible(true);
                        m.invoke(target, args);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    return;
                }
            }
        }
    }
}
