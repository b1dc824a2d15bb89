/*
 * Holds typed references to the views of the counting game screen, looked up once after inflation.
 * Either inflate overload builds the tree from activity_game_count and passes its root to bind.
 * bind finds all twenty-seven required ids below the root, breaks out at the first one that is
 * absent, and otherwise hands them to the private constructor. Besides the keypad TextViews it
 * carries the LinearLayouts numQuestionlayout and timelayout, the more ImageView and the pause
 * overlay with its two Buttons, so any layout edit must keep each id and the view class declared
 * here.
 */
package com.quaronor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronor.app.R;

/**
 * Binds activity_game_count. The root FrameLayout stacks the game screen and the pause overlay
 * (GONE until paused), which holds btnConfirm (resume) and btnCancel (quit).
 */
public final class ActivityGameCountBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out typed as FrameLayout, matching the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView appbartitle;

  /**
   * Typed as Button, so the layout must use a Button or a subclass for this id.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView eight;

  @NonNull
  public final TextView five;

  /**
   * A FrameLayout, checked by type at its assignment in bind like every other field.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TextView four;

  /**
   * Typed as a LinearLayout; the digit TextViews are bound by their own ids, not reached through
   * this container.
   */
  @NonNull
  public final LinearLayout grid;

  /**
   * The only ImageView bound here; a layout that swaps it for another view class fails in bind
   * with ClassCastException.
   */
  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView nextTitle;

  @NonNull
  public final TextView nine;

  @NonNull
  public final LinearLayout numQuestionlayout;

  @NonNull
  public final TextView one;

  /**
   * Bound like any other view, and bind requires it even while it is GONE, because visibility does
   * not affect the id lookup.
   */
  @NonNull
  public final FrameLayout pauseOverlay;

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
  public final LinearLayout timelayout;

  @NonNull
  public final TextView timeRemain;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleCount;

  @NonNull
  public final TextView two;

  @NonNull
  public final TextView zero;

  /**
   * Private, so a binding exists only once bind has found all twenty-seven views.
   */
  private ActivityGameCountBinding(@NonNull FrameLayout rootView, @NonNull TextView appbartitle,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull TextView close,
      @NonNull TextView eight, @NonNull TextView five, @NonNull FrameLayout fl,
      @NonNull TextView four, @NonNull LinearLayout grid, @NonNull ImageView more,
      @NonNull TextView negative, @NonNull TextView nextTitle, @NonNull TextView nine,
      @NonNull LinearLayout numQuestionlayout, @NonNull TextView one,
      @NonNull FrameLayout pauseOverlay, @NonNull TextView recall, @NonNull TextView result,
      @NonNull TextView seven, @NonNull TextView six, @NonNull TextView three,
      @NonNull LinearLayout timelayout, @NonNull TextView timeRemain, @NonNull TextView title,
      @NonNull TextView titleCount, @NonNull TextView two, @NonNull TextView zero) {
    // Each field is final and set once here; the binding keeps these references for as long as it
    // is held.
    this.rootView = rootView;
    this.appbartitle = appbartitle;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.close = close;
    this.eight = eight;
    this.five = five;
    this.fl = fl;
    this.four = four;
    this.grid = grid;
    this.more = more;
    this.negative = negative;
    this.nextTitle = nextTitle;
    this.nine = nine;
    this.numQuestionlayout = numQuestionlayout;
    this.one = one;
    this.pauseOverlay = pauseOverlay;
    this.recall = recall;
    this.result = result;
    this.seven = seven;
    this.six = six;
    this.three = three;
    this.timelayout = timelayout;
    this.timeRemain = timeRemain;
    this.title = title;
    this.titleCount = titleCount;
    this.two = two;
    this.zero = zero;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes get no LayoutParams until the
    // caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so the returned root is the layout's own view.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_game_count, parent, false);
    // The parent passed to inflate already shaped the root's LayoutParams from the XML, so addView
    // attaches it with those sizes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameCountBinding bind(@NonNull View rootView) {
    // Lives outside the labelled block, because the code after the block needs it to report the id
    // that was not found.
    int id;
    // Every null check breaks out of this block, which skips the constructor call and reaches the
    // exception.
    missingId: {
      // Each id is stored before its lookup, so the exception names the first missing view.
      id = R.id.appbartitle;
      // Looks only among the views below rootView, so an id placed on the root itself would not be
      // found.
      TextView appbartitle = ViewBindings.findChildViewById(rootView, id);
      if (appbartitle == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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
      LinearLayout grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.more;
      // The generic lookup is cast to ImageView at this assignment; a mismatched view class throws
      // here instead of breaking out.
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.negative;
      TextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.nextTitle;
      TextView nextTitle = ViewBindings.findChildViewById(rootView, id);
      if (nextTitle == null) {
        break missingId;
      }

      id = R.id.nine;
      TextView nine = ViewBindings.findChildViewById(rootView, id);
      if (nine == null) {
        break missingId;
      }

      id = R.id.numQuestionlayout;
      LinearLayout numQuestionlayout = ViewBindings.findChildViewById(rootView, id);
      if (numQuestionlayout == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.pauseOverlay;
      FrameLayout pauseOverlay = ViewBindings.findChildViewById(rootView, id);
      if (pauseOverlay == null) {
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

      id = R.id.timelayout;
      // Ids are taken in case-insensitive alphabetical order, so timelayout is looked up before
      // timeRemain and title.
      LinearLayout timelayout = ViewBindings.findChildViewById(rootView, id);
      if (timelayout == null) {
        break missingId;
      }

      id = R.id.timeRemain;
      TextView timeRemain = ViewBindings.findChildViewById(rootView, id);
      if (timeRemain == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.zero;
      // Last lookup; if both btnCancel and zero are missing, the message names btnCancel because
      // it is checked first.
      TextView zero = ViewBindings.findChildViewById(rootView, id);
      if (zero == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityGameCountBinding((FrameLayout) rootView, appbartitle, btnCancel,
          btnConfirm, close, eight, five, fl, four, grid, more, negative, nextTitle, nine,
          numQuestionlayout, one, pauseOverlay, recall, result, seven, six, three, timelayout,
          timeRemain, title, titleCount, two, zero);
    }
    // getResourceName returns the package:type/entry form, so a missing pauseOverlay is reported
    // with a name ending in :id/pauseOverlay.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the mismatch at binding time, so no returned binding ever has
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
