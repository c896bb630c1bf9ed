/*
 * Covers the rating dialog, the feedback dialog it leads to, and the share and privacy-policy
 * buttons of the main screen. A local FeedbackServer receives the feedback form; its URL is passed
 * through the feedback.url system property, and stopServer clears both after each test. The
 * helpers are used in a chain: rate opens the dialog and taps a star, feedback waits for the
 * follow-up dialog, and send fills in the form and submits it. assertStars checks the image of
 * every star.
 */
package led.banner.scroller.textboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import feedback.FeedbackServer;
import led.banner.scroller.textboard.dialog.FeedBackDialog;
import led.banner.scroller.textboard.dialog.RateDialog;
import led.banner.scroller.textboard.util.SpUtil;

public class RateFeedbackTest extends AppTestBase {

    /**
     * Star views in order, so index n-1 holds star n.
     */
    private static final int[] STARS = {R.id.rate_1, R.id.rate_2, R.id.rate_3, R.id.rate_4, R.id.rate_5};

    /**
     * Set only by tests that post feedback; null when no server was started or when the test
     * stopped it itself.
     */
    private FeedbackServer server;

    @After
    public void stopServer() {
        // Clearing the property keeps a later test from posting to a server that no longer runs.
        System.clearProperty("feedback.url");
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void lowRatingOpensFeedbackWhichPostsTheFormAndThanks() throws Exception {
        server = FeedbackServer.start(0);
        System.setProperty("feedback.url", server.getUrl());
        MainActivity main = startApp();
        Dialog rate = rate(main, 3);
        assertStars(rate, 3);
        Dialog feedback = feedback(rate);

        send(feedback, "Scrolls too slowly", "me@example.com");
        // Posting does not finish within the click, so the looper runs until the dialog closes,
        // for at most 10 seconds.
        idleUntil(() -> !feedback.isShowing(), 10000);
        assertEquals(1, server.getItems().size());
        FeedbackServer.Item item = server.getItems().get(0);
        assertEquals("Scrolls too slowly", item.feedback);
        assertEquals("me@example.com", item.email);
        // The time field is read as epoch milliseconds and must fall within a minute of now.
        assertTrue(Math.abs(System.currentTimeMillis() - Long.parseLong(item.time)) < 60000);
        assertEquals(main.getString(R.string.thank_you_for_your_feedback), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isShowing());
    }

    @Test
    public void feedbackStaysOpenWithTheTextWhenTheEndpointIsDown() throws Exception {
        server = FeedbackServer.start(0);
        System.setProperty("feedback.url", server.getUrl());
        // The server is stopped before the post and then nulled, so stopServer does not stop it a
        // second time.
        server.stop();
        server = null;
        Dialog feedback = feedback(rate(startApp(), 1));

        send(feedback, "No sound", "x@example.com");
        // The condition never holds, so the looper runs for the full 2 seconds and gives the
        // failed post time to come back.
        idleUntil(() -> false, 2000);
        assertTrue(feedback.isShowing());
        assertEquals("No sound", ((EditText) feedback.findViewById(R.id.feedback_et)).getText().toString());
        assertEquals("x@example.com", ((EditText) feedback.findViewById(R.id.email_et)).getText().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fiveStarsOpenTheStorePageAndTheDialogComesBackEmpty() throws Exception {
        MainActivity main = startApp();
        Dialog rate = rate(main, 5);
        assertStars(rate, 5);
        // Five stars lead to the store after a delay, and 200 ms is enough for it to start.
        idleFor(200);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store address is the app's details page on Google Play, built from the package name.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + main.getPackageName()), store.getData());
        assertFalse(rate.isShowing());

        // The same dialog object shows again, with every star cleared.
        main.findViewById(R.id.btn_rate).performClick();
        assertTrue(rate.isShowing());
        assertStars(rate, 0);
    }

    @Test
    public void shareAndPrivacyPolicyOpenTheirIntents() throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(main.getString(R.string.share_hint), send.getStringExtra(Intent.EXTRA_TEXT));

        main.findViewById(R.id.btn_privacy_policy).performClick();
        Intent policy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("http://www.app-policy.example/index.php/privacy-policy/", policy.getDataString());
    }

    /**
     * Opens the rate dialog and taps one star; stars must run from 1 to 5, because any other value
     * indexes outside STARS.
     */
    private static Dialog rate(MainActivity main, int stars) {
        main.findViewById(R.id.btn_rate).performClick();
        Dialog rate = latestDialog();
        assertTrue(rate instanceof RateDialog && rate.isShowing());
        assertStars(rate, 0);
        // The rated flag is already set just from opening the dialog, before any star is tapped.
        assertTrue(SpUtil.IsRated(main));
        rate.findViewById(STARS[stars - 1]).performClick();
        return rate;
    }

    private static Dialog feedback(Dialog rate) {
        // The feedback dialog is expected to replace the rate dialog within 200 ms.
        idleFor(200);
        Dialog feedback = latestDialog();
        assertTrue(feedback instanceof FeedBackDialog && feedback.isShowing());
        assertFalse(rate.isShowing());
        return feedback;
    }

    private static void send(Dialog feedback, String text, String email) {
        ((EditText) feedback.findViewById(R.id.feedback_et)).setText(text);
        ((EditText) feedback.findViewById(R.id.email_et)).setText(email);
        feedback.findViewById(R.id.btn_confirm).performClick();
    }

    /**
     * The first filled stars must show the selected image and the rest the unselected one; with
     * filled 3, stars 1 to 3 are selected and 4 and 5 are not, and the message names each star
     * counting from 1.
     */
    private static void assertStars(Dialog rate, int filled) {
        for (int i = 0; i < STARS.length; i++) {
            ImageView star = rate.findViewById(STARS[i]);
            assertEquals("star " + (i + 1), i < filled ? R.mipmap.rate_selected : R.mipmap.rate_unselected,
                    shadowOf(star.getDrawable()).getCreatedFromResId());
        }
    }
}
