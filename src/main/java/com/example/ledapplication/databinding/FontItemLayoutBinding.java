/*
 * Binds the font_item_layout layout: a FrameLayout root, also exposed as layout, with a checkbox
 * View and a TextView. inflate always ends in bind, which looks up the checkbox, takes the root as
 * layout, then looks up the text view. The first missing view leads to an exception naming its
 * resource.
 */
package com.example.ledapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ledapplication.R;

public final class FontItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View checkbox;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final TextView tv;

  /**
   * Private; bind is the only caller, with both children found.
   */
  private FontItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull View checkbox,
      @NonNull FrameLayout layout, @NonNull TextView tv) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.layout = layout;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is given for layout params only; attaching is done by the next branch.
    View root = inflater.inflate(R.layout.font_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkbox;
      View checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The root is cast between the two lookups; with checkbox present and a root that is not a
      // FrameLayout, a ClassCastException comes before tv is checked.
      FrameLayout layout = (FrameLayout) rootView;

      id = R.id.tv;
      // A view with id tv that is not a TextView fails the assignment with a ClassCastException.
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new FontItemLayoutBinding((FrameLayout) rootView, checkbox, layout, tv);
    }
    // id holds the id set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
