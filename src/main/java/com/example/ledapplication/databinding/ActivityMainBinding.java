/*
 * Maps the activity_main layout onto typed, public, final fields so callers reach its child views
 * without their own lookups. Either inflate overload builds the tree from R.layout.activity_main
 * and passes its top view to bind, which looks up every required child under that root in a fixed
 * order. Only when all are present does bind hand them, with the root, to the private constructor.
 * The first lookup that returns null ends the search, and its id becomes a resource name in the
 * NullPointerException message, so a binding is either complete or never created.
 */
package com.example.ledapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ledapplication.R;

import led.banner.scroller.textboard.ad.AdView;
import led.banner.scroller.textboard.view.MarqueeView;

/**
 * The constructor is private and called only from bind, so holding an instance means every child
 * lookup succeeded.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Kept as ConstraintLayout because bind casts the top view to that type; getRoot hands back
     * this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout actionBar;

    /**
     * Typed with the app's AdView class; bind's generic lookup casts on assignment, so another
     * view class under ad_view throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final AdView adView;

    /**
     * One of several RecyclerView fields; their shared type means only the ids in bind keep them
     * apart, and two of them swapped in the constructor call would still compile.
     */
    @NonNull
    public final RecyclerView bgColorRecyclerView;

    @NonNull
    public final RecyclerView bgGradientColorRecyclerView;

    @NonNull
    public final RecyclerView bgImgRecyclerView;

    /**
     * blink_seekbar, speed_seekbar and text_size_seekbar all bind to SeekBar fields, so, as with
     * the RecyclerView ones, argument order in bind alone decides which field gets which view.
     */
    @NonNull
    public final SeekBar blinkSeekbar;

    /**
     * Declared as TextView, so any TextView or subclass under btn_lang satisfies the lookup's
     * cast.
     */
    @NonNull
    public final TextView btnLang;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final TextView btnPrivacyPolicy;

    @NonNull
    public final TextView btnRate;

    @NonNull
    public final TextView btnShare;

    @NonNull
    public final ImageView btnTextHistory;

    /**
     * Plain View type, so no class check applies to cover_view; only its absence can stop bind at
     * that step.
     */
    @NonNull
    public final View coverView;

    @NonNull
    public final ImageButton fontMore;

    @NonNull
    public final RecyclerView fontRecyclerView;

    @NonNull
    public final ImageView imageBackground;

    @NonNull
    public final ImageButton imgMore;

    @NonNull
    public final LinearLayout inputLayout;

    /**
     * The view under input_tv must be an EditText or subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final EditText inputTv;

    @NonNull
    public final ImageView loading;

    /**
     * CardView comes from androidx.cardview, so the layout must place that class or a subclass
     * under main_view.
     */
    @NonNull
    public final CardView mainView;

    /**
     * Typed with the app's MarqueeView class; the same cast-on-assignment rule as adView applies
     * to marquee_view.
     */
    @NonNull
    public final MarqueeView marqueeView;

    @NonNull
    public final ImageButton playBtn;

    @NonNull
    public final ImageButton playLeftBtn;

    /**
     * Like coverView, a plain View, so play_left_btn_selected may be any view class;
     * playRightBtnSelected below is the same.
     */
    @NonNull
    public final View playLeftBtnSelected;

    @NonNull
    public final ImageButton playRightBtn;

    @NonNull
    public final View playRightBtnSelected;

    @NonNull
    public final ImageButton recordBtn;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final RecyclerView shapeRecyclerView;

    @NonNull
    public final SeekBar speedSeekbar;

    /**
     * Here status_bar is a FrameLayout, while the img-select and lang-select bindings read the
     * same id as a ConstraintLayout; each field's type follows its own layout, not the id.
     */
    @NonNull
    public final FrameLayout statusBar;

    @NonNull
    public final ImageView subedIc;

    @NonNull
    public final TextView subscribeBtn;

    @NonNull
    public final RecyclerView textColorRecyclerView;

    @NonNull
    public final RecyclerView textGradientColorRecyclerView;

    @NonNull
    public final SeekBar textSizeSeekbar;

    /**
     * Last field and last lookup in bind, so its absence is reported only when every earlier view
     * was found.
     */
    @NonNull
    public final TextView textTip;

    /**
     * Takes the root plus each child in field order; bind is the only caller, and because many
     * parameters share a type (RecyclerView, TextView, ImageButton, SeekBar, ImageView, View), an
     * argument shifted by one there compiles yet binds the wrong view to a field.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout actionBar, @NonNull AdView adView,
            @NonNull RecyclerView bgColorRecyclerView,
            @NonNull RecyclerView bgGradientColorRecyclerView,
            @NonNull RecyclerView bgImgRecyclerView, @NonNull SeekBar blinkSeekbar,
            @NonNull TextView btnLang, @NonNull TextView btnOk,
            @NonNull TextView btnPrivacyPolicy, @NonNull TextView btnRate,
            @NonNull TextView btnShare, @NonNull ImageView btnTextHistory,
            @NonNull View coverView, @NonNull ImageButton fontMore,
            @NonNull RecyclerView fontRecyclerView, @NonNull ImageView imageBackground,
            @NonNull ImageButton imgMore, @NonNull LinearLayout inputLayout,
            @NonNull EditText inputTv, @NonNull ImageView loading, @NonNull CardView mainView,
            @NonNull MarqueeView marqueeView, @NonNull ImageButton playBtn,
            @NonNull ImageButton playLeftBtn, @NonNull View playLeftBtnSelected,
            @NonNull ImageButton playRightBtn, @NonNull View playRightBtnSelected,
            @NonNull ImageButton recordBtn, @NonNull ScrollView scrollView,
            @NonNull RecyclerView shapeRecyclerView, @NonNull SeekBar speedSeekbar,
            @NonNull FrameLayout statusBar, @NonNull ImageView subedIc,
            @NonNull TextView subscribeBtn, @NonNull RecyclerView textColorRecyclerView,
            @NonNull RecyclerView textGradientColorRecyclerView, @NonNull SeekBar textSizeSeekbar,
            @NonNull TextView textTip) {
        // Plain stores with no checks; the non-null guarantee comes entirely from bind.
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.adView = adView;
        this.bgColorRecyclerView = bgColorRecyclerView;
        this.bgGradientColorRecyclerView = bgGradientColorRecyclerView;
        this.bgImgRecyclerView = bgImgRecyclerView;
        this.blinkSeekbar = blinkSeekbar;
        this.btnLang = btnLang;
        this.btnOk = btnOk;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnRate = btnRate;
        this.btnShare = btnShare;
        this.btnTextHistory = btnTextHistory;
        this.coverView = coverView;
        this.fontMore = fontMore;
        this.fontRecyclerView = fontRecyclerView;
        this.imageBackground = imageBackground;
        this.imgMore = imgMore;
        this.inputLayout = inputLayout;
        this.inputTv = inputTv;
        this.loading = loading;
        this.mainView = mainView;
        this.marqueeView = marqueeView;
        this.playBtn = playBtn;
        this.playLeftBtn = playLeftBtn;
        this.playLeftBtnSelected = playLeftBtnSelected;
        this.playRightBtn = playRightBtn;
        this.playRightBtnSelected = playRightBtnSelected;
        this.recordBtn = recordBtn;
        this.scrollView = scrollView;
        this.shapeRecyclerView = shapeRecyclerView;
        this.speedSeekbar = speedSeekbar;
        this.statusBar = statusBar;
        this.subedIc = subedIc;
        this.subscribeBtn = subscribeBtn;
        this.textColorRecyclerView = textColorRecyclerView;
        this.textGradientColorRecyclerView = textGradientColorRecyclerView;
        this.textSizeSeekbar = textSizeSeekbar;
        this.textTip = textTip;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast to use
     * layout-specific methods.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container; they come
        // later from whatever adds it, for example setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False makes inflate return the layout's own top view, which bind needs, rather than
        // parent; a non-null parent still supplies layout params for that view.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // A true attachToParent needs a non-null parent, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attachment happens before bind, so if a required child is missing the root is already
        // inside parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Each failed lookup breaks out of this block with id still holding the id it tried, so
        // the code after the block can name it; a full pass returns from inside and never reaches
        // that code.
        missingId: {
            // Lookup order decides which id is reported when several are absent: with both
            // action_bar and text_tip missing, the message names action_bar.
            id = R.id.action_bar;
            // A null result from the lookup is what breaks out here; a found view of the wrong
            // class throws ClassCastException on this assignment instead.
            RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.ad_view;
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.bg_color_recyclerView;
            RecyclerView bgColorRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (bgColorRecyclerView == null) {
                break missingId;
            }

            id = R.id.bg_gradient_color_recyclerView;
            RecyclerView bgGradientColorRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (bgGradientColorRecyclerView == null) {
                break missingId;
            }

            id = R.id.bg_img_recyclerView;
            RecyclerView bgImgRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (bgImgRecyclerView == null) {
                break missingId;
            }

            id = R.id.blink_seekbar;
            SeekBar blinkSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (blinkSeekbar == null) {
                break missingId;
            }

            id = R.id.btn_lang;
            TextView btnLang = ViewBindings.findChildViewById(rootView, id);
            if (btnLang == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            TextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.btn_privacy_policy;
            TextView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (btnPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.btn_rate;
            TextView btnRate = ViewBindings.findChildViewById(rootView, id);
            if (btnRate == null) {
                break missingId;
            }

            id = R.id.btn_share;
            TextView btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.btn_text_history;
            ImageView btnTextHistory = ViewBindings.findChildViewById(rootView, id);
            if (btnTextHistory == null) {
                break missingId;
            }

            id = R.id.cover_view;
            View coverView = ViewBindings.findChildViewById(rootView, id);
            if (coverView == null) {
                break missingId;
            }

            id = R.id.font_more;
            ImageButton fontMore = ViewBindings.findChildViewById(rootView, id);
            if (fontMore == null) {
                break missingId;
            }

            id = R.id.font_recyclerView;
            RecyclerView fontRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (fontRecyclerView == null) {
                break missingId;
            }

            id = R.id.image_background;
            ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageBackground == null) {
                break missingId;
            }

            id = R.id.img_more;
            ImageButton imgMore = ViewBindings.findChildViewById(rootView, id);
            if (imgMore == null) {
                break missingId;
            }

            id = R.id.input_layout;
            LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.input_tv;
            EditText inputTv = ViewBindings.findChildViewById(rootView, id);
            if (inputTv == null) {
                break missingId;
            }

            id = R.id.loading;
            ImageView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.main_view;
            CardView mainView = ViewBindings.findChildViewById(rootView, id);
            if (mainView == null) {
                break missingId;
            }

            id = R.id.marquee_view;
            MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
            if (marqueeView == null) {
                break missingId;
            }

            id = R.id.play_btn;
            ImageButton playBtn = ViewBindings.findChildViewById(rootView, id);
            if (playBtn == null) {
                break missingId;
            }

            id = R.id.play_left_btn;
            ImageButton playLeftBtn = ViewBindings.findChildViewById(rootView, id);
            if (playLeftBtn == null) {
                break missingId;
            }

            id = R.id.play_left_btn_selected;
            View playLeftBtnSelected = ViewBindings.findChildViewById(rootView, id);
            if (playLeftBtnSelected == null) {
                break missingId;
            }

            id = R.id.play_right_btn;
            ImageButton playRightBtn = ViewBindings.findChildViewById(rootView, id);
            if (playRightBtn == null) {
                break missingId;
            }

            id = R.id.play_right_btn_selected;
            View playRightBtnSelected = ViewBindings.findChildViewById(rootView, id);
            if (playRightBtnSelected == null) {
                break missingId;
            }

            id = R.id.record_btn;
            ImageButton recordBtn = ViewBindings.findChildViewById(rootView, id);
            if (recordBtn == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.shape_recyclerView;
            RecyclerView shapeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (shapeRecyclerView == null) {
                break missingId;
            }

            id = R.id.speed_seekbar;
            SeekBar speedSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (speedSeekbar == null) {
                break missingId;
            }

            id = R.id.status_bar;
            FrameLayout statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.subed_ic;
            ImageView subedIc = ViewBindings.findChildViewById(rootView, id);
            if (subedIc == null) {
                break missingId;
            }

            id = R.id.subscribe_btn;
            TextView subscribeBtn = ViewBindings.findChildViewById(rootView, id);
            if (subscribeBtn == null) {
                break missingId;
            }

            id = R.id.text_color_recyclerView;
            RecyclerView textColorRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (textColorRecyclerView == null) {
                break missingId;
            }

            id = R.id.text_gradient_color_recyclerView;
            RecyclerView textGradientColorRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (textGradientColorRecyclerView == null) {
                break missingId;
            }

            id = R.id.text_size_seekbar;
            SeekBar textSizeSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (textSizeSeekbar == null) {
                break missingId;
            }

            id = R.id.text_tip;
            // Final lookup; once it passes, all children are known non-null, so the constructor
            // call below never receives a null view.
            TextView textTip = ViewBindings.findChildViewById(rootView, id);
            if (textTip == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; the root cast throws
            // ClassCastException if the layout's top view is not a ConstraintLayout.
            return new ActivityMainBinding((ConstraintLayout) rootView, actionBar, adView,
                    bgColorRecyclerView, bgGradientColorRecyclerView, bgImgRecyclerView,
                    blinkSeekbar, btnLang, btnOk, btnPrivacyPolicy, btnRate, btnShare,
                    btnTextHistory, coverView, fontMore, fontRecyclerView, imageBackground,
                    imgMore, inputLayout, inputTv, loading, mainView, marqueeView, playBtn,
                    playLeftBtn, playLeftBtnSelected, playRightBtn, playRightBtnSelected, recordBtn,
                    scrollView, shapeRecyclerView, speedSeekbar, statusBar, subedIc, subscribeBtn,
                    textColorRecyclerView, textGradientColorRecyclerView, textSizeSeekbar, textTip);
        }
        // getResourceName yields the package:type/entry form, so a missing loading view gives a
        // message ending in id/loading.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here rather than returning null means bind never produces a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
