package com.valvolia.sr.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valvolia.sr.main.R;

/**
 * Binding for activity_guide: the guide pager and its back, next and start-recording buttons. It
 * has no bindable variables.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager guideVp;

  @NonNull
  public final ImageView ivGuideBack;

  @NonNull
  public final ImageView ivGuideNext;

  @NonNull
  public final ImageView ivGuideNextRecord;

  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager guideVp, ImageView ivGuideBack, ImageView ivGuideNext, ImageView ivGuideNextRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideVp = guideVp;
    this.ivGuideBack = ivGuideBack;
    this.ivGuideNext = ivGuideNext;
    this.ivGuideNextRecord = ivGuideNextRecord;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return (ActivityGuideBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_guide);
  }
}
