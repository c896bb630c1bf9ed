// Stand-in for Google Mobile Ads' AdListener: the native ad events the app listens to.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdClicked() {
    }
}
