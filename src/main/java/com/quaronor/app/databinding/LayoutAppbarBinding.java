/*
 * Wraps the inflated layout_appbar view tree, a LinearLayout holding two image buttons and a title
 * text, in typed fields. inflate creates the tree and hands it to bind, which looks up each child
 * by ID and either builds the binding or throws a NullPointerException naming the first ID it
 * could not find.
 */
package com.quaronor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronor.app.R;

public final class LayoutAppbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appbarlayout;

  @NonNull
  public final ImageButton leftImageButton;

  @NonNull
  public final ImageButton rightImageButton;

  @NonNull
  public final TextView title;

  private LayoutAppbarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appbarlayout,
      @NonNull ImageButton leftImageButton, @NonNull ImageButton rightImageButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.leftImageButton = leftImageButton;
    this.rightImageButton = rightImageButton;
    this.title = title;
  }

  /**
   * Returns the same LinearLayout object as appbarlayout, since bind passes the root for both.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the call returns the layout root, not the parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as appbarlayout, so it needs no lookup.
      LinearLayout appbarlayout = (LinearLayout) rootView;

      id = R.id.leftImageButton;
      // Searches the root's subtree for the ID; the id variable records which lookup is in
      // progress, for the error message.
      ImageButton leftImageButton = ViewBindings.findChildViewById(rootView, id);
      if (leftImageButton == null) {
        break missingId;
      }

      id = R.id.rightImageButton;
      ImageButton rightImageButton = ViewBindings.findChildViewById(rootView, id);
      if (rightImageButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutAppbarBinding((LinearLayout) rootView, appbarlayout, leftImageButton,
          rightImageButton, title);
    }
    // Reached only via break, when id still holds the ID whose lookup returned null;
    // getResourceName turns it into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
