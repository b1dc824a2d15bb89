/*
 * Exposes the views of the fragment_edit_userinfo layout as eleven final fields under a
 * LinearLayout root. The inflate overloads build the view tree and pass its root to bind. bind
 * resolves each view by id in order and either returns a complete binding or throws, naming the
 * first id it could not find.
 */
package com.quaronor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronor.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds only references to views; it keeps no other state, and each instance comes from a bind
 * call in which every lookup succeeded.
 */
public final class FragmentEditUserinfoBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout; any other root type makes bind fail with
   * ClassCastException.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView age;

  @NonNull public final CircleImageView avatarImage;

  @NonNull public final LinearLayout changeAvator;

  @NonNull public final LinearLayout chooseDate;

  @NonNull public final LinearLayout chooseSex;

  @NonNull public final LinearLayout editNickname;

  @NonNull public final LinearLayout editSignature;

  @NonNull public final Button save;

  @NonNull public final TextView signatureED;

  @NonNull public final TextView tvSex;

  @NonNull public final TextView usernameTV;

  /**
   * Private, so partial bindings cannot be made; bind calls it only when all eleven views are
   * present.
   */
  private FragmentEditUserinfoBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull CircleImageView avatarImage, @NonNull LinearLayout changeAvator,
      @NonNull LinearLayout chooseDate, @NonNull LinearLayout chooseSex,
      @NonNull LinearLayout editNickname, @NonNull LinearLayout editSignature,
      @NonNull Button save, @NonNull TextView signatureED, @NonNull TextView tvSex,
      @NonNull TextView usernameTV) {
    this.rootView = rootView;
    this.age = age;
    this.avatarImage = avatarImage;
    this.changeAvator = changeAvator;
    this.chooseDate = chooseDate;
    this.chooseSex = chooseSex;
    this.editNickname = editNickname;
    this.editSignature = editSignature;
    this.save = save;
    this.signatureED = signatureED;
    this.tvSex = tvSex;
    this.usernameTV = usernameTV;
  }

  /**
   * Gives the root as a LinearLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root instead of the parent, so bind gets the
    // correct view. parent, when given, still shapes the root's LayoutParams, and when
    // attachToParent is true it must not be null.
    View root = inflater.inflate(R.layout.fragment_edit_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditUserinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in alphabetical field order; if age and tvSex are both missing, only age is
      // named, since the method stops at the first miss.
      id = R.id.age;
      // Returns null when no view below rootView has this id; rootView itself is not compared.
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      // The id in the layout is avatar_image while the field is avatarImage, so any rename in the
      // layout has to change this constant as well.
      id = R.id.avatar_image;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.change_avator;
      LinearLayout changeAvator = ViewBindings.findChildViewById(rootView, id);
      if (changeAvator == null) {
        break missingId;
      }

      id = R.id.chooseDate;
      LinearLayout chooseDate = ViewBindings.findChildViewById(rootView, id);
      if (chooseDate == null) {
        break missingId;
      }

      id = R.id.chooseSex;
      LinearLayout chooseSex = ViewBindings.findChildViewById(rootView, id);
      if (chooseSex == null) {
        break missingId;
      }

      id = R.id.editNickname;
      LinearLayout editNickname = ViewBindings.findChildViewById(rootView, id);
      if (editNickname == null) {
        break missingId;
      }

      id = R.id.editSignature;
      LinearLayout editSignature = ViewBindings.findChildViewById(rootView, id);
      if (editSignature == null) {
        break missingId;
      }

      id = R.id.save;
      // The variable's type is checked by a cast at this assignment; a view with this id that is
      // not a Button throws ClassCastException.
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.signatureED;
      TextView signatureED = ViewBindings.findChildViewById(rootView, id);
      if (signatureED == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.usernameTV;
      TextView usernameTV = ViewBindings.findChildViewById(rootView, id);
      if (usernameTV == null) {
        break missingId;
      }

      // Only reached when none of the eleven lookups broke out of the block.
      return new FragmentEditUserinfoBinding((LinearLayout) rootView, age, avatarImage, changeAvator,
          chooseDate, chooseSex, editNickname, editSignature, save, signatureED, tvSex, usernameTV);
    }
    // id still holds the lookup that broke out; getResourceName converts it to a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
