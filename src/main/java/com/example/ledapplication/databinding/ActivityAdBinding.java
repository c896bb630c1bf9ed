/*
 * Wraps the inflated activity_ad layout, exposing only its top view: both inflate overloads end in
 * bind, which null-checks that view, casts it to ConstraintLayout and keeps it for getRoot.
 */
package com.example.ledapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.ledapplication.R;

public final class ActivityAdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityAdBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets parent supply layout params while inflate still returns
        // the layout's own top view, which bind needs; a true attachToParent requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when the view is not a ConstraintLayout.
        return new ActivityAdBinding((ConstraintLayout) rootView);
    }
}
