/*
 * Tests how a font is chosen for the banner. The picker lists 11 fonts in full-width rows, and a
 * choice there is saved and applied once the main screen gets the result. On the main screen's own
 * font row, the first tap opens the picker and only a later tap applies a font. Each check reads
 * the typeface straight from the marquee's paint.
 */
package led.banner.scroller.textboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import led.banner.scroller.textboard.util.BeanUtil;
import led.banner.scroller.textboard.util.SpUtil;

public class FontPickerTest extends AppTestBase {

    @Test
    public void fontPickedInThePickerIsUsedByTheBanner() throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.font_more).performClick();
        Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
        FontSelectActivity picker = follow(main);
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        // Measures row 1, which is unchecked, to show that rows stretch to the list's width minus
        // its horizontal padding.
        assertEquals(11, list.getAdapter().getItemCount());
        // Every row of the picker spans the list, not only the checked one.
        View row = row(list, 1);
        assertEquals(list.getWidth() - list.getPaddingLeft() - list.getPaddingRight(), row.getWidth());

        // A view id of 0 makes tapRow click the row itself; font 9 is saved and the picker
        // finishes with RESULT_OK.
        tapRow(list, 9, 0);
        assertEquals(9, SpUtil.getFont(main));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());

        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // After the result is delivered, the banner's typeface must be built from the asset of
        // font 9.
        assertEquals(BeanUtil.getFontAll().get(9).getResPath(), bannerFont(main));
    }

    @Test
    public void firstTapOnTheFontRowOpensThePickerLaterTapsApply() throws Exception {
        MainActivity main = startApp();
        RecyclerView row = main.findViewById(R.id.font_recyclerView);
        // The first tap on a font in the main screen's row opens the picker but changes neither
        // the saved font nor the banner's typeface.
        tapRow(row, 2, 0);
        assertEquals(FontSelectActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, SpUtil.getFont(main));
        assertEquals(BeanUtil.getFontAll().get(0).getResPath(), bannerFont(main));

        // A second tap on the same row opens nothing and applies font 2 directly.
        tapRow(row, 2, 0);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(2, SpUtil.getFont(main));
        assertEquals(BeanUtil.getFontAll().get(2).getResPath(), bannerFont(main));
    }

    /** The asset the banner's typeface was made from. */
    private static String bannerFont(MainActivity main) throws Exception {
        // The paint is private to the marquee view; its shadowed typeface records the family name
        // it was created from, and the test compares that with the font's asset path.
        Paint paint = field(main.findViewById(R.id.marquee_view), "mPaint");
        return shadowOf(paint.getTypeface()).getFontDescription().getFamilyName();
    }
}
