/*
 * Checks across repeated app launches that the subscription dialog stays away while the stored
 * first-launch date lies ahead, then shows on two later launches, opening SubscriptionActivity
 * from its subscribe button and nothing from its close button, and stops after the second.
 */
package led.banner.scroller.textboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import org.junit.Test;

import led.banner.scroller.textboard.dialog.SubDialog;
import led.banner.scroller.textboard.util.SpUtil;

public class SubDialogTest extends AppTestBase {

    @Test
    public void subDialogShowsAfterTheFirstLaunchDateAtMostTwice() throws Exception {
        MainActivity main = startApp();
        // On the first launch the stored date is still ahead, so no dialog is built.
        assertTrue(SpUtil.getFirstLaunchDate(main) > System.currentTimeMillis());
        assertNull(subDialog(main));

        // One second in the past makes the next launch eligible.
        SpUtil.setFirstLaunchDate(main, System.currentTimeMillis() - 1000);
        main = startApp();
        Dialog sub = subDialog(main);
        assertTrue(sub.isShowing());
        // The floating window takes the screen's width, so its texts and button are drawn whole.
        assertEquals(main.getWindow().getDecorView().getWidth(), sub.getWindow().getDecorView().getWidth());
        sub.findViewById(R.id.btn_subscribe).performClick();
        assertFalse(sub.isShowing());
        assertTrue(follow(main) instanceof SubscriptionActivity);

        main = startApp();
        sub = subDialog(main);
        assertTrue(sub.isShowing());
        sub.findViewById(R.id.btn_close).performClick();
        assertFalse(sub.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        // A third eligible launch builds none, and the stored count stays at the two shows.
        assertNull(subDialog(startApp()));
        assertEquals(2, SpUtil.getDialogCount(main));
    }

    private static SubDialog subDialog(MainActivity main) throws Exception {
        return field(main, "mSubDialog");
    }
}
