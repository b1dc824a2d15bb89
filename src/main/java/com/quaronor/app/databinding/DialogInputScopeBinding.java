/*
 * Gives typed access to dialog_input_scope's confirm button, its two number fields and its title.
 * inflate creates the view tree and hands its root to bind, which resolves btnConfirm, etmaxValue,
 * etminValue and tvTitle in that order. The first id that is missing stops the lookup and is named
 * in a NullPointerException.
 */
package com.quaronor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronor.app.R;

/**
 * Binds dialog_input_scope: two numeric fields for the lower and upper bound.
 */
public final class DialogInputScopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etmaxValue;

  @NonNull
  public final EditText etminValue;

  @NonNull
  public final TextView tvTitle;

  private DialogInputScopeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull EditText etmaxValue, @NonNull EditText etminValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etmaxValue = etmaxValue;
    this.etminValue = etminValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputScopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the parent only shapes the layout params; the view is attached below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_input_scope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputScopeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etmaxValue;
      // etmaxValue is looked up before etminValue, so a layout missing both fields reports
      // etmaxValue.
      EditText etmaxValue = ViewBindings.findChildViewById(rootView, id);
      if (etmaxValue == null) {
        break missingId;
      }

      id = R.id.etminValue;
      // A view with this id that is not an EditText throws ClassCastException here, because
      // findChildViewById is generic.
      EditText etminValue = ViewBindings.findChildViewById(rootView, id);
      if (etminValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogInputScopeBinding((LinearLayout) rootView, btnConfirm, etmaxValue,
          etminValue, tvTitle);
    }
    // id holds the id whose lookup failed; for example, R.id.etminValue yields its full resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
