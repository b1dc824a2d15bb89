/*
 * Holds typed references to the dialog_update_password views: a confirm TextView and three
 * EditTexts (etOldPassword, etNewPassword and etNewPassword2) under a LinearLayout root. inflate
 * builds the tree and calls bind, which resolves the four ids in order. bind returns a binding
 * only when all four are present; otherwise it throws with the name of the first absent id.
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
 * Binds dialog_update_password: old password, new password and its repeat.
 */
public final class DialogUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etNewPassword2;

  @NonNull
  public final EditText etOldPassword;

  /**
   * Only bind calls this, so each field is non-null whenever a binding exists.
   */
  private DialogUpdatePasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull EditText etNewPassword, @NonNull EditText etNewPassword2,
      @NonNull EditText etOldPassword) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etNewPassword = etNewPassword;
    this.etNewPassword2 = etNewPassword2;
    this.etOldPassword = etOldPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; whether the root joins parent is decided by
    // attachToParent just below, not by the inflater.
    View root = inflater.inflate(R.layout.dialog_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdatePasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit: any failed lookup breaks out to the throw below
    // with id still set, and only a full pass reaches the return.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword2;
      EditText etNewPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword2 == null) {
        break missingId;
      }

      id = R.id.etOldPassword;
      EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogUpdatePasswordBinding((LinearLayout) rootView, btnConfirm, etNewPassword,
          etNewPassword2, etOldPassword);
    }
    // The NullPointerException message ends in the resource name; for example, when only that view
    // is absent, it ends in id/etNewPassword2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
