package com.valvolia.sr.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.sr.common.beans.richedit.TxtBean;
import com.valvolia.sr.main.R;

/**
 * Typed view handles for item_prompter, one row of the teleprompter script list. bean supplies
 * the script whose text is shown.
 */
public abstract class ItemPrompterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RelativeLayout rlItemPrompter;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected TxtBean mBean;

  protected ItemPrompterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, LinearLayout llMenu, RelativeLayout rlItemPrompter, TextView tvDelete,
      TextView tvEdit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.llMenu = llMenu;
    this.rlItemPrompter = rlItemPrompter;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable TxtBean bean);

  @Nullable
  public TxtBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPrompterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrompterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrompterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrompterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrompterBinding>inflateInternal(inflater, R.layout.item_prompter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPrompterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPrompterBinding>inflateInternal(inflater, R.layout.item_prompter, null, false, component);
  }

  @Deprecated
  public static ItemPrompterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPrompterBinding)bind(component, view, R.layout.item_prompter);
  }
}
