/*
 * Drives the play screen from the main screen and checks it against stored settings, each font
 * chosen in the picker, the orientation buttons and the back buttons. Each test starts with
 * startApp and reaches PlayActivity through the play helper. It reads private state of MarqueeView
 * and PlayActivity through field to compare speed, paint, colours and pending blink messages. Time
 * is moved on with idleFor, so the blink steps and the ad loading run on the main looper in a
 * fixed order.
 */
package led.banner.scroller.textboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicBoolean;

import led.banner.scroller.textboard.ad.AdManager;
import led.banner.scroller.textboard.beans.ColorBean;
import led.banner.scroller.textboard.util.BeanUtil;
import led.banner.scroller.textboard.util.SpUtil;
import led.banner.scroller.textboard.view.MarqueeView;

public class PlayTest extends AppTestBase {

    @Test
    public void playShowsEverySettingOfTheMainScreenAndBlinks() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Every setting is stored before the app starts, so the main screen and then play read
        // these values and no defaults.
        SpUtil.setText(app, "Go team");
        SpUtil.setOrientation(app, 1);
        SpUtil.setSpeed(app, 4);
        SpUtil.setTextSize(app, 4);
        SpUtil.setTextColorType(app, 1);
        SpUtil.setTextColor(app, 3);
        SpUtil.setBgType(app, 2);
        SpUtil.setBgColor(app, 2);
        SpUtil.setShape(app, 3);
        SpUtil.setBlinkSpeed(app, 1);
        MainActivity main = startApp();

        PlayActivity play = play(main);
        MarqueeView marquee = play.findViewById(R.id.marquee_view);
        assertEquals("Go team", marquee.getText().toString());
        assertEquals(1, (int) field(marquee, "mScrollType"));
        assertTrue(marquee.getWidth() > 0);
        // Speed setting 4 is expected to scale the marquee width by 4 over 250, so a
        // 1000-pixel-wide marquee would move 16 per step.
        assertEquals(marquee.getWidth() / 250f * 4, field(marquee, "mSpeed"), 0.001f);
        // Text size setting 4 is expected to draw at 320 pixels; StylingTest checks setting 0 at
        // 64.
        assertEquals(320f, ((Paint) field(marquee, "mPaint")).getTextSize(), 0.001f);
        // Text colour type 1 is checked against the gradient list, so index 3 of the gradient
        // beans gives the expected start and end colours of the text.
        ColorBean gradient = BeanUtil.getGradientColorBeans().get(3);
        assertEquals(play.getColor(gradient.getStartColor()), (int) field(marquee, "mStartColor"));
        assertEquals(play.getColor(gradient.getEndColor()), (int) field(marquee, "mEndColor"));
        // Background type 2 draws an image, and index 2 of the full image list is the expected
        // resource.
        assertEquals(BeanUtil.getAllImgBeans().get(2).getResId(),
                shadowOf(((ImageView) play.findViewById(R.id.image_background)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, play.findViewById(R.id.cover_view).getVisibility());

        assertEquals(View.VISIBLE, marquee.getVisibility());
        // With blink speed 1 the text shows at the start, is hidden 800 ms later and shows again
        // after another 200 ms.
        idleFor(800);
        assertEquals(View.INVISIBLE, marquee.getVisibility());
        idleFor(200);
        assertEquals(View.VISIBLE, marquee.getVisibility());

        // The blink and the update receiver end with the screen.
        Handler blink = field(play, "mHandler");
        // The handler and receiver are taken before recreate, so the old instance's state can
        // still be checked after a new instance replaces it.
        BroadcastReceiver receiver = play.recordStartedReceiver;
        play.recreate();
        idle();
        // Neither blink message may stay queued on the old handler once that screen is destroyed.
        assertFalse(blink.hasMessages(field(PlayActivity.class, "MSG_GONE"))
                || blink.hasMessages(field(PlayActivity.class, "MSG_VISIBLE")));
        // The receiver that the first instance registered must no longer be among those matching
        // ACTION_RECORD_STARTED.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent(PlayActivity.ACTION_RECORD_STARTED)).contains(receiver));
    }

    @Test
    public void everyFontChosenInThePickerPlaysInThatFont() throws Exception {
        MainActivity main = startApp();
        // Index 0 of the font list is never picked here; each later font goes through the picker
        // and then opens a fresh play screen.
        for (int id = 1; id < BeanUtil.getFontAll().size(); id++) {
            main.findViewById(R.id.font_more).performClick();
            Intent pick = shadowOf(main).getNextStartedActivity();
            Activity picker = open(pick);
            tapRow(picker.findViewById(R.id.recyclerView), id, 0);
            // Hands the picker's result code and intent back to the main screen as if the picker
            // had returned, so the choice is applied before play opens.
            shadowOf(main).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

            MarqueeView marquee = play(main).findViewById(R.id.marquee_view);
            // The typeface's family name is expected to equal the font bean's resource path.
            assertEquals(BeanUtil.getFontAll().get(id).getResPath(),
                    shadowOf(((Paint) field(marquee, "mPaint")).getTypeface()).getFontDescription().getFamilyName());
        }
    }

    @Test
    public void orientationButtonsSwapTheBarsAndBackShowsTheLoadedInterstitial() throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.play_btn).performClick();
        // The controller is kept, and not only the activity, so a configuration change can later
        // be delivered to this same screen.
        ActivityController<PlayActivity> screen =
                Robolectric.buildActivity(PlayActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        PlayActivity play = screen.get();
        // Play asks for landscape from the start, while the portrait bar is the one shown.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, play.getRequestedOrientation());
        View land = play.findViewById(R.id.land_bar);
        View portrait = play.findViewById(R.id.portrait_bar);
        assertEquals(View.VISIBLE, portrait.getVisibility());
        // The portrait bar's orientation button keeps landscape requested and swaps to the
        // landscape bar.
        play.findViewById(R.id.btn_change_orientation_2).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, play.getRequestedOrientation());
        assertEquals(View.VISIBLE, land.getVisibility());
        assertEquals(View.GONE, portrait.getVisibility());
        // The emulated configuration turns landscape before the landscape bar's button is tapped;
        // that button then asks for portrait and swaps the bars back.
        RuntimeEnvironment.setQualifiers("+land");
        play.findViewById(R.id.btn_change_orientation).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, play.getRequestedOrientation());
        assertEquals(View.GONE, land.getVisibility());
        assertEquals(View.VISIBLE, portrait.getVisibility());
        // The screen turns as asked; play handles the change itself and stays portrait.
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // The configuration is copied before switching to portrait, so diff yields only the fields
        // that changed, which are passed to the controller.
        Configuration turned = new Configuration(resources.getConfiguration());
        RuntimeEnvironment.setQualifiers("+port");
        screen.configurationChange(resources.getConfiguration(), resources.getDisplayMetrics(),
                turned.diff(resources.getConfiguration()));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.get().getRequestedOrientation());

        // Leaving by the second back button finishes play, and idling afterwards lets the play
        // interstitial load.
        play.findViewById(R.id.btn_back_2).performClick();
        assertTrue(play.isFinishing());
        idle();
        InterstitialAd loaded = AdManager.newInstance().mPlayInterAd;
        assertNotNull(loaded);
        AtomicBoolean shown = new AtomicBoolean();
        // Records whether this particular ad object gets shown.
        loaded.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                shown.set(true);
            }
        });
        play = play(main);
        // The first back button shows the loaded ad at once, since shown is true before any
        // idling.
        play.findViewById(R.id.btn_back).performClick();
        assertTrue(play.isFinishing());
        assertTrue(shown.get());
        idle();
        // Once the ad has been shown, a different ad object is expected in its place.
        assertNotSame(loaded, AdManager.newInstance().mPlayInterAd);
    }

    /**
     * Opens play from the main screen with the play button and returns the screen that the tap
     * started.
     */
    private static PlayActivity play(MainActivity main) throws Exception {
        main.findViewById(R.id.play_btn).performClick();
        return follow(main);
    }
}
