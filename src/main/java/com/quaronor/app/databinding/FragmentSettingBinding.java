/*
 * Gives typed access to the views of fragment_setting, whose root is a ScrollView rather than the
 * LinearLayout of the dialog bindings. inflate creates the layout, optionally adds it to a parent,
 * and passes the root to bind. bind looks up fourteen child views by id in a fixed order: eight
 * Switch, five TextView and one Button. It either calls the private constructor with all of them
 * or throws NullPointerException naming the first id it could not find, so a binding never holds a
 * null view.
 */
package com.quaronor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronor.app.R;

/**
 * Binds fragment_setting: one android.widget.Switch per game setting (shock is vibrate), the
 * clickable text rows, and the logout button (id Logout, field logout).
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Because this root is a ScrollView, getRoot here returns ScrollView; code written against the
   * LinearLayout roots of other bindings cannot take it unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView aboutusTV;

  /**
   * Each Switch field needs a view in the layout that is android.widget.Switch or a subclass; a
   * switch class outside that hierarchy fails the assignment in bind with ClassCastException, not
   * NullPointerException.
   */
  @NonNull
  public final Switch changekeyboard;

  @NonNull
  public final Switch hidecountdown;

  @NonNull
  public final Switch hidequestionnum;

  @NonNull
  public final Switch inputorder;

  @NonNull
  public final TextView joinQQGroup;

  @NonNull
  public final Switch keySoundeffect;

  @NonNull
  public final TextView layoutSetting;

  @NonNull
  public final Button logout;

  @NonNull
  public final Switch negative;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final Switch schult;

  @NonNull
  public final TextView serviceAgreement;

  @NonNull
  public final Switch shock;

  /**
   * Parameter order must match the call at the end of bind; eight parameters share the type
   * Switch, so swapping two of them still compiles but binds the wrong setting.
   */
  private FragmentSettingBinding(@NonNull ScrollView rootView, @NonNull TextView aboutusTV,
      @NonNull Switch changekeyboard, @NonNull Switch hidecountdown,
      @NonNull Switch hidequestionnum, @NonNull Switch inputorder, @NonNull TextView joinQQGroup,
      @NonNull Switch keySoundeffect, @NonNull TextView layoutSetting, @NonNull Button logout,
      @NonNull Switch negative, @NonNull TextView privacyPolicy, @NonNull Switch schult,
      @NonNull TextView serviceAgreement, @NonNull Switch shock) {
    this.rootView = rootView;
    this.aboutusTV = aboutusTV;
    this.changekeyboard = changekeyboard;
    this.hidecountdown = hidecountdown;
    this.hidequestionnum = hidequestionnum;
    this.inputorder = inputorder;
    this.joinQQGroup = joinQQGroup;
    this.keySoundeffect = keySoundeffect;
    this.layoutSetting = layoutSetting;
    this.logout = logout;
    this.negative = negative;
    this.privacyPolicy = privacyPolicy;
    this.schult = schult;
    this.serviceAgreement = serviceAgreement;
    this.shock = shock;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Covariant override of ViewBinding.getRoot, narrowing the return type to ScrollView.
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so the returned root is the layout's own view.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is the id whose view was not found.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the exception names the first missing view.
      id = R.id.aboutusTV;
      TextView aboutusTV = ViewBindings.findChildViewById(rootView, id);
      if (aboutusTV == null) {
        break missingId;
      }

      id = R.id.changekeyboard;
      Switch changekeyboard = ViewBindings.findChildViewById(rootView, id);
      if (changekeyboard == null) {
        break missingId;
      }

      id = R.id.hidecountdown;
      Switch hidecountdown = ViewBindings.findChildViewById(rootView, id);
      if (hidecountdown == null) {
        break missingId;
      }

      id = R.id.hidequestionnum;
      Switch hidequestionnum = ViewBindings.findChildViewById(rootView, id);
      if (hidequestionnum == null) {
        break missingId;
      }

      id = R.id.inputorder;
      Switch inputorder = ViewBindings.findChildViewById(rootView, id);
      if (inputorder == null) {
        break missingId;
      }

      id = R.id.joinQQGroup;
      TextView joinQQGroup = ViewBindings.findChildViewById(rootView, id);
      if (joinQQGroup == null) {
        break missingId;
      }

      id = R.id.keySoundeffect;
      Switch keySoundeffect = ViewBindings.findChildViewById(rootView, id);
      if (keySoundeffect == null) {
        break missingId;
      }

      id = R.id.layoutSetting;
      TextView layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      // The id is spelled Logout while the field is logout; ids are case-sensitive, so the layout
      // and this lookup must use the same spelling.
      id = R.id.Logout;
      Button logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.negative;
      Switch negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.schult;
      Switch schult = ViewBindings.findChildViewById(rootView, id);
      if (schult == null) {
        break missingId;
      }

      id = R.id.serviceAgreement;
      TextView serviceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (serviceAgreement == null) {
        break missingId;
      }

      id = R.id.shock;
      // When several views are missing, the message names only the first in this order; shock is
      // reported only if all thirteen views before it were found.
      Switch shock = ViewBindings.findChildViewById(rootView, id);
      if (shock == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new FragmentSettingBinding((ScrollView) rootView, aboutusTV, changekeyboard,
          hidecountdown, hidequestionnum, inputorder, joinQQGroup, keySoundeffect, layoutSetting,
          logout, negative, privacyPolicy, schult, serviceAgreement, shock);
    }
    // Turns the id into a resource name of the form package:id/Logout when the Logout view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
