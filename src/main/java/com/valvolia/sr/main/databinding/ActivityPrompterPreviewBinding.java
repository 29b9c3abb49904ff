/*
 * Declares the view holder for the activity_prompter_preview layout: eight public final references
 * to toolbar views, a rotate icon, a camera PreviewView and two FrameLayouts. A concrete subclass
 * passes these in once through the constructor. The static inflate and bind overloads all lead to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_prompter_preview, and they use
 * the default component unless one is passed in.
 */
package com.valvolia.sr.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.sr.main.R;

public abstract class ActivityPrompterPreviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flPrompterFragment;

  @NonNull
  public final ImageView ivChangeHs;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RelativeLayout rlToolbarBack;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTxt;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view arguments are
   * assigned in order, so a caller must pass them in the declared order.
   */
  protected ActivityPrompterPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout flPrompterFragment, ImageView ivChangeHs,
      PreviewView previewView, RelativeLayout rlToolbar, RelativeLayout rlToolbarBack,
      ImageView toolbarBack, TextView toolbarTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flPrompterFragment = flPrompterFragment;
    this.ivChangeHs = ivChangeHs;
    this.previewView = previewView;
    this.rlToolbar = rlToolbar;
    this.rlToolbarBack = rlToolbarBack;
    this.toolbarBack = toolbarBack;
    this.toolbarTxt = toolbarTxt;
  }

  /**
   * Passes no parent and attachToRoot false, so the returned root is not added to any ViewGroup.
   */
  @NonNull
  public static ActivityPrompterPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrompterPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrompterPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads inflate the same layout; the shorter one only fixes the
    // parent to null and attachToRoot to false.
    return ViewDataBinding.<ActivityPrompterPreviewBinding>inflateInternal(inflater, R.layout.activity_prompter_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPrompterPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrompterPreviewBinding>inflateInternal(inflater, R.layout.activity_prompter_preview, null, false, component);
  }

  /**
   * Looks up or creates the binding for a view inflated from activity_prompter_preview and casts
   * it to this type.
   */
  public static ActivityPrompterPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrompterPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPrompterPreviewBinding)bind(component, view, R.layout.activity_prompter_preview);
  }
}
