/*
 * Gives typed access to the layout_title_bar views: a ConstraintLayout root with back and right
 * image buttons and a title text. bind checks btnBack, btnRight and titleText in that order and
 * stops at the first absent one, throwing a NullPointerException with its resource name. Otherwise
 * it builds the binding, which inflate returns after optionally adding the root to a parent.
 */
package com.quaronor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronor.app.R;

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appbarlayout;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnRight;

  @NonNull
  public final TextView titleText;

  private LayoutTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appbarlayout, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnRight, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.btnBack = btnBack;
    this.btnRight = btnRight;
    this.titleText = titleText;
  }

  /**
   * rootView and appbarlayout refer to the same ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false in the inflate call so bind receives the title bar root; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if the given view is not a ConstraintLayout.
      ConstraintLayout appbarlayout = (ConstraintLayout) rootView;

      id = R.id.btnBack;
      // Only IDs inside the root's own subtree are matched.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnRight;
      ImageButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutTitleBarBinding((ConstraintLayout) rootView, appbarlayout, btnBack, btnRight,
          titleText);
    }
    // id still holds the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
