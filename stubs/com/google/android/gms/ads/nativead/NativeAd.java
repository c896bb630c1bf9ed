// Stand-in for Google Mobile Ads' NativeAd: a loaded native ad with a plain headline; performClick()
// reports a click through the AdListener its AdLoader was built with.
package com.google.android.gms.ads.nativead;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;

public class NativeAd {

    private final AdListener adListener;

    public NativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    public String getHeadline() {
        return "Ad";
    }

    public void performClick() {
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(@NonNull NativeAd nativeAd);
    }
}
