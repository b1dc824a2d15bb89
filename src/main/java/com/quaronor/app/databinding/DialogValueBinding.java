/*
 * Declares the views and factory methods for the data-bound dialog_value layout. The object
 * returned is a concrete subclass created by the data-binding runtime, such as
 * DialogValueBindingImpl in this package, which fills the fields from mapped views. Each inflate
 * overload ends in ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind,
 * always with R.layout.dialog_value. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.quaronor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronor.app.R;

/**
 * Holds the views of the dialog_value seek-bar dialog. The layout declares no variables, so the
 * subclass only maps views.
 */
public abstract class DialogValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final SeekBar valueSB;

  @NonNull
  public final TextView valueTV;

  /**
   * _localFieldCount is how many observable fields the base class tracks; DialogValueBindingImpl
   * passes 0, so none are tracked.
   */
  protected DialogValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, TextView titleTV, SeekBar valueSB,
      TextView valueTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.titleTV = titleTV;
    this.valueSB = valueSB;
    this.valueTV = valueTV;
  }

  @NonNull
  public static DialogValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, and
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
  **/
  @NonNull
  @Deprecated
  public static DialogValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes in this package, attachToRoot goes straight to the inflation
    // instead of being handled with a separate addView.
    return ViewDataBinding.<DialogValueBinding>inflateInternal(inflater, R.layout.dialog_value, root, attachToRoot, component);
  }

  @NonNull
  public static DialogValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
  **/
  @NonNull
  @Deprecated
  public static DialogValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither parent nor attachment, so the root's layout_ attributes wait for whichever container
    // later adds the view.
    return ViewDataBinding.<DialogValueBinding>inflateInternal(inflater, R.layout.dialog_value, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_value layout.
   */
  @NonNull
  public static DialogValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
  **/
  @Deprecated
  public static DialogValueBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogValueBinding)bind(component, view, R.layout.dialog_value);
  }
}
