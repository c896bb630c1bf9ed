/*
 * Binds the activity_text_select layout, whose top-level view is a LinearLayout, to typed fields
 * for its action bar, close button, RecyclerView and status bar. Inflating goes through inflate,
 * which always ends in bind; bind finds the four children in a fixed order and returns a binding
 * only when all exist. A missing view ends in a NullPointerException naming that view's resource.
 */
package com.example.ledapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ledapplication.R;

public final class ActivityTextSelectBinding implements ViewBinding {
  /**
   * A LinearLayout rather than a ConstraintLayout, matching this layout's top-level view; getRoot
   * returns the same type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout statusBar;

  /**
   * Private, so each binding comes from bind with all four views present.
   */
  private ActivityTextSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull ImageView btnClose,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout statusBar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnClose = btnClose;
    this.recyclerView = recyclerView;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the root is added at most once, by the
    // branch below.
    View root = inflater.inflate(R.layout.activity_text_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_bar;
      ConstraintLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the other ids here, and must match the layout
      // exactly for the lookup to succeed.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // Typed FrameLayout here; the lookup result is cast to this type, so the status_bar view in
      // this layout must be one.
      FrameLayout statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // A top-level view that is not a LinearLayout fails this cast with a ClassCastException.
      return new ActivityTextSelectBinding((LinearLayout) rootView, actionBar, btnClose,
          recyclerView, statusBar);
    }
    // id still holds the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
