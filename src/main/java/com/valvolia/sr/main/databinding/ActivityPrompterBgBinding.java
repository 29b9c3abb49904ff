/*
 * Exposes the prompter-background screen's views as final fields. These cover align and reset
 * controls, two SeekBars with their value texts, a preview area, a toolbar and a view typed B. It
 * holds two bindable values, an IPrompterEvent and a PrompterBgVM. The static inflate and bind
 * factories create an instance from R.layout.activity_prompter_bg, and the non-deprecated ones
 * supply DataBindingUtil's default component to the deprecated ones. A concrete subclass
 * implements setEvent and setViewModel and pushes the values into the views.
 */
package com.valvolia.sr.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.sr.main.R;
import com.valvolia.sr.main.listener.IPrompterEvent;
import com.valvolia.sr.main.viewmodel.PrompterBgVM;

import hq.B;

public abstract class ActivityPrompterBgBinding extends ViewDataBinding {
  @NonNull
  public final B bgTipView;

  @NonNull
  public final ImageView ivAlignBottom;

  @NonNull
  public final ImageView ivAlignCenter;

  @NonNull
  public final ImageView ivAlignTop;

  @NonNull
  public final ImageView ivChangeHs;

  @NonNull
  public final ImageView ivGuideBack;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final LinearLayout llAlignBottom;

  @NonNull
  public final LinearLayout llAlignCenter;

  @NonNull
  public final LinearLayout llAlignTop;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final RelativeLayout rlPreviewRoot;

  @NonNull
  public final RelativeLayout rlTiPreview;

  @NonNull
  public final RelativeLayout rlToolbarBack;

  @NonNull
  public final SeekBar sbBgAlpha;

  @NonNull
  public final SeekBar sbHeightSet;

  @NonNull
  public final TextView toolbarIvSave;

  @NonNull
  public final TextView toolbarTxt;

  @NonNull
  public final TextView tvBgAlpha;

  @NonNull
  public final TextView tvHeightSet;

  @Bindable
  protected IPrompterEvent mEvent;

  /**
   * Set through setViewModel and read back through getViewModel. It is null before the first call.
   */
  @Bindable
  protected PrompterBgVM mViewModel;

  /**
   * The concrete binding passes each view in this order, and each is stored in the field of the
   * same name. Giving arguments in the wrong order would put views into fields of the wrong name,
   * or fail the casts.
   */
  protected ActivityPrompterBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      B bgTipView, ImageView ivAlignBottom, ImageView ivAlignCenter, ImageView ivAlignTop,
      ImageView ivChangeHs, ImageView ivGuideBack, ImageView ivReset, LinearLayout llAlignBottom,
      LinearLayout llAlignCenter, LinearLayout llAlignTop, LinearLayout llReset,
      RelativeLayout rlPreviewRoot, RelativeLayout rlTiPreview, RelativeLayout rlToolbarBack,
      SeekBar sbBgAlpha, SeekBar sbHeightSet, TextView toolbarIvSave, TextView toolbarTxt,
      TextView tvBgAlpha, TextView tvHeightSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTipView = bgTipView;
    this.ivAlignBottom = ivAlignBottom;
    this.ivAlignCenter = ivAlignCenter;
    this.ivAlignTop = ivAlignTop;
    this.ivChangeHs = ivChangeHs;
    this.ivGuideBack = ivGuideBack;
    this.ivReset = ivReset;
    this.llAlignBottom = llAlignBottom;
    this.llAlignCenter = llAlignCenter;
    this.llAlignTop = llAlignTop;
    this.llReset = llReset;
    this.rlPreviewRoot = rlPreviewRoot;
    this.rlTiPreview = rlTiPreview;
    this.rlToolbarBack = rlToolbarBack;
    this.sbBgAlpha = sbBgAlpha;
    this.sbHeightSet = sbHeightSet;
    this.toolbarIvSave = toolbarIvSave;
    this.toolbarTxt = toolbarTxt;
    this.tvBgAlpha = tvBgAlpha;
    this.tvHeightSet = tvHeightSet;
  }

  /**
   * Left abstract so the concrete binding can store the event handler and schedule a rebind that
   * wires it to the views.
   */
  public abstract void setEvent(@Nullable IPrompterEvent Event);

  @Nullable
  public IPrompterEvent getEvent() {
    return mEvent;
  }

  /**
   * Left abstract for the same reason as setEvent, so the model reaches the views only on the next
   * rebind.
   */
  public abstract void setViewModel(@Nullable PrompterBgVM ViewModel);

  @Nullable
  public PrompterBgVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPrompterBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrompterBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root that the caller must add to
    // a container.
    return ViewDataBinding.<ActivityPrompterBgBinding>inflateInternal(inflater, R.layout.activity_prompter_bg, null, false, component);
  }

  @NonNull
  public static ActivityPrompterBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets its layout params apply, and attachToRoot true adds the tree to it
    // right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrompterBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrompterBgBinding>inflateInternal(inflater, R.layout.activity_prompter_bg, root, attachToRoot, component);
  }

  public static ActivityPrompterBgBinding bind(@NonNull View view) {
    // Wraps a view already inflated from R.layout.activity_prompter_bg instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrompterBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding the library finds for this layout id and component is cast to this type.
    return (ActivityPrompterBgBinding)bind(component, view, R.layout.activity_prompter_bg);
  }
}
