package led.banner.scroller.textboard;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.HeldPurchases;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import led.banner.scroller.textboard.ad.AdManager;

/**
 * What the tests share: each starts with a fresh ad manager and an empty store, drives the app
 * from its start or from the screens it opens, and idles the main looper as a device would run it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void freshProcess() throws Exception {
        // Robolectric keeps static fields from one test to the next; a real process starts empty.
        Field instance = AdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        HeldPurchases.clear();
    }

    @After
    public void endProcess() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver((LedApplication) RuntimeEnvironment.getApplication());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Launches SplashActivity and waits (it ticks on a real timer) until it routes; returns the
     * intent of the screen it opened. awaitRoute does the waiting for a splash already launched.
     */
    static Intent routeFromSplash() throws Exception {
        return awaitRoute(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    static Intent awaitRoute(Activity splash) throws Exception {
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 20000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash never routed", next);
        return next;
    }

    /**
     * Idles the main looper while real time passes, for work on other threads (the splash's
     * timer, network requests), until {@code done} holds or the time is up.
     */
    static void idleUntil(BooleanSupplier done, long millis) throws Exception {
        for (long end = System.currentTimeMillis() + millis; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            idle();
            Thread.sleep(20);
        }
    }

    /**
     * Starts the app and follows it to the main screen, through the language screen's back button
     * on first launch.
     */
    static MainActivity startApp() throws Exception {
        Activity screen = open(routeFromSplash());
        if (screen instanceof LangActivity) {
            screen.findViewById(R.id.btn_close).performClick();
            idle();
            screen = follow(screen);
        }
        return (MainActivity) screen;
    }

    /**
     * Creates, starts and resumes the activity an intent names, as the system would for it.
     */
    static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Opens the activity that {@code from} started last; fails when it started none.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " opened no screen", next);
        return (T) open(next);
    }

    /**
     * Reads a private field, for state that the app keeps but shows only on screen (the banner's
     * paint, speed and direction, the ad manager's flags).
     */
    @SuppressWarnings("unchecked")
    static <T> T field(Object target, String name) throws Exception {
        Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(target instanceof Class ? null : target);
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Taps the row at a position of a list, laying the list out first so the row exists.
     */
    static void tapRow(RecyclerView list, int position, int viewId) {
        View row = row(list, position);
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        idle();
    }

    /**
     * The row at a position of a list, after laying the list out so the row exists.
     */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
