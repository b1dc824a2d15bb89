/*
 * Gives typed access to the views of the dialog_userinfo layout. Either inflate overload inflates
 * the layout and hands its root to bind. bind looks up nine child views by id in a fixed order,
 * then calls the private constructor, or throws NullPointerException naming the first id it could
 * not find. All fields are final and set only by that constructor, so a binding refers to the
 * views of exactly one inflated root.
 */
package com.quaronor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronor.app.R;

/**
 * Binds dialog_userinfo, the profile bottom sheet. behaviorView is its drag handle.
 */
public final class DialogUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView avatar;

  /**
   * Typed as plain View, so bind accepts any view class under behaviorView; callers that need a
   * specific type must cast it themselves.
   */
  @NonNull
  public final View behaviorView;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView exit;

  /**
   * Filled from the layout id exp_rank, whose spelling differs from this field name, so search for
   * exp_rank when editing the layout.
   */
  @NonNull
  public final TextView expRank;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final TextView username;

  private DialogUserinfoBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull ImageView avatar, @NonNull View behaviorView, @NonNull TextView createdAt,
      @NonNull TextView edit, @NonNull TextView exit, @NonNull TextView expRank,
      @NonNull ImageView gender, @NonNull TextView username) {
    this.rootView = rootView;
    this.age = age;
    this.avatar = avatar;
    this.behaviorView = behaviorView;
    this.createdAt = createdAt;
    this.edit = edit;
    this.exit = exit;
    this.expRank = expRank;
    this.gender = gender;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams until
    // some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so the returned root is the layout's own view.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogUserinfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when the labelled block is left by break, it is the
    // id whose lookup returned null.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the exception names the first missing view.
      id = R.id.age;
      // findChildViewById searches only the children of rootView and never matches rootView's own
      // id; it returns null when rootView is not a ViewGroup, so such a root fails here on age.
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.behaviorView;
      View behaviorView = ViewBindings.findChildViewById(rootView, id);
      if (behaviorView == null) {
        break missingId;
      }

      id = R.id.createdAt;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.exp_rank;
      TextView expRank = ViewBindings.findChildViewById(rootView, id);
      if (expRank == null) {
        break missingId;
      }

      id = R.id.gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogUserinfoBinding((LinearLayout) rootView, age, avatar, behaviorView,
          createdAt, edit, exit, expRank, gender, username);
    }
    // Turns the id into its full resource name, so a missing exp_rank view gives a message ending
    // in a name of the form package:id/exp_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
