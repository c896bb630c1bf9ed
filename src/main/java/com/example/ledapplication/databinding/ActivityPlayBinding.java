/*
 * Gives typed access to the views of the activity_play layout, so callers skip repeated id
 * lookups. Both inflate overloads inflate the layout and then hand the new root to bind, and a
 * caller holding an already inflated root can call bind directly. bind looks up ten required
 * children in a fixed order and builds the binding only when all are found; otherwise it throws,
 * naming the first absent view. Every field is final, so one binding stays tied to one inflated
 * view tree.
 */
package com.example.ledapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ledapplication.R;

import led.banner.scroller.textboard.view.MarqueeView;

public final class ActivityPlayBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot; bind fills it by casting the view it is
   * given, so a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBack2;

  @NonNull
  public final ImageView btnChangeOrientation;

  @NonNull
  public final ImageView btnChangeOrientation2;

  @NonNull
  public final View coverView;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ConstraintLayout landBar;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final ConstraintLayout portraitBar;

  @NonNull
  public final LinearLayout statusBar;

  /**
   * Private, so instances come only from bind, after each required view has been found non-null.
   */
  private ActivityPlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnBack2, @NonNull ImageView btnChangeOrientation,
      @NonNull ImageView btnChangeOrientation2, @NonNull View coverView,
      @NonNull ImageView imageBackground, @NonNull ConstraintLayout landBar,
      @NonNull MarqueeView marqueeView, @NonNull ConstraintLayout portraitBar,
      @NonNull LinearLayout statusBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBack2 = btnBack2;
    this.btnChangeOrientation = btnChangeOrientation;
    this.btnChangeOrientation2 = btnChangeOrientation2;
    this.coverView = coverView;
    this.imageBackground = imageBackground;
    this.landBar = landBar;
    this.marqueeView = marqueeView;
    this.portraitBar = portraitBar;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root takes no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without adding it; the add, when wanted, is done just below.
    View root = inflater.inflate(R.layout.activity_play, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores id before its lookup, so on leaving the block id names the lookup that just
    // returned null.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_back_2;
      ImageView btnBack2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBack2 == null) {
        break missingId;
      }

      id = R.id.btn_change_orientation;
      ImageView btnChangeOrientation = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeOrientation == null) {
        break missingId;
      }

      id = R.id.btn_change_orientation_2;
      ImageView btnChangeOrientation2 = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeOrientation2 == null) {
        break missingId;
      }

      id = R.id.cover_view;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.land_bar;
      ConstraintLayout landBar = ViewBindings.findChildViewById(rootView, id);
      if (landBar == null) {
        break missingId;
      }

      id = R.id.marquee_view;
      // The lookup is generic, so a view with this id that is not a MarqueeView fails the
      // assignment with a ClassCastException rather than giving null.
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.portrait_bar;
      ConstraintLayout portraitBar = ViewBindings.findChildViewById(rootView, id);
      if (portraitBar == null) {
        break missingId;
      }

      id = R.id.status_bar;
      LinearLayout statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views.
      return new ActivityPlayBinding((ConstraintLayout) rootView, btnBack, btnBack2,
          btnChangeOrientation, btnChangeOrientation2, coverView, imageBackground, landBar,
          marqueeView, portraitBar, statusBar);
    }
    // getResourceName turns the int id into a name of the form package:id/entry; with btn_back
    // present and btn_back_2 absent, the message ends in the name of btn_back_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
