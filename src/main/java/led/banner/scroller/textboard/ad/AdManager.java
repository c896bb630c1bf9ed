/*
 * Requests and holds Google Mobile Ads app open, native, interstitial and rewarded ads, with
 * newInstance handing out one shared AdManager whose public fields screens read the loaded ads
 * from. loadAllAd reads the subscription flag and calls loadLaunchAds, callers can poll
 * checkLaunchAdsReady, and loadOtherAd later requests the font, text, bg and lang native ads, the
 * app open ad and four interstitials whose fields are still empty. Each loader pairs its ad field
 * with an in-flight flag: it sets the flag, and the SDK callback either stores the ad or nulls the
 * field, then clears the flag, so a repeated call while a request is pending does nothing.
 * Full-screen callbacks record which ad is on screen so showAdIfAvailable does not cover a
 * rewarded or interstitial ad, and a stored click count limits app open ads through canShowAd.
 */
package led.banner.scroller.textboard.ad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Date;

import led.banner.scroller.textboard.util.SpUtil;

/**
 * Loads and shows app open, native, interstitial and rewarded ads.
 */
public class AdManager {
    private final static String TAG = "AppOpenAdManager";
    /**
     * Shared instance built by newInstance; volatile so the double-checked locking there sees a
     * fully constructed object from any thread.
     */
    private volatile static AdManager instance;
    /**
     * Set by the loadOpenAd callback and nulled again when the ad is dismissed or fails to show,
     * which lets isAdAvailable and the null check in loadOtherAd trigger a new load.
     */
    private AppOpenAd appOpenAd = null;
    /**
     * Native ad slots read directly by callers. Each is filled only by its own loader's
     * onNativeAdLoaded and reset to null on a failed load.
     */
    public NativeAd mMainNativeAd = null;
    public NativeAd mFontNativeAd = null;
    public NativeAd mTextNativeAd = null;
    public NativeAd mBgNativeAd = null;
    public NativeAd mLangNativeAd = null;

    /**
     * In-flight flags, one per native and app open request. Each is set before the SDK call and
     * cleared in both the success and failure callbacks; while it is true the matching loader
     * returns at once.
     */
    private boolean isLoadingOpenAd = false;
    private boolean isLoadingLangNativeAd = false;
    private boolean isLoadingMainNativeAd = false;
    private boolean isLoadingFontNativeAd = false;
    private boolean isLoadingTextNativeAd = false;
    private boolean isLoadingBgNativeAd = false;
    /**
     * When true, every loader returns before requesting and canOpenAdShow returns false. loadAllAd
     * refreshes it from SpUtil; being public, other code can also set it.
     */
    public boolean isSub = false;
    /**
     * startTime is stamped by loadAllAd with the wall-clock time in milliseconds; overTime holds
     * 5000.
     */
    public long overTime = 5000;
    public long startTime ;
    /**
     * True from just before appOpenAd.show until the open ad is dismissed or fails to show;
     * canOpenAdShow and showAdIfAvailable refuse a second open ad while it is set.
     */
    public boolean isShowingAd = false;

    /**
     * When true, the native and app open loaders return without requesting; the interstitial and
     * rewarded loaders do not check it.
     */
    boolean isVersion16 = false;

    private boolean isLoadingTextInterAd = false;
    private boolean isLoadingFontInterAd = false;
    private boolean isLoadingBgInterAd = false;
    private boolean isLoadingPlayInterAd = false;
    private boolean isLoadingMainInterAd = false;
    /**
     * Tracks whether any interstitial is on screen. Both the shared callback and the main
     * interstitial's own callback set it on show and clear it on dismiss or show failure;
     * showAdIfAvailable reads it.
     */
    private boolean isShowingInAd = false;

    /**
     * Interstitial slots, filled by the matching load*InAd method. The show callbacks here only
     * toggle isShowingInAd and do not clear these fields, so a slot stays non-null after its ad is
     * shown until other code sets it to null.
     */
    public InterstitialAd mTextInterAd;
    public InterstitialAd mFontInterAd;
    public InterstitialAd mBgInterAd;
    public InterstitialAd mPlayInterAd;
    public InterstitialAd mMainInterAd;

    private static final String AD_TEXT_INTER_ID = "YOUR_TEXT_PLAY_INTER_AD_UNIT_ID";
    private static final String AD_FONT_INTER_ID = "YOUR_FONT_INTER_AD_UNIT_ID";
    private static final String AD_BG_INTER_ID = "YOUR_BG_INTER_AD_UNIT_ID";
    private static final String AD_PLAY_INTER_ID = "YOUR_TEXT_PLAY_INTER_AD_UNIT_ID";
    private static final String AD_MAIN_INTER_ID = "YOUR_MAIN_INTER_AD_UNIT_ID";//插屏广告

    private static final String AD_MAIN_NATIVE_ID = "YOUR_MAIN_NATIVE_AD_UNIT_ID";
    private static final String AD_FONT_NATIVE_ID = "YOUR_FONT_NATIVE_AD_UNIT_ID";
    private static final String AD_BG_NATIVE_ID = "YOUR_BG_NATIVE_AD_UNIT_ID";
    private static final String AD_TEXT_NATIVE_ID = "YOUR_TEXT_NATIVE_AD_UNIT_ID";
    private static final String AD_LANG_NATIVE_ID = "YOUR_LANG_NATIVE_AD_UNIT_ID";
    private static final String AD_OPEN_ID = "YOUR_APP_OPEN_AD_UNIT_ID";//开屏广告
    private static final String AD_REWARD_ID = "YOUR_REWARDED_AD_UNIT_ID";//激励广告

    // Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.
    private long loadTime = 0;
    /**
     * Filled by loadRewardAd and set back to null once the ad is dismissed or fails to show; no
     * method here requests a replacement afterwards.
     */
    public RewardedAd mRewardedAd;
    private boolean mIsLoadingRewardedAd = false;
    /**
     * Set while the rewarded ad is on screen, so showAdIfAvailable does not open an app open ad
     * over it.
     */
    private boolean isShowingRewardAd = false;


    /**
     * Shared show callback attached to the text, font, bg and play interstitials. Unlike the main
     * interstitial's callback it only logs clicks, so those clicks do not raise the stored count
     * that canShowAd checks.
     */
    private FullScreenContentCallback mFullScreenContentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdClicked() {
            super.onAdClicked();
            Log.d(TAG, "onAdClicked: ");
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            isShowingInAd = false;
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            isShowingInAd = false;
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            isShowingInAd = true;
        }
    };

    /**
     * Entry point that must run before the loaders, because they consult isSub and this is where
     * it is read from SpUtil.
     */
    public void loadAllAd(Context context) {
        Log.d(TAG, "loadAllAd: ");
        isSub = SpUtil.IsSub(context);
        startTime = System.currentTimeMillis();
        loadLaunchAds(context);
    }

    /**
     * Each loader called here can return without requesting when isSub, or for the native loaders
     * isVersion16, is true; the field then stays null and checkLaunchAdsReady keeps returning
     * false for that launch state.
     */
    public void loadLaunchAds(Context context) {
        // The first launch wants the main and lang native ads; later launches want the main native
        // and main interstitial ads. checkLaunchAdsReady tests the same pairs, so both methods must
        // change together.
        if (SpUtil.IsFirstLaunch(context)) {
            // The null checks skip ads already held, and each loader's own in-flight flag stops a
            // second request while one is pending, so this method can be called repeatedly.
            if (mMainNativeAd == null) {
                loadMainNativeAd(context);
            }

            if (mLangNativeAd == null) {
                loadLangNativeAd(context);
            }
        } else {
            if (mMainNativeAd == null) {
                loadMainNativeAd(context);
            }
            if (mMainInterAd == null) {
                loadMainInAd(context);
            }
        }
    }


    /**
     * Does not request the main native, play interstitial or rewarded ads; those load only through
     * loadLaunchAds or their own methods. Fields already filled are skipped, so calling it again
     * retries only the ones whose earlier load failed.
     */
    public void loadOtherAd(Context context) {
        Log.d(TAG, "==========loadOtherAd=========");

        if (mFontNativeAd == null) {
            loadFontNativeAd(context);
        }
        if (mTextNativeAd == null) {
            loadTextNativeAd(context);
        }
        if (mBgNativeAd == null) {
            loadBgNativeAd(context);
        }
        if (appOpenAd == null) {
            loadOpenAd(context);
        }
        if (mLangNativeAd == null) {
            loadLangNativeAd(context);
        }
        if (mMainInterAd == null) {
            loadMainInAd(context);
        }
        if (mTextInterAd == null) {
            loadTextInAd(context);
        }
        if (mFontInterAd == null) {
            loadFontInAd(context);
        }
        if (mBgInterAd == null) {
            loadBgInAd(context);
        }
    }

    /**
     * Only reads fields and SpUtil, so it never starts a load; callers that poll it depend on
     * loadLaunchAds having already been called.
     */
    public boolean checkLaunchAdsReady(Context context) {
        // Mirrors loadLaunchAds. With the same launch state this returns true only once both ads
        // that loadLaunchAds requested have arrived.
        if (SpUtil.IsFirstLaunch(context)) {
            if (mMainNativeAd == null || mLangNativeAd == null ) {
                return false;
            } else {
                return true;
            }
        } else {
            if (mMainNativeAd != null && mMainInterAd != null) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Load an app open ad.
     *
     * @param context the context of the activity that loads the ad
     */
    public void loadOpenAd(Context context) {
        // Do not load ad if one is already loading.
        if (isVersion16) {
            return;
        }
        // Subscribed users never get an app open ad; the check also stops canOpenAdShow and
        // showAdIfAvailable from starting loads for them.
        if (isSub) {
            return;
        }
        if (isLoadingOpenAd) {
            return;
        }
        // The request is built before the flag is set; the flag must be set before AppOpenAd.load
        // so a second call arriving before the callback returns early.
        AdRequest request = new AdRequest.Builder().build();
        isLoadingOpenAd = true;
        AppOpenAd.load(
                context, AD_OPEN_ID, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        Log.d(TAG, "loadOpenAd onAdLoaded.");
                        // loadTime is stamped here and isAdAvailable compares it against a
                        // four-hour window, so an ad kept longer than that is treated as
                        // unavailable.
                        appOpenAd = ad;
                        isLoadingOpenAd = false;
                        loadTime = new Date().getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, "loadOpenAd onAdFailedToLoad" + loadAdError.getMessage());
                        // appOpenAd is left as it was on failure; the next canOpenAdShow or
                        // showAdIfAvailable call sees no available ad and tries again.
                        isLoadingOpenAd = false;
                    }
                });
    }

    /**
     * All native loaders share this pattern. isVersion16, subscription and in-flight guards come
     * first. On failure the field is nulled so the null checks in loadLaunchAds and loadOtherAd
     * retry later, and each click adds one to the stored click count.
     */
    public void loadLangNativeAd(Context context) {
        // Do not load ad if one is already loading.
        if (isVersion16) {
            return;
        }
        if (isSub) {
            return;
        }
        if (isLoadingLangNativeAd) {
            return;
        }
        // Set before building the loader so a second call made before either callback fires is
        // dropped by the check above.
        isLoadingLangNativeAd = true;
        AdLoader adLoader = new AdLoader.Builder(context, AD_LANG_NATIVE_ID)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        Log.d(TAG, "mLangNativeAd AD loaded: ");
                        mLangNativeAd = nativeAd;
                        isLoadingLangNativeAd = false;
                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, "mLangNativeAd AD load failed: " + loadAdError.toString());
                        mLangNativeAd = null;
                        isLoadingLangNativeAd = false;
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        Log.d(TAG, "LangNativeAd onAdClicked: ");
                        // The click count is read and written through SpUtil with the loader's
                        // context; once it reaches 5, canShowAd stops app open ads.
                        SpUtil.setAdClickCount(context, SpUtil.getAdClickCount(context) + 1);
                    }
                }).withNativeAdOptions(
                        new NativeAdOptions.Builder()
                                .build()
                ).build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Same pattern as loadLangNativeAd. This ad is needed on every launch by checkLaunchAdsReady.
     */
    public void loadMainNativeAd(Context context) {
        // Do not load ad if one is already loading.
        if (isVersion16) {
            return;
        }
        if (isSub) {
            return;
        }
        if (isLoadingMainNativeAd) {
            return;
        }
        // If this load fails, later launches keep seeing a null mMainNativeAd, and
        // checkLaunchAdsReady returns false until a later loadLaunchAds call succeeds.
        isLoadingMainNativeAd = true;
        AdLoader adLoader = new AdLoader.Builder(context, AD_MAIN_NATIVE_ID)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        Log.d(TAG, "MainNativeAd AD loaded: ");
                        mMainNativeAd = nativeAd;
                        isLoadingMainNativeAd = false;
                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, "MainNativeAd AD load failed: " + loadAdError.toString());
                        mMainNativeAd = null;
                        isLoadingMainNativeAd = false;
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        Log.d(TAG, "MainNativeAd onAdClicked: ");
                        SpUtil.setAdClickCount(context, SpUtil.getAdClickCount(context) + 1);
                    }
                }).withNativeAdOptions(
                        new NativeAdOptions.Builder()
                                .build()
                ).build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Requested only through loadOtherAd; a failed load leaves mFontNativeAd null so the next
     * loadOtherAd call asks again.
     */
    public void loadFontNativeAd(Context context) {
        // Do not load ad if one is already loading.
        if (isVersion16) {
            return;
        }
        if (isSub) {
            return;
        }
        if (isLoadingFontNativeAd) {
            return;
        }
        isLoadingFontNativeAd = true;
        AdLoader adLoader = new AdLoader.Builder(context, AD_FONT_NATIVE_ID)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        Log.d(TAG, "FontNativeAd AD loaded: ");
                        mFontNativeAd = nativeAd;
                        isLoadingFontNativeAd = false;
                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, "FontNativeAd AD load failed: " + loadAdError.toString());
                        mFontNativeAd = null;
                        isLoadingFontNativeAd = false;
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        Log.d(TAG, "FontNativeAd onAdClicked: ");
                        SpUtil.setAdClickCount(context, SpUtil.getAdClickCount(context) + 1);
                    }
                }).withNativeAdOptions(
                        new NativeAdOptions.Builder()
                                .build()
                ).build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Requested only through loadOtherAd; a failed load leaves mBgNativeAd null so the next
     * loadOtherAd call asks again.
     */
    public void loadBgNativeAd(Context context) {
        // Do not load ad if one is already loading.
        if (isVersion16) {
            return;
        }
        if (isSub) {
            return;
        }
        if (isLoadingBgNativeAd) {
            return;
        }
        isLoadingBgNativeAd = true;
        AdLoader adLoader = new AdLoader.Builder(context, AD_BG_NATIVE_ID)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        Log.d(TAG, "BgNativeAd AD loaded: ");
                        mBgNativeAd = nativeAd;
                        isLoadingBgNativeAd = false;
                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, "BgNativeAd AD load failed: " + loadAdError.toString());
                        mBgNativeAd = null;
                        isLoadingBgNativeAd = false;
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        Log.d(TAG, "BgNativeAd onAdClicked: ");
                        SpUtil.setAdClickCount(context, SpUtil.getAdClickCount(context) + 1);
                    }
                }).withNativeAdOptions(
                        new NativeAdOptions.Builder()
                                .build()
                ).build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Requested only through loadOtherAd; a failed load leaves mTextNativeAd null so the next
     * loadOtherAd call asks again.
     */
    public void loadTextNativeAd(Context context) {
        // Do not load ad if one is already loading.
        if (isVersion16) {
            return;
        }
        if (isSub) {
            return;
        }
        if (isLoadingTextNativeAd) {
            return;
        }
        isLoadingTextNativeAd = true;
        AdLoader adLoader = new AdLoader.Builder(context, AD_TEXT_NATIVE_ID)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        Log.d(TAG, "TextNativeAd AD loaded: ");
                        mTextNativeAd = nativeAd;
                        isLoadingTextNativeAd = false;
                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, "TextNativeAd AD load failed: " + loadAdError.toString());
                        mTextNativeAd = null;
                        isLoadingTextNativeAd = false;
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        Log.d(TAG, "mTextNativeAd onAdClicked: ");
                        SpUtil.setAdClickCount(context, SpUtil.getAdClickCount(context) + 1);
                    }
                }).withNativeAdOptions(
                        new NativeAdOptions.Builder()
                                .build()
                ).build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }


    /**
     * Interstitial loaders follow the native pattern but check only isSub and their own in-flight
     * flag; isVersion16 does not stop them.
     */
    public void loadTextInAd(Context context) {
        if (isSub) {
            return;
        }
        if (isLoadingTextInterAd) {
            return;
        }
        isLoadingTextInterAd = true;
        InterstitialAd.load(context, AD_TEXT_INTER_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mTextInterAd = interstitialAd;
                // The shared callback is attached before the loading flag is cleared, so the ad's
                // show state feeds isShowingInAd from its first display.
                mTextInterAd.setFullScreenContentCallback(mFullScreenContentCallback);
                isLoadingTextInterAd = false;
                Log.i(TAG, "loadTextInAd onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, "loadTextInAd onAdFailedToLoad:" + loadAdError.toString());
                mTextInterAd = null;
                isLoadingTextInterAd = false;
            }
        });

    }

    /**
     * Called from loadOtherAd when mFontInterAd is null; same flow as loadTextInAd with its own
     * flag and field.
     */
    public void loadFontInAd(Context context) {
        if (isSub) {
            return;
        }
        if (isLoadingFontInterAd) {
            return;
        }
        isLoadingFontInterAd = true;
        InterstitialAd.load(context, AD_FONT_INTER_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mFontInterAd = interstitialAd;
                mFontInterAd.setFullScreenContentCallback(mFullScreenContentCallback);
                isLoadingFontInterAd = false;
                Log.i(TAG, "loadFontInAd onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, "loadFontInAd onAdFailedToLoad:" + loadAdError.toString());
                mFontInterAd = null;
                isLoadingFontInterAd = false;
            }
        });

    }

    /**
     * Called from loadOtherAd when mBgInterAd is null; same flow as loadTextInAd with its own flag
     * and field.
     */
    public void loadBgInAd(Context context) {
        if (isSub) {
            return;
        }
        if (isLoadingBgInterAd) {
            return;
        }
        isLoadingBgInterAd = true;
        InterstitialAd.load(context, AD_BG_INTER_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mBgInterAd = interstitialAd;
                mBgInterAd.setFullScreenContentCallback(mFullScreenContentCallback);
                isLoadingBgInterAd = false;
                Log.i(TAG, "loadBgInAd onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, "loadBgInAd onAdFailedToLoad:" + loadAdError.toString());
                mBgInterAd = null;
                isLoadingBgInterAd = false;
            }
        });

    }

    /**
     * Not called by loadOtherAd or loadLaunchAds, so mPlayInterAd is filled only when other code
     * calls this directly.
     */
    public void loadPlayInAd(Context context) {
        if (isSub) {
            return;
        }
        if (isLoadingPlayInterAd) {
            return;
        }
        isLoadingPlayInterAd = true;
        InterstitialAd.load(context, AD_PLAY_INTER_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mPlayInterAd = interstitialAd;
                mPlayInterAd.setFullScreenContentCallback(mFullScreenContentCallback);
                isLoadingPlayInterAd = false;
                Log.i(TAG, "loadBgInAd onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, "loadPlayInAd onAdFailedToLoad:" + loadAdError.toString());
                mPlayInterAd = null;
                isLoadingPlayInterAd = false;
            }
        });

    }


    /**
     * Needed on every launch after the first by checkLaunchAdsReady, and also requested by
     * loadOtherAd when its field is empty.
     */
    public void loadMainInAd(Context context) {
        if (isSub) {
            return;
        }
        if (isLoadingMainInterAd) {
            return;
        }
        isLoadingMainInterAd = true;
        InterstitialAd.load(context, AD_MAIN_INTER_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mMainInterAd = interstitialAd;
                // Gets its own callback rather than the shared one so that clicks on this ad add
                // to the stored click count, which the other interstitials' clicks do not.
                mMainInterAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        Log.d(TAG, "MainInterAd onAdClicked: ");
                        SpUtil.setAdClickCount(context, SpUtil.getAdClickCount(context) + 1);
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        isShowingInAd = false;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        isShowingInAd = false;
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                        isShowingInAd = true;
                    }
                });
                // Cleared only after the callback is attached, matching the order used by the
                // other interstitial loaders.
                isLoadingMainInterAd = false;
                Log.i(TAG, "loadMainInAd onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, "loadMainInAd onAdFailedToLoad:" + loadAdError.toString());
                mMainInterAd = null;
                isLoadingMainInterAd = false;
            }
        });

    }

    /**
     * Checks whether an app open ad can be shown now; starts loading one if none is available.
     */
    public boolean canOpenAdShow(Activity activity) {

        // Returns false before touching the load path, so subscribed users never trigger an app
        // open request from here.
        if (isSub) {
            return false;
        }

        if (isShowingAd) {
            Log.d(TAG, "The app open ad is already showing.");
            return false;
        }
        // If the app open ad is not available yet, load the ad.
        if (!isAdAvailable()) {
            Log.d(TAG, "The app open ad is not ready yet.");
            loadOpenAd(activity);
            return false;
        }
        // Does not check isShowingRewardAd, isShowingInAd or the click cap, so a true result here
        // can still be followed by showAdIfAvailable returning without showing.
        return true;
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable(final Activity activity) {

        // Guards run in a fixed order: subscription, an open ad already on screen, availability
        // (which may start a load), another full-screen ad on screen, then the click cap.
        if (isSub) {
            return;
        }

        if (isShowingAd) {
            Log.d(TAG, "The app open ad is already showing.");
            return;
        }

        // If the app open ad is not available yet, load the ad.
        if (!isAdAvailable()) {
            Log.d(TAG, "The app open ad is not ready yet.");
            loadOpenAd(activity);
            return;
        }

        if (isShowingRewardAd || isShowingInAd) {
            Log.d(TAG, "reward AD or inter AD is Showing");
            return;
        }

        // The cap comes from canShowAd: with a stored count of 4 the ad is shown, and at 5 this
        // returns without showing.
        if (!canShowAd(activity)) {
            return;
        }

        appOpenAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.d(TAG, "Open Ad dismissed fullscreen content.");
                        // Clearing the ad before reloading makes isAdAvailable false at once, and
                        // the new load replaces it; each app open ad is therefore shown at most
                        // once.
                        appOpenAd = null;
                        isShowingAd = false;
                        loadOpenAd(activity);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.d(TAG, adError.getMessage());
                        appOpenAd = null;
                        isShowingAd = false;
                        loadOpenAd(activity);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.d(TAG, "Open Ad showed fullscreen content.");
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        Log.d(TAG, "open ad onAdClicked: ");
                        SpUtil.setAdClickCount(activity, SpUtil.getAdClickCount(activity) + 1);
                    }
                });
        // Set before show so a second call made while the ad is opening is refused; the dismiss
        // and failure callbacks above are the only places here that reset it.
        isShowingAd = true;
        appOpenAd.show(activity);
    }


    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Elapsed time in ms since the last app open load. Example with numHours = 4: the limit is
        // 3600000 × 4 = 14400000, so an ad loaded three hours ago (10800000) passes and one loaded
        // five hours ago (18000000) does not.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // loadTime starts at 0, but appOpenAd is null until the first load succeeds, so the
        // short-circuit makes that initial value harmless.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }


    /**
     * Not called by loadAllAd, loadLaunchAds or loadOtherAd; callers must request the rewarded ad
     * themselves, including after each one is shown.
     */
    public void loadRewardAd(Context context) {
        if (isSub) {
            return;
        }
        if (mIsLoadingRewardedAd) {
            return;
        }
        mIsLoadingRewardedAd = true;
        RewardedAd.load(context, AD_REWARD_ID,
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, "RewardAd onAdFailedToLoad :" + loadAdError.toString());
                        mIsLoadingRewardedAd = false;
                        mRewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        Log.d(TAG, "RewardAd was loaded.");
                        mIsLoadingRewardedAd = false;
                        mRewardedAd = rewardedAd;
                        // The callback clears mRewardedAd on dismiss or show failure, so a
                        // rewarded ad is never shown twice; clicks here are not added to the
                        // stored click count.
                        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                mRewardedAd = null;
                                isShowingRewardAd = false;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                mRewardedAd = null;
                                isShowingRewardAd = false;
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                                isShowingRewardAd = true;
                            }
                        });


                    }
                });
    }

    /**
     * Interface definition for a callback to be invoked when an app open ad is complete.
     */
    public interface OnShowAdCompleteListener {
        /**
         * Declared for callers; no method in this class takes or invokes a listener of this type.
         */
        void onShowAdComplete();
    }

    /**
     * Returns the same shared instance on every call despite the name; the outer null check skips
     * locking once the instance exists, and the inner one stops two threads that both saw null
     * from each creating one.
     */
    public static AdManager newInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Counts clicks recorded by the native ads, the main interstitial and the app open ad; values
     * 0 to 4 allow another app open ad, 5 or more block it.
     */
    public boolean canShowAd(Context context) {
        return SpUtil.getAdClickCount(context) < 5;
    }


}
