/*
 * Binds the color_item_layout layout, whose FrameLayout root is exposed twice, as getRoot and as
 * itemLayout, along with two plain View children. inflate always ends in bind, which looks up
 * checkbox then item and throws on the first one absent.
 */
package com.example.ledapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ledapplication.R;

public final class ColorItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a plain View, so no narrower type is required of it.
   */
  @NonNull
  public final View checkbox;

  @NonNull
  public final View item;

  @NonNull
  public final FrameLayout itemLayout;

  /**
   * Only bind calls this, with checkbox and item both found.
   */
  private ColorItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull View checkbox,
      @NonNull View item, @NonNull FrameLayout itemLayout) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.item = item;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the root's layout params; adding happens in the branch
    // below.
    View root = inflater.inflate(R.layout.color_item_layout, parent, false);
    // A true flag with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkbox;
      View checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.item;
      View item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // The root itself, taken by cast after both lookups, so a missing child is reported before a
      // non-FrameLayout root is.
      FrameLayout itemLayout = (FrameLayout) rootView;

      return new ColorItemLayoutBinding((FrameLayout) rootView, checkbox, item, itemLayout);
    }
    // Converts the last id tried into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
