/*
 * Finds the subtitle whose inclusive start-to-end span, in milliseconds, contains a playback
 * position, using binary search over a list ordered by time.
 */
package com.valvolia.boya.subtitle;

import androidx.annotation.Nullable;

import com.valvolia.boya.subtitle.model.Subtitle;

import java.util.List;

/**
 * 二分查找当前时间对应的字幕
 *
 */
public class SubtitleFinder {

  private SubtitleFinder() {
    // Throws even when the private constructor is reached by reflection, so only the static method
    // is usable.
    throw new AssertionError("No instance for you");
  }

  /**
   * Returns null for a null or empty list, or when no span holds position. A position equal to
   * start or end matches.
   */
  @Nullable public static Subtitle find(long position, List<Subtitle> subtitles) {
    if (subtitles == null || subtitles.isEmpty()) {
      return null;
    }
    int low = 0;
    int high = subtitles.size() - 1;
    int mid;
    Subtitle subtitle;
    while (low <= high) {
      mid = (low + high) / 2;
      subtitle = subtitles.get(mid);
      if (position < subtitle.start.mseconds) {
        if (position > subtitle.end.mseconds) {
          return subtitle;
        } else {
          high = mid - 1;
        }
      } else if (position > subtitle.end.mseconds) {
        if (position < subtitle.start.mseconds) {
          return subtitle;
        } else {
          low = mid + 1;
        }
      } else if (position >= subtitle.start.mseconds && position <= subtitle.end.mseconds) {
        return subtitle;
      }
    }
    return null;
  }
}
