/*
 * Exposes the views of the fragment_custom layout as 25 final fields under a ConstraintLayout
 * root. inflate turns the layout into a view tree and passes that tree's root to bind. bind
 * resolves each required child by id in a fixed order and returns a binding only if all of them
 * exist; on the first miss it throws, naming that id. After construction the fields never change,
 * so one binding can be held for as long as its view tree is in use.
 */
package com.quaronor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronor.app.R;
import com.quaronor.app.utils.WeChatSwitch;

/**
 * No public constructor is available, so every instance has passed all 25 lookups in bind and none
 * of its fields is null.
 */
public final class FragmentCustomBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout; if the layout's top element is another
   * type, bind throws ClassCastException before any binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView abacus;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView amouclear;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final CheckBox checkBoxAdd;

  @NonNull
  public final CheckBox checkBoxExcept;

  @NonNull
  public final CheckBox checkBoxRide;

  @NonNull
  public final CheckBox checkBoxSub;

  @NonNull
  public final TextView countTV;

  @NonNull
  public final LinearLayout intervalLayout;

  @NonNull
  public final TextView intervalTV;

  /**
   * Declared as the project's WeChatSwitch class, so the view carrying this id in the layout must
   * be that class or a subclass of it.
   */
  @NonNull
  public final WeChatSwitch limitedTime;

  @NonNull
  public final LinearLayout limitedTimeLayout;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView normal;

  @NonNull
  public final TextView onenumberTV;

  @NonNull
  public final ImageView reduce;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final LinearLayout twoNumberLayout;

  @NonNull
  public final TextView twoNumberText;

  @NonNull
  public final TextView twonumberTV;

  /**
   * Stores the views unchanged; the arguments follow the same alphabetical order as the lookups in
   * bind.
   */
  private FragmentCustomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView abacus,
      @NonNull ImageView add, @NonNull TextView amouclear, @NonNull Button btnSave,
      @NonNull Button btnStart, @NonNull LinearLayout buttonContainer,
      @NonNull CheckBox checkBoxAdd, @NonNull CheckBox checkBoxExcept,
      @NonNull CheckBox checkBoxRide, @NonNull CheckBox checkBoxSub, @NonNull TextView countTV,
      @NonNull LinearLayout intervalLayout, @NonNull TextView intervalTV,
      @NonNull WeChatSwitch limitedTime, @NonNull LinearLayout limitedTimeLayout,
      @NonNull LinearLayout linearLayout5, @NonNull TextView normal, @NonNull TextView onenumberTV,
      @NonNull ImageView reduce, @NonNull LinearLayout tabContainer,
      @NonNull LinearLayout timeLayout, @NonNull TextView timeTV,
      @NonNull LinearLayout twoNumberLayout, @NonNull TextView twoNumberText,
      @NonNull TextView twonumberTV) {
    this.rootView = rootView;
    this.abacus = abacus;
    this.add = add;
    this.amouclear = amouclear;
    this.btnSave = btnSave;
    this.btnStart = btnStart;
    this.buttonContainer = buttonContainer;
    this.checkBoxAdd = checkBoxAdd;
    this.checkBoxExcept = checkBoxExcept;
    this.checkBoxRide = checkBoxRide;
    this.checkBoxSub = checkBoxSub;
    this.countTV = countTV;
    this.intervalLayout = intervalLayout;
    this.intervalTV = intervalTV;
    this.limitedTime = limitedTime;
    this.limitedTimeLayout = limitedTimeLayout;
    this.linearLayout5 = linearLayout5;
    this.normal = normal;
    this.onenumberTV = onenumberTV;
    this.reduce = reduce;
    this.tabContainer = tabContainer;
    this.timeLayout = timeLayout;
    this.timeTV = timeTV;
    this.twoNumberLayout = twoNumberLayout;
    this.twoNumberText = twoNumberText;
    this.twonumberTV = twonumberTV;
  }

  /**
   * Returns the root as a ConstraintLayout, narrower than the View that ViewBinding declares, so
   * callers can use it without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root carries no LayoutParams
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when the caller asks to attach. That way inflate returns
    // the layout root itself and not the parent, while the parent can still generate the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_custom, parent, false);
    if (attachToParent) {
      // Adding by hand afterwards gives the same attached result; this call needs a non-null
      // parent whenever attachToParent is true.
      parent.addView(root);
    }
    // bind always receives the layout root, whether or not that root was added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block has one normal exit, the return at its end. Each failed lookup breaks out
    // past that return to the throw, and id is left holding the view that was not found.
    missingId: {
      // Lookups run alphabetically by field name. If both countTV and timeTV are absent, the
      // exception names countTV, because it is checked first and the method stops there.
      id = R.id.abacus;
      // Only descendants of rootView are searched; rootView's own id is never matched here.
      TextView abacus = ViewBindings.findChildViewById(rootView, id);
      if (abacus == null) {
        break missingId;
      }

      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.amouclear;
      TextView amouclear = ViewBindings.findChildViewById(rootView, id);
      if (amouclear == null) {
        break missingId;
      }

      id = R.id.btnSave;
      // The generic result is cast to the declared type at this assignment. A view with this id
      // that is not a Button throws ClassCastException instead of yielding null.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.checkBoxAdd;
      CheckBox checkBoxAdd = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAdd == null) {
        break missingId;
      }

      id = R.id.checkBoxExcept;
      CheckBox checkBoxExcept = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxExcept == null) {
        break missingId;
      }

      id = R.id.checkBoxRide;
      CheckBox checkBoxRide = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxRide == null) {
        break missingId;
      }

      id = R.id.checkBoxSub;
      CheckBox checkBoxSub = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSub == null) {
        break missingId;
      }

      id = R.id.countTV;
      TextView countTV = ViewBindings.findChildViewById(rootView, id);
      if (countTV == null) {
        break missingId;
      }

      id = R.id.intervalLayout;
      LinearLayout intervalLayout = ViewBindings.findChildViewById(rootView, id);
      if (intervalLayout == null) {
        break missingId;
      }

      id = R.id.intervalTV;
      TextView intervalTV = ViewBindings.findChildViewById(rootView, id);
      if (intervalTV == null) {
        break missingId;
      }

      id = R.id.limitedTime;
      // If this id belongs to a plain Switch or another class in the layout, the assignment's cast
      // fails, even though the view is present.
      WeChatSwitch limitedTime = ViewBindings.findChildViewById(rootView, id);
      if (limitedTime == null) {
        break missingId;
      }

      id = R.id.limitedTimeLayout;
      LinearLayout limitedTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitedTimeLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.normal;
      TextView normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.onenumberTV;
      TextView onenumberTV = ViewBindings.findChildViewById(rootView, id);
      if (onenumberTV == null) {
        break missingId;
      }

      id = R.id.reduce;
      ImageView reduce = ViewBindings.findChildViewById(rootView, id);
      if (reduce == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.twoNumberLayout;
      LinearLayout twoNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoNumberLayout == null) {
        break missingId;
      }

      id = R.id.twoNumberText;
      TextView twoNumberText = ViewBindings.findChildViewById(rootView, id);
      if (twoNumberText == null) {
        break missingId;
      }

      id = R.id.twonumberTV;
      TextView twonumberTV = ViewBindings.findChildViewById(rootView, id);
      if (twonumberTV == null) {
        break missingId;
      }

      // Reached only after all 25 checks found their views, so every @NonNull field of the new
      // binding is set.
      return new FragmentCustomBinding((ConstraintLayout) rootView, abacus, add, amouclear, btnSave,
          btnStart, buttonContainer, checkBoxAdd, checkBoxExcept, checkBoxRide, checkBoxSub,
          countTV, intervalLayout, intervalTV, limitedTime, limitedTimeLayout, linearLayout5,
          normal, onenumberTV, reduce, tabContainer, timeLayout, timeTV, twoNumberLayout,
          twoNumberText, twonumberTV);
    }
    // Turns the numeric id into its resource name, such as "com.quaronor.app:id/abacus", so
    // the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The absence is reported by throwing rather than by returning null, so no caller ever holds a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
