/*
 * Application setup applies the saved language, opens the database through DaoManage, initializes
 * the Mobile Ads SDK muted, and resets the daily ad-click counter and the first-launch date
 * through SpUtil. It watches activity starts to remember the last one not opened while an ad was
 * showing, and on each process move to the foreground asks AdManager to show an ad over that
 * activity. Each created activity has the saved locale reapplied if its configuration differs.
 */
package led.banner.scroller.textboard;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.ump.ConsentInformation;

import java.util.Calendar;
import java.util.Locale;

import led.banner.scroller.textboard.ad.AdManager;
import led.banner.scroller.textboard.beans.LangBean;
import led.banner.scroller.textboard.db.DaoManage;
import led.banner.scroller.textboard.util.BeanUtil;
import led.banner.scroller.textboard.util.SpUtil;

public class LedApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static final String TAG = "LedApplication";
    /**
     * Last activity started while no ad was showing; null until the first such start.
     */
    private Activity currentActivity;
    private ConsentInformation consentInformation;

    @Override
    public void onCreate() {
        super.onCreate();
        setLang();
        DaoManage.getInstance().createDaoMaster(this);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Ads play without sound across the app.
        MobileAds.setAppMuted(true);

        registerActivityLifecycleCallbacks(this);
        // This process-level observer drives onMoveToForeground on each return to the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);


        // Resets the ad-click count once 24 hours have passed since the stored time; at 30 hours
        // since, the time is set to now and the count to 0.
        if (System.currentTimeMillis() - SpUtil.getAdTime(this) >= ONE_DAY_MILLIS) {
            SpUtil.setAdTime(this, System.currentTimeMillis());
            SpUtil.setAdClickCount(this, 0);
        }


        if (SpUtil.IsFirstLaunch(this)) {
            // Stores this moment plus one day, not the next midnight; see getNextDayMillis.
            SpUtil.setFirstLaunchDate(this, getNextDayMillis());
        }


    }

    public void setLang() {
        // The saved value from SpUtil.getLang is used as an index into the language list.
        LangBean lang = BeanUtil.getLangList().get(SpUtil.getLang(this));
        changeAppLanguage(this, lang.getLocale());
    }


    public static void changeAppLanguage(Context context, Locale newLocale) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();

        // From API 17 setLocale is used; older releases set the locale field directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(newLocale);
        } else {
            // JELLY_BEAN_MR1之前
            config.locale = newLocale;
        }

        // Applies the changed locale to the given context's resources in place.
        resources.updateConfiguration(config, dm);
    }

    public static boolean isSameWithSetting(Context context) {
        Locale appLocale = context.getResources().getConfiguration().locale;
        LangBean lang = BeanUtil.getLangList().get(SpUtil.getLang(context));
        Locale settingLocale = lang.getLocale();
        // Compares the resources' current locale with the saved choice, so activities already in
        // that locale skip the update.
        return appLocale.equals(settingLocale);
    }


    /**
     * 86,400,000 ms, from 24 × 60 × 60 × 1000.
     */
    static private long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        // Reapplied per activity before its onCreate body inflates views, since onActivityCreated
        // is dispatched during super.onCreate.
        if (!isSameWithSetting(activity)) {
            LangBean lang = BeanUtil.getLangList().get(SpUtil.getLang(activity));
            changeAppLanguage(activity, lang.getLocale());
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {


        // Activities started while an ad is showing are not recorded, so the app-open ad targets
        // the screen beneath.
        if (!AdManager.newInstance().isShowingAd) {
            currentActivity = activity;
        }

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {


    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    /**
     * LifecycleObserver methods
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        Log.d(TAG, "onMoveToForeground: ");
        AdManager.newInstance().showAdIfAvailable(currentActivity);
    }


    public static long getNextDayMillis() {
        Calendar currentCalendar = Calendar.getInstance();
        long currentMillis = currentCalendar.getTimeInMillis();
        Log.d(TAG, "currentCalendar: " + currentMillis);

        Calendar nextDayCalendar = Calendar.getInstance();
        // Same wall-clock time tomorrow with milliseconds zeroed: 10:15:30.250 today gives
        // 10:15:30.000 tomorrow.
        nextDayCalendar.add(Calendar.DAY_OF_MONTH, 1);
        nextDayCalendar.set(Calendar.MILLISECOND, 0);
        Log.d(TAG, "nextDayCalendar: " + nextDayCalendar.getTimeInMillis());
        return nextDayCalendar.getTimeInMillis();
    }

    public static long getTimestamp(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Month is Calendar's zero-based value (0 is January), and the result is local midnight of
        // that day.
        calendar.set(year, month, day, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
