/*
 * Exposes the five views of dialog_login as public final fields for code that inflates or binds
 * that layout through the data binding library. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the dialog_login layout id. Where the caller
 * gives no component, DataBindingUtil's default component is filled in. DialogLoginBindingImpl
 * maps the views by id and hands them to the protected constructor.
 */
package com.quaronor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronor.app.R;

/**
 * Holds the views of the dialog_login dialog. The layout declares no variables, so the
 * subclass only maps views.
 */
public abstract class DialogLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvRegister;

  /**
   * _localFieldCount is how many observable fields the binding tracks; DialogLoginBindingImpl
   * passes 0, since the layout declares no variables.
   */
  protected DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, EditText etPassword, EditText etUsername, TextView tvForgotPassword,
      TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.tvForgotPassword = tvForgotPassword;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
  **/
  @NonNull
  @Deprecated
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, so the caller needs no cast.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
  **/
  @NonNull
  @Deprecated
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the new root is returned detached.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_login layout.
   */
  @NonNull
  public static DialogLoginBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
  **/
  @Deprecated
  public static DialogLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view must come from; the generic
    // ViewDataBinding result is then cast down to this type.
    return (DialogLoginBinding)bind(component, view, R.layout.dialog_login);
  }
}
