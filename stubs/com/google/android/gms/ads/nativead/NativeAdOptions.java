// Stand-in for Google Mobile Ads' NativeAdOptions: default options, which the stand-in loader ignores.
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {

    private NativeAdOptions() {
    }

    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
