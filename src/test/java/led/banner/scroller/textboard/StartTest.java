/*
 * Checks start-up: the data seeded on the first run, the splash routing through the language
 * screen on first start and straight to the main screen on later starts, and the next-day time
 * helper.
 */
package led.banner.scroller.textboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;

import led.banner.scroller.textboard.util.DBUtil;
import led.banner.scroller.textboard.util.SpUtil;

public class StartTest extends AppTestBase {

    /**
     * One day in milliseconds, 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Test
    public void firstStartSetsUpTheAppAndRoutesThroughTheLanguageScreen() throws Exception {
        // The activity is only built and not set up, so the checks that follow see what was done
        // before the splash ran its lifecycle.
        Activity app = Robolectric.buildActivity(SplashActivity.class).get();
        assertEquals(10, DBUtil.queryText().size());
        // The first launch date is stored as one day after the current time.
        assertTrue(Math.abs(SpUtil.getFirstLaunchDate(app) - (System.currentTimeMillis() + DAY)) < 5000);
        assertTrue(System.currentTimeMillis() - SpUtil.getAdTime(app) < 5000);

        Intent first = routeFromSplash();
        assertEquals(LangActivity.class.getName(), first.getComponent().getClassName());
        assertTrue(first.getBooleanExtra("isFirst", false));
        // Routing from the splash clears the first-launch flag.
        assertFalse(SpUtil.IsFirstLaunch(app));

        // The language screen's back button goes on to the main screen.
        Activity lang = open(first);
        lang.findViewById(R.id.btn_close).performClick();
        idle();
        assertTrue(lang.isFinishing());
        assertTrue(follow(lang) instanceof MainActivity);
    }

    @Test
    public void laterStartsGoStraightToTheMainScreen() throws Exception {
        startApp();
        Intent next = routeFromSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isOpenFromSplash", false));
    }

    @Test
    public void nextDayIsThisTimeTomorrowWithoutMilliseconds() {
        Calendar expected = Calendar.getInstance();
        expected.add(Calendar.DAY_OF_MONTH, 1);
        long next = LedApplication.getNextDayMillis();
        // The result is cut to whole seconds and must lie within 2 seconds of this time tomorrow.
        assertEquals(0, next % 1000);
        assertTrue(Math.abs(next - expected.getTimeInMillis()) < 2000);
    }
}
