/*
 * Wraps the settings screen layout so callers get typed references to its views rather than
 * searching by id. The inflate overloads build the view tree and hand it to bind. bind looks up
 * eighteen child views by id, one LinearLayout and seventeen TextViews, stopping at the first one
 * that is missing. Only bind calls the private constructor, which stores each view once in a final
 * field.
 */
package com.quaronor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronor.app.R;

/**
 * Binds fragment_setting_layout: the four value rows, the restore row and a preview keypad whose
 * container grid sits in a LinearLayout, so its layout params are MarginLayoutParams.
 */
public final class FragmentSettingLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eight;

  @NonNull
  public final TextView five;

  @NonNull
  public final TextView four;

  /**
   * The only bound child that is not a TextView.
   */
  @NonNull
  public final LinearLayout grid;

  @NonNull
  public final TextView height;

  @NonNull
  public final TextView margins;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView nine;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView padding;

  @NonNull
  public final TextView recall;

  @NonNull
  public final TextView restoreDefault;

  @NonNull
  public final TextView seven;

  @NonNull
  public final TextView six;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView two;

  @NonNull
  public final TextView zero;

  /**
   * The arguments follow the same alphabetical order as the fields. A call that swaps two TextView
   * arguments still compiles, so keep the two lists aligned when adding a view.
   */
  private FragmentSettingLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView eight,
      @NonNull TextView five, @NonNull TextView four, @NonNull LinearLayout grid,
      @NonNull TextView height, @NonNull TextView margins, @NonNull TextView negative,
      @NonNull TextView nine, @NonNull TextView one, @NonNull TextView padding,
      @NonNull TextView recall, @NonNull TextView restoreDefault, @NonNull TextView seven,
      @NonNull TextView six, @NonNull TextView textSize, @NonNull TextView three,
      @NonNull TextView two, @NonNull TextView zero) {
    this.rootView = rootView;
    this.eight = eight;
    this.five = five;
    this.four = four;
    this.grid = grid;
    this.height = height;
    this.margins = margins;
    this.negative = negative;
    this.nine = nine;
    this.one = one;
    this.padding = padding;
    this.recall = recall;
    this.restoreDefault = restoreDefault;
    this.seven = seven;
    this.six = six;
    this.textSize = textSize;
    this.three = three;
    this.two = two;
    this.zero = zero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so the returned root is the layout's own view.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_setting_layout, parent, false);
    // The parent was still given to inflate, so the root already carries layout params built by
    // that parent before addView uses them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the last id tried can still be read after a break.
    int id;
    // A break leaves the block and skips the return, so the code after the block only runs when a
    // view is missing.
    missingId: {
      // Each id is stored before its lookup, so the exception names the first missing view.
      id = R.id.eight;
      // Lookups run in alphabetical order of field name, not keypad order. If both two and eight
      // are missing, the error names eight.
      TextView eight = ViewBindings.findChildViewById(rootView, id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.five;
      TextView five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      TextView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.grid;
      // The generic result is cast to LinearLayout at this assignment. If the id belongs to a view
      // of another type, this throws ClassCastException instead of the missing-view error.
      LinearLayout grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.height;
      TextView height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = R.id.margins;
      TextView margins = ViewBindings.findChildViewById(rootView, id);
      if (margins == null) {
        break missingId;
      }

      id = R.id.negative;
      TextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.nine;
      TextView nine = ViewBindings.findChildViewById(rootView, id);
      if (nine == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.padding;
      TextView padding = ViewBindings.findChildViewById(rootView, id);
      if (padding == null) {
        break missingId;
      }

      id = R.id.recall;
      TextView recall = ViewBindings.findChildViewById(rootView, id);
      if (recall == null) {
        break missingId;
      }

      id = R.id.restoreDefault;
      TextView restoreDefault = ViewBindings.findChildViewById(rootView, id);
      if (restoreDefault == null) {
        break missingId;
      }

      id = R.id.seven;
      TextView seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.six;
      TextView six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.textSize;
      TextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.three;
      TextView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.zero;
      TextView zero = ViewBindings.findChildViewById(rootView, id);
      if (zero == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentSettingLayoutBinding((LinearLayout) rootView, eight, five, four, grid,
          height, margins, negative, nine, one, padding, recall, restoreDefault, seven, six,
          textSize, three, two, zero);
    }
    // id still holds the value of the failed lookup. For example, a missing grid resolves to a
    // full name ending in id/grid.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception; bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
