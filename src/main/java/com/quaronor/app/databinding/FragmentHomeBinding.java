/*
 * Exposes the views of the fragment_home layout as 13 final fields under a ConstraintLayout root.
 * The inflate overloads create the view tree and pass its root to bind. bind resolves each child
 * by id in a fixed order and builds a binding only when every lookup finds a view. Otherwise it
 * throws with the first missing id, so an existing binding never holds a null view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brisavik.app.utils.AutoPollRecyclerView;

import com.quaronor.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances can only be made through bind, so each of the thirteen fields is non-null.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; a layout with any other root type fails at
   * that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView abacusLayout;

  @NonNull
  public final CardView amouclearLayout;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView chartsButton;

  @NonNull
  public final CardView customLayout;

  @NonNull
  public final CardView normalLayout;

  /**
   * Declared as AutoPollRecyclerView from the cn.brisavik.app.utils package, so the layout's view
   * with this id must be an instance of that class.
   */
  @NonNull
  public final AutoPollRecyclerView noticeRecyclerView;

  @NonNull
  public final TextView rankTV;

  @NonNull
  public final TextView score;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final TextView signature;

  @NonNull
  public final LinearLayout titleSection;

  @NonNull
  public final TextView username;

  /**
   * Private; bind calls it only after all thirteen lookups have returned views.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView abacusLayout,
      @NonNull CardView amouclearLayout, @NonNull CircleImageView avatar,
      @NonNull TextView chartsButton, @NonNull CardView customLayout,
      @NonNull CardView normalLayout, @NonNull AutoPollRecyclerView noticeRecyclerView,
      @NonNull TextView rankTV, @NonNull TextView score, @NonNull ImageView setting,
      @NonNull TextView signature, @NonNull LinearLayout titleSection, @NonNull TextView username) {
    this.rootView = rootView;
    this.abacusLayout = abacusLayout;
    this.amouclearLayout = amouclearLayout;
    this.avatar = avatar;
    this.chartsButton = chartsButton;
    this.customLayout = customLayout;
    this.normalLayout = normalLayout;
    this.noticeRecyclerView = noticeRecyclerView;
    this.rankTV = rankTV;
    this.score = score;
    this.setting = setting;
    this.signature = signature;
    this.titleSection = titleSection;
    this.username = username;
  }

  /**
   * Narrows the root to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes give it no LayoutParams until it is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root, the view bind must receive, even when
    // a parent is supplied for its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of inside inflate; a true flag with a null parent throws at
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any null lookup breaks to the code after the block, skipping the return. If chartsButton and
    // score are both absent, id still holds chartsButton's value, since it is checked first.
    missingId: {
      id = R.id.abacusLayout;
      // Looks only at descendants of rootView and casts the result to CardView at this assignment,
      // so a view of the wrong class throws ClassCastException.
      CardView abacusLayout = ViewBindings.findChildViewById(rootView, id);
      if (abacusLayout == null) {
        break missingId;
      }

      id = R.id.amouclearLayout;
      CardView amouclearLayout = ViewBindings.findChildViewById(rootView, id);
      if (amouclearLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.chartsButton;
      TextView chartsButton = ViewBindings.findChildViewById(rootView, id);
      if (chartsButton == null) {
        break missingId;
      }

      id = R.id.customLayout;
      CardView customLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.normalLayout;
      CardView normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.noticeRecyclerView;
      AutoPollRecyclerView noticeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (noticeRecyclerView == null) {
        break missingId;
      }

      id = R.id.rankTV;
      TextView rankTV = ViewBindings.findChildViewById(rootView, id);
      if (rankTV == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.titleSection;
      LinearLayout titleSection = ViewBindings.findChildViewById(rootView, id);
      if (titleSection == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The only normal exit; by this point all thirteen views are known to be present.
      return new FragmentHomeBinding((ConstraintLayout) rootView, abacusLayout, amouclearLayout,
          avatar, chartsButton, customLayout, normalLayout, noticeRecyclerView, rankTV, score,
          setting, signature, titleSection, username);
    }
    // Converts the numeric id to a name, such as "com.quaronor.app:id/username", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with an exception instead of returning null, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
