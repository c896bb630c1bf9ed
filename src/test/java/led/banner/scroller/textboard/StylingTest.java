/*
 * Sets styling options on the main screen, starts the app again, and checks that the new main
 * screen restores each one in the marquee, the seek bars and the background. Marquee state is read
 * through field. The first test also checks that the blink handler is emptied when the screen is
 * recreated.
 */
package led.banner.scroller.textboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;

import led.banner.scroller.textboard.beans.ColorBean;
import led.banner.scroller.textboard.util.BeanUtil;
import led.banner.scroller.textboard.view.MarqueeView;

public class StylingTest extends AppTestBase {

    @Test
    public void directionSeekBarsGradientImageFontAndShapeAreRestoredOnTheNextStart() throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.play_right_btn).performClick();
        seekBar(main, R.id.speed_seekbar).setProgress(4);
        seekBar(main, R.id.text_size_seekbar).setProgress(0);
        seekBar(main, R.id.blink_seekbar).setProgress(2);
        // Tapping gradient row 3 picks that gradient for the text.
        tapRow(main.findViewById(R.id.text_gradient_color_recyclerView), 3, R.id.item);
        // The first tap on image row 2 opens the image picker; the second tap on the same row
        // gives the image that is checked after the restart.
        tapRow(main.findViewById(R.id.bg_img_recyclerView), 2, R.id.item);
        assertEquals(ImgSelectActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tapRow(main.findViewById(R.id.bg_img_recyclerView), 2, R.id.item);
        // Font row 2 works the same way: the first tap opens the font picker.
        tapRow(main.findViewById(R.id.font_recyclerView), 2, 0);
        assertEquals(FontSelectActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tapRow(main.findViewById(R.id.font_recyclerView), 2, 0);
        tapRow(main.findViewById(R.id.shape_recyclerView), 3, R.id.button);
        assertEquals(View.VISIBLE, main.findViewById(R.id.cover_view).getVisibility());

        MainActivity next = startApp();
        MarqueeView marquee = next.findViewById(R.id.marquee_view);
        assertEquals(1, (int) field(marquee, "mScrollType"));
        assertEquals(View.VISIBLE, next.findViewById(R.id.play_right_btn_selected).getVisibility());
        assertTrue(marquee.getWidth() > 0);
        // Speed progress 4 gives four times the base speed of width over 250.
        assertEquals(marquee.getWidth() / 250f * 4, field(marquee, "mSpeed"), 0.001f);
        assertEquals(4, seekBar(next, R.id.speed_seekbar).getProgress());
        // Text size progress 0 is expected to draw at 64 pixels.
        assertEquals(64f, ((Paint) field(marquee, "mPaint")).getTextSize(), 0.001f);
        assertEquals(0, seekBar(next, R.id.text_size_seekbar).getProgress());
        assertEquals(2, seekBar(next, R.id.blink_seekbar).getProgress());
        ColorBean gradient = BeanUtil.getGradientColorBeans().get(3);
        assertEquals(next.getColor(gradient.getStartColor()), (int) field(marquee, "mStartColor"));
        assertEquals(next.getColor(gradient.getEndColor()), (int) field(marquee, "mEndColor"));
        ImageView background = next.findViewById(R.id.image_background);
        // The plain image list is checked here, where PlayTest checks the full one.
        assertEquals(BeanUtil.getImgBeans().get(2).getResId(), shadowOf(background.getDrawable()).getCreatedFromResId());
        assertEquals(BeanUtil.getFontAll().get(2).getResPath(),
                shadowOf(((Paint) field(marquee, "mPaint")).getTypeface()).getFontDescription().getFamilyName());
        assertEquals(View.VISIBLE, next.findViewById(R.id.cover_view).getVisibility());

        // The blink stops with the screen.
        Handler blink = field(next, "mHandler");
        // Blink progress 2 leaves a hide message queued on the main screen's handler.
        int gone = field(MainActivity.class, "MSG_GONE");
        assertTrue(blink.hasMessages(gone));
        next.recreate();
        idle();
        assertFalse(blink.hasMessages(gone) || blink.hasMessages(field(MainActivity.class, "MSG_VISIBLE")));
    }

    @Test
    public void solidTextColourAndGradientBackgroundAreRestoredOnTheNextStart() throws Exception {
        MainActivity main = startApp();
        // A solid colour sets the same value as both the start and the end of the text gradient.
        tapRow(main.findViewById(R.id.text_color_recyclerView), 4, R.id.item);
        tapRow(main.findViewById(R.id.bg_gradient_color_recyclerView), 6, R.id.item);

        MainActivity next = startApp();
        MarqueeView marquee = next.findViewById(R.id.marquee_view);
        int colour = next.getColor(BeanUtil.getColorBeans().get(4).getResId());
        assertEquals(colour, (int) field(marquee, "mStartColor"));
        assertEquals(colour, (int) field(marquee, "mEndColor"));
        ImageView background = next.findViewById(R.id.image_background);
        // A gradient background is set as the view's background and not as its image drawable.
        assertEquals(BeanUtil.getGradientColorBeans().get(6).getResId(),
                shadowOf(background.getBackground()).getCreatedFromResId());
    }

    private static SeekBar seekBar(Activity activity, int id) {
        return activity.findViewById(id);
    }
}
