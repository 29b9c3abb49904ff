package com.valvolia.boya.subtitle.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.valvolia.boya.subtitle.SubtitleEngine;
import com.valvolia.boya.subtitle.SubtitleFinder;
import com.valvolia.boya.subtitle.UIRenderTask;
import com.valvolia.boya.subtitle.model.Subtitle;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A text view that shows the .srt cue of the current player position.
 */
public class SimpleSubtitleView extends AppCompatTextView implements SubtitleEngine, SubtitleEngine.OnSubtitleChangeListener {

    // "00:00:01,090 --> 00:00:03,500"
    private static final Pattern TIMES = Pattern.compile(
            "(\\d+):(\\d{2}):(\\d{2})[,.](\\d{3})\\s*-->\\s*(\\d+):(\\d{2}):(\\d{2})[,.](\\d{3})");

    private List<Subtitle> subtitles = new ArrayList<>();
    private Subtitle current;
    private final UIRenderTask renderTask = new UIRenderTask(this);

    public SimpleSubtitleView(Context context) {
        super(context);
    }

    public SimpleSubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleSubtitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSubtitlePath(String path) {
        List<Subtitle> list = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8))) {
            Subtitle cue = null;
            StringBuilder text = new StringBuilder();
            for (String line; (line = reader.readLine()) != null; ) {
                Matcher m = TIMES.matcher(line);
                if (m.find()) {
                    cue = new Subtitle();
                    cue.start = new Subtitle.Time(millis(m, 1));
                    cue.end = new Subtitle.Time(millis(m, 5));
                    text.setLength(0);
                } else if (line.trim().isEmpty()) {
                    if (cue != null) {
                        cue.content = text.toString();
                        list.add(cue);
                        cue = null;
                    }
                } else if (cue != null) {
                    if (text.length() > 0) text.append('\n');
                    text.append(line);
                }
                // Lines outside a cue (its index number) are skipped.
            }
            if (cue != null) {
                cue.content = text.toString();
                list.add(cue);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        subtitles = list;
        current = null;
    }

    @Override
    public void setCurrentPosition(long position) {
        Subtitle subtitle = SubtitleFinder.find(position, subtitles);
        if (subtitle != current) {
            current = subtitle;
            renderTask.execute(subtitle);
        }
    }

    @Override
    public void reset() {
        subtitles = new ArrayList<>();
        current = null;
        setText("");
    }

    @Override
    public void onSubtitleChanged(Subtitle subtitle) {
        setText(subtitle == null ? "" : subtitle.content);
    }

    private static long millis(Matcher m, int group) {
        return Long.parseLong(m.group(group)) * 3600000L
                + Long.parseLong(m.group(group + 1)) * 60000L
                + Long.parseLong(m.group(group + 2)) * 1000L
                + Long.parseLong(m.group(group + 3));
    }
}
