/*
 * End-to-end Robolectric tests of the ads as the app's screens use them. They cover the splash
 * screen's load order, app-open ads on return to the foreground and in AdActivity, interstitials
 * on the main screen and on leaving screens, and native ads on screens and in the history list.
 * They also cover the five-click limit, its daily reset in Application.onCreate, and subscribers
 * getting nothing. The shared AdManager is read through AdManager.newInstance; one test sets a
 * field through one call and reads it through another. Screens are driven by clicking buttons and
 * following the started activity.
 */
package led.banner.scroller.textboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import led.banner.scroller.textboard.ad.AdManager;
import led.banner.scroller.textboard.util.BeanUtil;
import led.banner.scroller.textboard.util.SpUtil;

public class AdsTest extends AppTestBase {

    /**
     * One day in milliseconds, the age at which the ad click count resets.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * The interstitials whose callback reported showing, in the order they showed; watch adds to
     * it.
     */
    private final List<InterstitialAd> shown = new ArrayList<>();

    @Test
    public void splashLoadsTheLaunchAdsOnlyAfterConsentAndTheRestWhenItRoutes() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        AdManager ads = AdManager.newInstance();
        assertFalse((Boolean) field(ads, "isLoadingMainNativeAd"));
        assertFalse((Boolean) field(ads, "isLoadingLangNativeAd"));
        runTasksUntil(() -> ads.mMainNativeAd != null && ads.mLangNativeAd != null);
        assertNull(ads.mMainInterAd);
        assertFalse((Boolean) field(ads, "isLoadingMainInterAd"));

        awaitRoute(splash);
        for (Object ad : allAds()) {
            assertNotNull(ad);
        }

        freshProcess();
        ActivityController<SplashActivity> next = Robolectric.buildActivity(SplashActivity.class).create();
        AdManager later = AdManager.newInstance();
        runTasksUntil(() -> later.mMainNativeAd != null && later.mMainInterAd != null);
        assertNull(later.mLangNativeAd);
        assertFalse((Boolean) field(later, "isLoadingLangNativeAd"));
        next.destroy();
    }

    @Test
    public void appOpenAdShowsWhenTheAppComesToTheForeground() throws Exception {
        // ProcessLifecycleOwner gets its process start and stop events only after its initializer
        // provider is installed, which this call does under the app's authority.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "led.banner.scroller.textboard.lifecycle-process");
        SpUtil.setIsFirstLaunch(RuntimeEnvironment.getApplication(), false);
        AdManager ads = AdManager.newInstance();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, awaitRoute(splash.get())).setup();
        splash.pause().stop().destroy();
        idle();
        assertTrue(ads.isAdAvailable());

        main.pause().stop();
        // ProcessLifecycleOwner delays its stop event by about 700 ms, so 1000 ms lets the app
        // actually count as backgrounded before it is resumed.
        idleFor(1000);
        assertTrue(ads.isAdAvailable());
        main.start().resume();
        // Returning to the foreground consumes the ad right away, and the idle lets the next one
        // load.
        assertFalse(ads.isAdAvailable());
        idle();
        assertTrue(ads.isAdAvailable());

        main.pause().stop().destroy();
        idleFor(1000);
    }

    @Test
    public void adActivityShowsAnAvailableAppOpenAdAndLoadsTheNext() throws Exception {
        startApp();
        AdManager ads = AdManager.newInstance();
        assertTrue(ads.isAdAvailable());
        // Creating AdActivity is enough to show and consume the ad; the idle then reloads one.
        Robolectric.buildActivity(AdActivity.class).create();
        assertFalse(ads.isAdAvailable());
        idle();
        assertTrue(ads.isAdAvailable());
    }

    @Test
    public void interstitialsShowOnTheMainScreenFromTheSplashAndOnLeavingScreens() throws Exception {
        startApp();
        AdManager ads = AdManager.newInstance();
        Intent toMain = routeFromSplash();
        // The main screen, opened with the splash screen's route intent, should show the main
        // interstitial exactly once.
        watch(ads.mMainInterAd);
        MainActivity main = (MainActivity) open(toMain);
        assertEquals(1, shown.size());

        // The buttons and interstitials are index-aligned; each screen's interstitial must show
        // when its close button is pressed.
        int[] buttons = {R.id.font_more, R.id.img_more, R.id.btn_text_history};
        InterstitialAd[] inters = {ads.mFontInterAd, ads.mBgInterAd, ads.mTextInterAd};
        for (int i = 0; i < buttons.length; i++) {
            watch(inters[i]);
            main.findViewById(buttons[i]).performClick();
            follow(main).findViewById(R.id.btn_close).performClick();
            assertTrue(shown.contains(inters[i]));
        }

        // The first exit from the play screen must leave a play interstitial loaded, and the
        // second exit shows it.
        leavePlay(main);
        InterstitialAd play = ads.mPlayInterAd;
        assertNotNull(play);
        watch(play);
        leavePlay(main);
        assertTrue(shown.contains(play));
    }

    @Test
    public void nativeAdsShowOnMainLanguageAndFontScreensAndInTheHistoryList() throws Exception {
        MainActivity main = startApp();
        View ad = mainAd(main);
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals("Ad", adText(ad));
        for (int button : new int[]{R.id.btn_lang, R.id.font_more}) {
            ad = screenAd(main, button);
            assertEquals(View.VISIBLE, ad.getVisibility());
            assertEquals("Ad", adText(ad));
        }
        View row = historyAdRow(main);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, row.getLayoutParams().height);
        assertEquals("Ad", adText(row));
    }

    @Test
    public void historyAdRowHiddenBeforeItsAdLoadedShowsOnTheNextBind() throws Exception {
        MainActivity main = startApp();
        AdManager.newInstance().mTextNativeAd = null;
        main.findViewById(R.id.btn_text_history).performClick();
        RecyclerView list = follow(main).findViewById(R.id.recyclerView);
        assertNotNull(AdManager.newInstance().mTextNativeAd);
        tapRow(list, 0, 0);
        View row = row(list, BeanUtil.AD_INDEX);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals("Ad", adText(row));
    }

    @Test
    public void fiveClicksOnAdsHideTheNativeAdsOfNewScreens() throws Exception {
        MainActivity main = startApp();
        AdManager ads = AdManager.newInstance();
        NativeAd[] natives = {ads.mMainNativeAd, ads.mLangNativeAd, ads.mFontNativeAd, ads.mTextNativeAd, ads.mBgNativeAd};
        for (int i = 0; i < 4; i++) {
            natives[i].performClick();
        }
        assertEquals(4, SpUtil.getAdClickCount(main));
        assertTrue(ads.canShowAd(main));
        assertEquals(View.VISIBLE, screenAd(main, R.id.font_more).getVisibility());

        natives[4].performClick();
        assertEquals(5, SpUtil.getAdClickCount(main));
        assertFalse(ads.canShowAd(main));
        assertEquals(View.GONE, screenAd(main, R.id.font_more).getVisibility());
        assertEquals(View.GONE, screenAd(main, R.id.btn_lang).getVisibility());
        assertEquals(View.GONE, mainAd(main).getVisibility());
        assertEquals(0, historyAdRow(main).getLayoutParams().height);
    }

    @Test
    public void clickCountResetsOnTheNextStartOnlyAfterADay() {
        Application app = RuntimeEnvironment.getApplication();
        SpUtil.setAdClickCount(app, 5);
        long window = System.currentTimeMillis() - DAY + 60000;
        SpUtil.setAdTime(app, window);
        app.onCreate();
        assertEquals(5, SpUtil.getAdClickCount(app));
        assertEquals(window, SpUtil.getAdTime(app));

        SpUtil.setAdTime(app, System.currentTimeMillis() - DAY);
        app.onCreate();
        assertEquals(0, SpUtil.getAdClickCount(app));
        assertTrue(System.currentTimeMillis() - SpUtil.getAdTime(app) < 5000);
    }

    @Test
    public void aSubscribedUserGetsNoAds() throws Exception {
        SpUtil.setIsSub(RuntimeEnvironment.getApplication(), true);
        MainActivity main = startApp();
        for (Object ad : allAds()) {
            assertNull(ad);
        }
        assertEquals(View.GONE, mainAd(main).getVisibility());
    }

    /**
     * Installs a callback that records the ad in shown when it reports showing.
     */
    private void watch(InterstitialAd ad) {
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                shown.add(ad);
            }
        });
    }

    /**
     * The idle lets the work queued by the back press run before the next step.
     */
    private static void leavePlay(MainActivity main) throws Exception {
        main.findViewById(R.id.play_btn).performClick();
        follow(main).findViewById(R.id.btn_back).performClick();
        idle();
    }

    /**
     * The ad view is read only after scrolling the main screen by 200 px and letting 1200 ms of
     * tasks run.
     */
    private static View mainAd(MainActivity main) {
        main.findViewById(R.id.scroll_view).scrollTo(0, 200);
        idleFor(1200);
        return main.findViewById(R.id.ad_view);
    }

    private static View screenAd(MainActivity main, int button) throws Exception {
        main.findViewById(button).performClick();
        return follow(main).findViewById(R.id.ad_view);
    }

    /**
     * Reads adapter position 3 of the history list.
     */
    private static View historyAdRow(MainActivity main) throws Exception {
        main.findViewById(R.id.btn_text_history).performClick();
        return row(follow(main).findViewById(R.id.recyclerView), 3);
    }

    /**
     * Returns null when the template has no children.
     */
    private static String adText(View ad) {
        ViewGroup template = ad.findViewById(R.id.my_template);
        return template.getChildCount() == 0 ? null : ((TextView) template.getChildAt(0)).getText().toString();
    }

    /**
     * Lists the ten launch and screen ads; the play interstitial and the rewarded ad are not
     * included.
     */
    private static Object[] allAds() throws Exception {
        AdManager a = AdManager.newInstance();
        return new Object[]{a.mMainNativeAd, a.mLangNativeAd, a.mFontNativeAd, a.mTextNativeAd, a.mBgNativeAd,
                a.mMainInterAd, a.mFontInterAd, a.mBgInterAd, a.mTextInterAd, field(a, "appOpenAd")};
    }

    /**
     * Runs main-looper tasks one at a time until the condition holds. When the looper is idle it
     * sleeps 5 ms so other threads can post work, and it fails once 10 s have passed.
     */
    private static void runTasksUntil(BooleanSupplier done) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(5);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
    }
}
