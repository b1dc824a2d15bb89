/*
 * Exposes the title, content, confirm and cancel views of dialog_normal_start as public final
 * fields for code that inflates or binds that layout with the data binding library. Each inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with the dialog_normal_start
 * layout id. Where the caller gives no component, the default component from DataBindingUtil is
 * used. DialogNormalStartBindingImpl finds the four views by id and passes them to the protected
 * constructor.
 */
package com.quaronor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronor.app.R;

/**
 * Holds the views of the dialog_normal_start confirm/cancel dialog. The layout declares no variables, so the
 * subclass only maps views.
 */
public abstract class DialogNormalStartBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView contentTV;

  @NonNull
  public final TextView titleTV;

  /**
   * DialogNormalStartBindingImpl passes 0 for _localFieldCount, since no observable variables
   * exist, and passes the views in the order cancel, confirm, content, title.
   */
  protected DialogNormalStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, TextView contentTV, TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.contentTV = contentTV;
    this.titleTV = titleTV;
  }

  @NonNull
  public static DialogNormalStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
  **/
  @NonNull
  @Deprecated
  public static DialogNormalStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return this binding type directly.
    return ViewDataBinding.<DialogNormalStartBinding>inflateInternal(inflater, R.layout.dialog_normal_start, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNormalStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the component overload below with no parent, so the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
  **/
  @NonNull
  @Deprecated
  public static DialogNormalStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave adding the root to the caller.
    return ViewDataBinding.<DialogNormalStartBinding>inflateInternal(inflater, R.layout.dialog_normal_start, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_normal_start layout.
   */
  @NonNull
  public static DialogNormalStartBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
  **/
  @Deprecated
  public static DialogNormalStartBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library check the view against dialog_normal_start before the
    // result is cast to this type.
    return (DialogNormalStartBinding)bind(component, view, R.layout.dialog_normal_start);
  }
}
