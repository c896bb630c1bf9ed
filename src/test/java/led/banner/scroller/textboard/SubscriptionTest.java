/*
 * Drives SubscriptionActivity against the billing stub in two ways: a purchase started through the
 * WatchAdDialog gets the stub's unpaid answer and leaves the user free with the screen open, while
 * a paid purchase placed in the stub before a resume is acknowledged, subscribes the user, closes
 * the screen and changes a new MainActivity's buttons.
 */
package led.banner.scroller.textboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.HeldPurchases;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import led.banner.scroller.textboard.ad.AdManager;
import led.banner.scroller.textboard.dialog.WatchAdDialog;
import led.banner.scroller.textboard.util.SpUtil;

public class SubscriptionTest extends AppTestBase {

    @Test
    public void subscribeRunsTheBillingFlowAndAnUnpaidAnswerKeepsTheUserFree() throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.subscribe_btn).performClick();
        SubscriptionActivity sub = follow(main);
        // isReady turns true only once the stub's posted connection task has run, so the client
        // has connected by this point.
        assertTrue(((BillingClient) field(sub, "billingClient")).isReady());
        assertNotNull("product not found", field(sub, "billingFlowParams"));

        sub.findViewById(R.id.btn_subscribe).performClick();
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof WatchAdDialog && dialog.isShowing());
        TextView confirm = dialog.findViewById(R.id.confirm_btn);
        assertEquals(sub.getString(R.string.pro), confirm.getText().toString());
        confirm.performClick();
        // Runs the stub's posted USER_CANCELED answer from launchBillingFlow.
        idle();
        // The flow's answer reached the app: it stored the user as not subscribed.
        assertTrue(SpUtil.getDefaultSharePreference(sub).contains("SUBSCRIBE_KEY"));
        assertFalse(SpUtil.IsSub(sub));
        assertFalse(AdManager.newInstance().isSub);
        assertFalse(sub.isFinishing());
    }

    @Test
    public void paidPurchaseFoundOnResumeIsAcknowledgedAndSubscribesTheUser() throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.subscribe_btn).performClick();
        // Built from the started intent so the test holds a controller that can pause and resume
        // the screen.
        ActivityController<SubscriptionActivity> screen =
                Robolectric.buildActivity(SubscriptionActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        idle();
        assertFalse(SpUtil.IsSub(main));

        // HeldPurchases shares the stub's package, the only code that can add to its
        // package-private heldPurchases list.
        HeldPurchases.holdPaid("lifetime_premium", "token-1");
        // The resume must come after the purchase is held so the screen's query finds it; idle
        // then runs the posted query and acknowledge answers.
        screen.pause().resume();
        idle();
        List<Purchase> held = field(BillingClient.class, "heldPurchases");
        assertTrue(held.get(0).isAcknowledged());
        assertTrue(SpUtil.IsSub(main));
        assertTrue(AdManager.newInstance().isSub);
        assertTrue(screen.get().isFinishing());

        Context app = main.getApplicationContext();
        MainActivity again = (MainActivity) open(new Intent(app, MainActivity.class));
        assertEquals(View.GONE, again.findViewById(R.id.subscribe_btn).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.subed_ic).getVisibility());
    }
}
