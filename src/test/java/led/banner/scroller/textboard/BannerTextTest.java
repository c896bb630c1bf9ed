/*
 * Tests the main screen's text input. OK shows the text in the marquee, saves it and records it in
 * the history, while an empty input changes none of these. A length tip appears at 200 characters.
 */
package led.banner.scroller.textboard;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;

import led.banner.scroller.textboard.util.DBUtil;
import led.banner.scroller.textboard.util.SpUtil;
import led.banner.scroller.textboard.view.MarqueeView;

public class BannerTextTest extends AppTestBase {

    @Test
    public void okShowsSavesAndRecordsTheTextAndIgnoresAnEmptyOne() throws Exception {
        MainActivity main = startApp();
        MarqueeView marquee = main.findViewById(R.id.marquee_view);
        EditText input = main.findViewById(R.id.input_tv);
        // Baseline count, since the store may already hold rows before the test starts.
        int rows = DBUtil.queryText().size();

        input.setText("Happy birthday");
        main.findViewById(R.id.btn_ok).performClick();
        assertEquals("Happy birthday", marquee.getText().toString());
        assertEquals("Happy birthday", SpUtil.getText(main));
        assertEquals(rows + 1, DBUtil.queryText().size());
        assertEquals("Happy birthday", DBUtil.queryText().get(0).getText());

        // An empty input must leave the marquee, the saved text and the history count as they
        // were.
        input.setText("");
        main.findViewById(R.id.btn_ok).performClick();
        assertEquals("Happy birthday", marquee.getText().toString());
        assertEquals("Happy birthday", SpUtil.getText(main));
        assertEquals(rows + 1, DBUtil.queryText().size());
    }

    @Test
    public void twoHundredCharactersShowTheLengthTip() throws Exception {
        MainActivity main = startApp();
        EditText input = main.findViewById(R.id.input_tv);
        View tip = main.findViewById(R.id.text_tip);
        // A char array starts as 200 '\0' characters, and replacing them gives 200 'a's.
        String text = new String(new char[200]).replace('\0', 'a');

        input.setText(text);
        assertEquals(View.VISIBLE, tip.getVisibility());
        // At 199 characters the tip hides again, so 200 is the threshold.
        input.setText(text.substring(1));
        assertEquals(View.GONE, tip.getVisibility());
    }
}
