/*
 * Holds typed references to the views of the abacus game screen, looked up once so callers need no
 * findViewById. Either inflate overload creates the view tree and hands it to bind, which looks up
 * every required id under the root and only then calls the private constructor. A lookup that
 * fails ends in an exception naming the id. The numeric keys, negative and recall are TextViews,
 * grid is a LinearLayout and fl is a FrameLayout, so the views in the layout must match these
 * declared types.
 */
package com.quaronor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronor.app.R;

/**
 * Binds activity_game_abacus: title bar, remaining count, the flashed number in result, the keypad
 * and the banner container fl.
 */
public final class ActivityGameAbacusBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the root is reached with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appbartitle;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView eight;

  @NonNull
  public final TextView five;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TextView four;

  @NonNull
  public final LinearLayout grid;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView nine;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView recall;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView seven;

  @NonNull
  public final TextView six;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView titleCount;

  @NonNull
  public final TextView two;

  @NonNull
  public final TextView zero;

  /**
   * Private, so every instance comes from bind after all eighteen lookups have succeeded.
   */
  private ActivityGameAbacusBinding(@NonNull LinearLayout rootView, @NonNull TextView appbartitle,
      @NonNull TextView close, @NonNull TextView eight, @NonNull TextView five,
      @NonNull FrameLayout fl, @NonNull TextView four, @NonNull LinearLayout grid,
      @NonNull TextView negative, @NonNull TextView nine, @NonNull TextView one,
      @NonNull TextView recall, @NonNull TextView result, @NonNull TextView seven,
      @NonNull TextView six, @NonNull TextView three, @NonNull TextView titleCount,
      @NonNull TextView two, @NonNull TextView zero) {
    this.rootView = rootView;
    this.appbartitle = appbartitle;
    this.close = close;
    this.eight = eight;
    this.five = five;
    this.fl = fl;
    this.four = four;
    this.grid = grid;
    this.negative = negative;
    this.nine = nine;
    this.one = one;
    this.recall = recall;
    this.result = result;
    this.seven = seven;
    this.six = six;
    this.three = three;
    this.titleCount = titleCount;
    this.two = two;
    this.zero = zero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameAbacusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not turned into LayoutParams; the
    // container the caller adds the root to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameAbacusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so the returned root is the layout's own view.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_game_abacus, parent, false);
    // Because parent was passed to inflate, the root already carries LayoutParams built from its
    // XML attributes, and addView keeps them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameAbacusBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after it can still read the id of the lookup
    // that failed.
    int id;
    // A break leaves this block and skips the return, so control falls through to the exception
    // below.
    missingId: {
      // Each id is stored before its lookup, so the exception names the first missing view.
      id = R.id.appbartitle;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when the id is absent.
      TextView appbartitle = ViewBindings.findChildViewById(rootView, id);
      if (appbartitle == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.eight;
      TextView eight = ViewBindings.findChildViewById(rootView, id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.five;
      TextView five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.fl;
      // The generic result is cast to FrameLayout here, so a view of another class under this id
      // throws ClassCastException instead of breaking out.
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.four;
      TextView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.grid;
      // Typed as a LinearLayout, so the view carrying this id must be a LinearLayout or a subclass
      // of it.
      LinearLayout grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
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

      id = R.id.recall;
      TextView recall = ViewBindings.findChildViewById(rootView, id);
      if (recall == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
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

      id = R.id.three;
      TextView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.titleCount;
      TextView titleCount = ViewBindings.findChildViewById(rootView, id);
      if (titleCount == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // Ids are looked up in alphabetical order, so if both five and zero are missing the message
      // names five.
      id = R.id.zero;
      TextView zero = ViewBindings.findChildViewById(rootView, id);
      if (zero == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityGameAbacusBinding((LinearLayout) rootView, appbartitle, close, eight,
          five, fl, four, grid, negative, nine, one, recall, result, seven, six, three, titleCount,
          two, zero);
    }
    // getResourceName gives the full package:type/entry name, so a missing zero reports an id
    // ending in :id/zero.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every public field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
