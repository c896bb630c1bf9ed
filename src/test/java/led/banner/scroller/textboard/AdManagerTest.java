/*
 * Robolectric tests that pin down AdManager's loading and app-open rules on a plain host activity.
 * Each test starts with one app-open ad loaded, then inspects AdManager's fields directly or
 * through reflection. They check that a subscriber loads nothing, that a duplicate load while one
 * is pending issues no new request, that an app-open ad expires at four hours, that it is never
 * shown over another full-screen ad, and that it stops at five ad clicks.
 */
package led.banner.scroller.textboard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import led.banner.scroller.textboard.ad.AdManager;
import led.banner.scroller.textboard.util.SpUtil;

public class AdManagerTest extends AppTestBase {

    /**
     * One hour in milliseconds; 4 * HOUR = 14,400,000 ms is the app-open expiry age the tests
     * probe.
     */
    private static final long HOUR = 60 * 60 * 1000L;

    private AdManager ads;
    private Activity host;

    /**
     * idle drains the main looper so the load callbacks run; every test therefore begins with an
     * app-open ad already held.
     */
    @Before
    public void loadAnAppOpenAd() {
        ads = AdManager.newInstance();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        ads.loadOpenAd(host);
        idle();
    }

    @Test
    public void aSubscriberLoadsAndSeesNoAds() throws Exception {
        SpUtil.setIsSub(host, true);
        ads.loadAllAd(host);
        ads.loadOtherAd(host);
        ads.loadPlayInAd(host);
        ads.loadRewardAd(host);
        idle();
        for (Object ad : new Object[]{ads.mMainNativeAd, ads.mLangNativeAd, ads.mFontNativeAd, ads.mTextNativeAd,
                ads.mBgNativeAd, ads.mMainInterAd, ads.mFontInterAd, ads.mBgInterAd, ads.mTextInterAd,
                ads.mPlayInterAd, ads.mRewardedAd}) {
            assertNull(ad);
        }
        ads.showAdIfAvailable(host);
        assertTrue(ads.isAdAvailable());
    }

    @Test
    public void aSecondLoadWhileOneIsInFlightIssuesNoRequest() throws Exception {
        idle();
        ads.loadMainNativeAd(host);
        ads.loadMainNativeAd(host);
        shadowOf(Looper.getMainLooper()).runOneTask();
        Object first = ads.mMainNativeAd;
        idle();
        assertSame(first, ads.mMainNativeAd);
        ads.loadMainNativeAd(host);
        idle();
        assertNotSame(first, ads.mMainNativeAd);

        ads.loadOpenAd(host);
        ads.loadOpenAd(host);
        shadowOf(Looper.getMainLooper()).runOneTask();
        Object open = field(ads, "appOpenAd");
        idle();
        assertSame(open, field(ads, "appOpenAd"));
    }

    @Test
    public void anAppOpenAdExpiresAfterFourHoursAndIsReplacedNotShown() throws Exception {
        Object old = field(ads, "appOpenAd");
        // 4 h minus 60,000 ms of age is still valid, while exactly 4 h is not, so expiry is
        // inclusive at the four-hour mark.
        field(ads, "loadTime", System.currentTimeMillis() - 4 * HOUR + 60000);
        assertTrue(ads.isAdAvailable());
        field(ads, "loadTime", System.currentTimeMillis() - 4 * HOUR);
        assertFalse(ads.isAdAvailable());

        boolean[] shown = {false};
        ((AppOpenAd) old).setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                shown[0] = true;
            }
        });
        // Showing with an expired ad must not display it and must start a fresh load, which the
        // idle completes.
        ads.showAdIfAvailable(host);
        idle();
        assertFalse(shown[0]);
        assertNotSame(old, field(ads, "appOpenAd"));
        assertTrue(ads.isAdAvailable());
    }

    @Test
    public void noAppOpenAdOverAnInterstitialOrRewardedAd() throws Exception {
        ads.loadOtherAd(host);
        ads.loadRewardAd(host);
        idle();
        for (Object ad : new Object[]{ads.mFontInterAd, ads.mMainInterAd, ads.mRewardedAd}) {
            // Reads the callback that AdManager installed on the ad object itself.
            FullScreenContentCallback callback = field(ad, "fullScreenContentCallback");
            callback.onAdShowedFullScreenContent();
            ads.showAdIfAvailable(host);
            assertTrue(ads.isAdAvailable());
            callback.onAdDismissedFullScreenContent();
        }
        ads.showAdIfAvailable(host);
        assertFalse(ads.isAdAvailable());
    }

    @Test
    public void theClickLimitBlocksTheAppOpenAdButKeepsIt() throws Exception {
        Object ad = field(ads, "appOpenAd");
        SpUtil.setAdClickCount(host, 5);
        ads.showAdIfAvailable(host);
        assertSame(ad, field(ads, "appOpenAd"));
        assertTrue(ads.isAdAvailable());

        SpUtil.setAdClickCount(host, 4);
        ads.showAdIfAvailable(host);
        assertFalse(ads.isAdAvailable());
    }

    /**
     * getDeclaredField looks only at the target's own class, so the field must be declared there
     * and not inherited.
     */
    private static void field(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
