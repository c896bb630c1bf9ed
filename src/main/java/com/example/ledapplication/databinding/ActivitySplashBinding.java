/*
 * Binds the activity_splash layout's two required children, an ImageView and a ProgressBar, to
 * final fields. Both inflate overloads end in bind, which looks the two views up in order and
 * throws with the missing view's resource name if one is absent.
 */
package com.example.ledapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ledapplication.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only bind calls this, after both lookups came back non-null.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.icon = icon;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but never attaching here keeps the parent's layout params on the root while
    // leaving the choice to add it to the next step.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // icon is checked first, so when both views are absent the error names icon.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast needs the layout's top-level view to be a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, icon, progressBar);
    }
    // Reached only by a break, by which point id holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
