/*
 * Holds typed references to the date dialog's views: three NumberPickers, a title TextView and a
 * TextView used as the confirm control. inflate builds dialog_bottom_date and passes the root to
 * bind, which looks up all five ids below it and only then calls the private constructor. The
 * first absent id ends in an exception that names it.
 */
package com.quaronor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronor.app.R;

/**
 * Binds dialog_bottom_date: year, month and day pickers.
 */
public final class DialogBottomDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so a Button in the layout also satisfies it, because Button is a
   * TextView subclass.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final NumberPicker day;

  @NonNull
  public final NumberPicker month;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final NumberPicker year;

  /**
   * Private, so instances come only from bind once all five lookups succeed.
   */
  private DialogBottomDateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull NumberPicker day, @NonNull NumberPicker month, @NonNull TextView titleTV,
      @NonNull NumberPicker year) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.day = day;
    this.month = month;
    this.titleTV = titleTV;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams;
    // whatever holds the view supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so the returned root is the layout's own view.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomDateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed null check breaks out here, jumping past the return to the exception.
    missingId: {
      // Each id is stored before its lookup, so the exception names the first missing view.
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.day;
      NumberPicker day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.month;
      NumberPicker month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.year;
      NumberPicker year = ViewBindings.findChildViewById(rootView, id);
      // Checked last in alphabetical order, so if both day and year are missing the message names
      // day.
      if (year == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogBottomDateBinding((LinearLayout) rootView, btnConfirm, day, month, titleTV,
          year);
    }
    // getResourceName gives the package:type/entry name, so a missing year is reported with a name
    // ending in :id/year.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
