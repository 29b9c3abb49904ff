/*
 * Delivers a subtitle to a listener by handing this task to the executor from
 * AppTaskExecutor.mainThread(), which later calls run.
 */
package com.valvolia.boya.subtitle;

import com.valvolia.boya.subtitle.model.Subtitle;
import com.valvolia.boya.subtitle.runtime.AppTaskExecutor;

public class UIRenderTask implements Runnable {
  private Subtitle mSubtitle;
  private SubtitleEngine.OnSubtitleChangeListener mOnSubtitleChangeListener;

  public UIRenderTask(SubtitleEngine.OnSubtitleChangeListener mOnSubtitleChangeListener) {
    this.mOnSubtitleChangeListener = mOnSubtitleChangeListener;
  }

  /**
   * The subtitle is kept in a field rather than captured per call. A second execute before a
   * pending run overwrites it, so that run delivers the newer subtitle.
   */
  public void execute(Subtitle subtitle) {
    this.mSubtitle = subtitle;
    AppTaskExecutor.mainThread().execute(this);
  }

  @Override public void run() {
    if (mOnSubtitleChangeListener != null) {
      mOnSubtitleChangeListener.onSubtitleChanged(mSubtitle);
    }
  }
}
