/*
 * Binds the img_bg_all_item_layout layout, exposing its FrameLayout root twice, as getRoot and as
 * itemLayout, plus a checkbox View, an add ImageView and a CustomImageView. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up the three children in order, takes
 * the root by cast, and throws on the first missing child.
 */
package com.example.ledapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ledapplication.R;

import led.banner.scroller.textboard.view.CustomImageView;

public final class ImgBgAllItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View checkbox;

  @NonNull
  public final ImageView imgAdd;

  /**
   * A CustomImageView, so the view with id item in this layout must be one.
   */
  @NonNull
  public final CustomImageView item;

  @NonNull
  public final FrameLayout itemLayout;

  /**
   * Private; each binding comes from bind with all three children found.
   */
  private ImgBgAllItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull View checkbox,
      @NonNull ImageView imgAdd, @NonNull CustomImageView item, @NonNull FrameLayout itemLayout) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgAdd = imgAdd;
    this.item = item;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgBgAllItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgBgAllItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent; the branch below adds the root only when asked.
    View root = inflater.inflate(R.layout.img_bg_all_item_layout, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgBgAllItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkbox;
      View checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Checked after checkbox, so with both missing the message names checkbox.
      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.item;
      // A view with this id of another type fails here with a ClassCastException rather than
      // giving null.
      CustomImageView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // Cast only after all three lookups pass, so a missing child is reported before a root-type
      // mismatch.
      FrameLayout itemLayout = (FrameLayout) rootView;

      return new ImgBgAllItemLayoutBinding((FrameLayout) rootView, checkbox, imgAdd, item,
          itemLayout);
    }
    // Only a break reaches this line, with id set to the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
