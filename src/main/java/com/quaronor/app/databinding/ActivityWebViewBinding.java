/*
 * Gives typed access to activity_web_view. inflate builds the tree and passes its root to bind,
 * which resolves appbarlayout, progressBar and webView in that order and stops at the first one
 * that is missing. The included bar is wrapped in its own LayoutAppbarBinding, so its views are
 * reached through the appbarlayout field rather than as fields of this class.
 */
package com.quaronor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronor.app.R;

/**
 * Binds activity_web_view: the included layout_appbar (appbarlayout: title, leftImageButton,
 * rightImageButton), a horizontal progressBar (GONE by default) and the webView.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appbarlayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAppbarBinding appbarlayout, @NonNull ProgressBar progressBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's LayoutParams apply to the root without attaching
    // it yet; a null parent combined with attachToParent true fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbarlayout;
      View appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }
      // The include keeps the id appbarlayout on layout_appbar's root, which is bound as a whole.
      LayoutAppbarBinding binding_appbarlayout = LayoutAppbarBinding.bind(appbarlayout);

      id = R.id.progressBar;
      // Each lookup first overwrites id, so when a check breaks out of the labelled block, id
      // holds exactly the view that was missing.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityWebViewBinding((LinearLayout) rootView, binding_appbarlayout, progressBar,
          webView);
    }
    // Reached only through a break. For example, a layout without webView leaves id at
    // R.id.webView, and getResourceName turns it into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
