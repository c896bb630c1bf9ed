/*
 * Gives typed access to four required children of the activity_lang_select layout: an AdView, an
 * ImageView, a RecyclerView and a ConstraintLayout, beside the LinearLayout root. Both inflate
 * overloads lead to bind, which looks the children up one at a time and calls the private
 * constructor only after all four are found. A missing child ends bind with a NullPointerException
 * naming its resource, so no instance ever holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ledapplication.R;

import led.banner.scroller.textboard.ad.AdView;

public final class ActivityLangSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A view of another class under ad_view fails bind with ClassCastException, not the
     * missing-view message, since the generic lookup casts on assignment.
     */
    @NonNull
    public final AdView adView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout statusBar;

    private ActivityLangSelectBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
            @NonNull ImageView btnClose, @NonNull RecyclerView recyclerView,
            @NonNull ConstraintLayout statusBar) {
        this.rootView = rootView;
        this.adView = adView;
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
    public static ActivityLangSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLangSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False makes inflate return the inflated top view instead of parent; a true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_lang_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLangSelectBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Lookups run in field order, so with ad_view present but btn_close absent, id is
        // R.id.btn_close at the break and the message ends in id/btn_close.
        missingId: {
            id = R.id.ad_view;
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.status_bar;
            ConstraintLayout statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout's top view is not a
            // LinearLayout.
            return new ActivityLangSelectBinding((LinearLayout) rootView, adView, btnClose,
                    recyclerView, statusBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
