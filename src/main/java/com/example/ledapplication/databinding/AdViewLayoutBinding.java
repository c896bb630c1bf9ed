/*
 * Binds the ad_view_layout layout, exposing its top-level ConstraintLayout, an add button and a
 * native ad TemplateView. Both inflate overloads route through bind, which takes the layout view
 * straight from the root and looks up the other two children. An absent child leads to a
 * NullPointerException naming its resource.
 */
package com.example.ledapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ledapplication.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class AdViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; it is exposed as its own public field.
   */
  @NonNull
  public final ConstraintLayout adLayout;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TemplateView myTemplate;

  /**
   * Private; bind passes the root twice, once as rootView and once as adLayout.
   */
  private AdViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adLayout, @NonNull TextView btnAdd,
      @NonNull TemplateView myTemplate) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnAdd = btnAdd;
    this.myTemplate = myTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; adding to parent is handled by the check below.
    View root = inflater.inflate(R.layout.ad_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root by cast, not looked up; if the cast fails it throws a
      // ClassCastException before any id is set.
      ConstraintLayout adLayout = (ConstraintLayout) rootView;

      // From here each lookup stores its id first, so the reported name matches the view that was
      // not found.
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.my_template;
      // A view with this id of another type fails the assignment with a ClassCastException.
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      return new AdViewLayoutBinding((ConstraintLayout) rootView, adLayout, btnAdd, myTemplate);
    }
    // Only a failed lookup reaches this, so id is always set here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
