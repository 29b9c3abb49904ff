package com.valvolia.boya.subtitle;

import com.valvolia.boya.subtitle.model.Subtitle;

/**
 * Shows the cues of an .srt file in step with a player's position.
 */
public interface SubtitleEngine {

    /**
     * Loads the cues of the file; a missing or unreadable file leaves none.
     */
    void setSubtitlePath(String path);

    /**
     * Milliseconds from the start of the media.
     */
    void setCurrentPosition(long position);

    /**
     * Drops the loaded cues and the shown text.
     */
    void reset();

    interface OnSubtitleChangeListener {
        /**
         * subtitle is null when the position falls between cues.
         */
        void onSubtitleChanged(Subtitle subtitle);
    }
}
