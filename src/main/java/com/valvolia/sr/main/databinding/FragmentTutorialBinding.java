/*
 * Declares the typed view fields and the event and bean variables for the fragment_tutorial
 * layout, plus static factories that inflate or bind it. The plain inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_tutorial.
 * FragmentTutorialBindingImpl supplies the setters, which mark the variable dirty and schedule a
 * rebind.
 */
package com.valvolia.sr.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.sr.main.R;
import com.valvolia.sr.main.beans.TutorialBean;
import com.valvolia.sr.main.listener.ITutorialFragmentEvent;

public abstract class FragmentTutorialBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final ImageView ivGuideNext;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final TextView tvContentFirst;

  @NonNull
  public final TextView tvContentSecond;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives next and previous clicks through listener wrappers in FragmentTutorialBindingImpl. A
   * null value leaves those views without a click listener.
   */
  @Bindable
  protected ITutorialFragmentEvent mEvent;

  /**
   * Supplies the page title, the two content texts, and the position and total that decide which
   * controls show.
   */
  @Bindable
  protected TutorialBean mBean;

  /**
   * FragmentTutorialBindingImpl passes 0 for _localFieldCount, so nothing inside event or bean is
   * observed.
   */
  protected FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView imageContent, ImageView ivGuideNext, LinearLayout llOne,
      TextView tvContentFirst, TextView tvContentSecond, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.imageContent = imageContent;
    this.ivGuideNext = ivGuideNext;
    this.llOne = llOne;
    this.tvContentFirst = tvContentFirst;
    this.tvContentSecond = tvContentSecond;
    this.tvTitle = tvTitle;
  }

  public abstract void setEvent(@Nullable ITutorialFragmentEvent event);

  @Nullable
  public ITutorialFragmentEvent getEvent() {
    return mEvent;
  }

  public abstract void setBean(@Nullable TutorialBean bean);

  @Nullable
  public TutorialBean getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View view) {
    // view should be the root of an inflated fragment_tutorial layout, since the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, null, false, component);
  }

  @Deprecated
  public static FragmentTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTutorialBinding)bind(component, view, R.layout.fragment_tutorial);
  }
}
