/*
 * Checks the three kinds of shape rows on the main screen: locked ones that a rewarded ad unlocks,
 * paid ones that open the subscription screen, and both kinds for a subscriber. Rows are tapped by
 * list position. The chosen shape is read back from the intent that the play button starts,
 * without opening play.
 */
package led.banner.scroller.textboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import led.banner.scroller.textboard.beans.ShapeBean;
import led.banner.scroller.textboard.dialog.WatchAdDialog;
import led.banner.scroller.textboard.util.SpUtil;

public class ShapeTest extends AppTestBase {

    /**
     * Position 3 is locked through lockShape and position 4 is in the default paid list; for both,
     * the position equals the shape id that playedShape returns.
     */
    private static final int LOCKED = 3;
    private static final int PAID = 4;

    @Test
    public void rewardedAdUnlocksALockedShapeForGood() throws Exception {
        Context app = lockShape();
        MainActivity main = startApp();
        RecyclerView shapes = main.findViewById(R.id.shape_recyclerView);
        assertEquals(View.VISIBLE, badge(shapes, LOCKED, R.id.locked));

        tapRow(shapes, LOCKED, R.id.button);
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof WatchAdDialog && dialog.isShowing());
        // No rewarded ad is loaded yet: the tap says so and starts a load.
        dialog.findViewById(R.id.confirm_btn).performClick();
        // The first confirm only shows the network error and leaves the dialog open.
        assertEquals(main.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancel_btn).performClick();
        assertFalse(dialog.isShowing());
        // The declined unlock leaves shape 0 as the one played.
        assertEquals(0, playedShape(main));

        // The same dialog object comes back on the next tap.
        tapRow(shapes, LOCKED, R.id.button);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.confirm_btn).performClick();
        // After idling, the dialog is closed and the stored locked list is back to [-1].
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList(-1), SpUtil.getLockedShapeList(app));
        assertEquals(View.GONE, badge(shapes, LOCKED, R.id.locked));

        // A new main screen reads the stored list again, which shows that the unlock lasts beyond
        // this activity.
        MainActivity again = (MainActivity) open(new Intent(app, MainActivity.class));
        RecyclerView newShapes = again.findViewById(R.id.shape_recyclerView);
        assertEquals(View.GONE, badge(newShapes, LOCKED, R.id.locked));
        tapRow(newShapes, LOCKED, R.id.button);
        assertEquals(LOCKED, playedShape(again));
    }

    @Test
    public void paidShapeOpensTheSubscriptionScreenAndNeverPlays() throws Exception {
        MainActivity main = startApp();
        RecyclerView shapes = main.findViewById(R.id.shape_recyclerView);
        assertEquals(View.VISIBLE, badge(shapes, PAID, R.id.payed));
        tapRow(shapes, PAID, R.id.button);
        assertNull(latestDialog());
        assertEquals(SubscriptionActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The paid shape is stored as chosen, while play still gets shape 0.
        assertEquals(PAID, SpUtil.getShape(main));
        assertEquals(0, playedShape(main));
    }

    @Test
    public void subscriberSeesNoBadgesAndPlaysAnyShape() throws Exception {
        SpUtil.setIsSub(lockShape(), true);
        MainActivity main = startApp();
        RecyclerView shapes = main.findViewById(R.id.shape_recyclerView);
        assertEquals(View.GONE, badge(shapes, LOCKED, R.id.locked));
        assertEquals(View.GONE, badge(shapes, PAID, R.id.payed));
        // Tapping both rows opens no dialog, and the last tap decides which shape plays.
        tapRow(shapes, LOCKED, R.id.button);
        tapRow(shapes, PAID, R.id.button);
        assertNull(latestDialog());
        assertEquals(PAID, playedShape(main));
    }

    /**
     * No shape is locked by default (the stored list defaults to [-1]), so the test locks one the
     * way the app stores the list, keeping its -1.
     */
    private static Context lockShape() {
        Context app = RuntimeEnvironment.getApplication();
        SpUtil.setLockedShapeList(app, new ArrayList<>(Arrays.asList(-1, LOCKED)));
        return app;
    }

    /**
     * Returns the visibility of one badge view inside the row at the given position.
     */
    private static int badge(RecyclerView list, int position, int badgeId) {
        return row(list, position).findViewById(badgeId).getVisibility();
    }

    /**
     * Taps play and reads the id of the shape bean in the started intent; the play screen itself
     * is never opened.
     */
    private static int playedShape(MainActivity main) {
        main.findViewById(R.id.play_btn).performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        return ((ShapeBean) play.getParcelableExtra("currentShapeBean")).getId();
    }
}
