package com.valvolia.sr.main.activities

import com.valvolia.sr.common.beans.richedit.TxtBean

/**
 * The recording countdown of one start: the screen, whether the teleprompter is used, and its text.
 */
class VideoActivityCountDown(val activity: VideoActivity, val b: Boolean, val mTxtBean: TxtBean?)
