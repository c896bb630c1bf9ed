/*
 * Tests the text history screen opened from the main screen. Its list shows the stored texts
 * newest first, plus one extra row at BeanUtil.AD_INDEX. Tapping a text saves it and returns it to
 * the main screen, which shows it once the result is delivered. Deleting a row asks for
 * confirmation: cancel leaves the store unchanged, and confirm removes just that row's text.
 */
package led.banner.scroller.textboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

import led.banner.scroller.textboard.db.entity.TextEntity;
import led.banner.scroller.textboard.dialog.DeleteConfirmDialog;
import led.banner.scroller.textboard.util.BeanUtil;
import led.banner.scroller.textboard.util.DBUtil;
import led.banner.scroller.textboard.util.SpUtil;
import led.banner.scroller.textboard.view.MarqueeView;

public class HistoryTest extends AppTestBase {

    @Test
    public void historyListsNewestFirstAndATapSelectsTheTextForTheMainScreen() throws Exception {
        MainActivity main = startApp();
        ((EditText) main.findViewById(R.id.input_tv)).setText("Newest text");
        main.findViewById(R.id.btn_ok).performClick();
        main.findViewById(R.id.btn_text_history).performClick();
        Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
        TextSelectActivity history = follow(main);

        RecyclerView list = history.findViewById(R.id.recyclerView);
        // Eleven texts plus one extra row; the row at BeanUtil.AD_INDEX has view type 0.
        assertEquals(11 + 1, list.getAdapter().getItemCount());
        assertEquals(0, list.getAdapter().getItemViewType(BeanUtil.AD_INDEX));
        // Position 0 holds the text saved a moment earlier, showing newest-first order.
        assertEquals("Newest text", rowText(list, 0));
        tapRow(list, 1, 0);
        // Row 1 is read after the tap, while its view is still laid out from tapRow.
        String picked = rowText(list, 1);
        assertEquals(picked, SpUtil.getText(main));
        assertEquals(Activity.RESULT_OK, shadowOf(history).getResultCode());
        assertTrue(history.isFinishing());

        // The history's own result code and intent are handed back, after which the marquee must
        // show the picked text.
        shadowOf(main).receiveResult(request, shadowOf(history).getResultCode(), shadowOf(history).getResultIntent());
        assertEquals(picked, main.<MarqueeView>findViewById(R.id.marquee_view).getText().toString());
    }

    @Test
    public void deleteOnARowBelowTheAdRemovesExactlyThatTextOnceConfirmed() throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.btn_text_history).performClick();
        RecyclerView list = follow(main).findViewById(R.id.recyclerView);
        Set<String> before = texts();

        // Position 5 lies below the extra row, so adapter positions and store entries are offset
        // by one there.
        tapRow(list, 5, R.id.btn_delete);
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof DeleteConfirmDialog && dialog.isShowing());
        dialog.findViewById(R.id.cancel_btn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(before, texts());

        // Opens the same dialog again; the shown text is read before confirming, because
        // confirming removes that row.
        tapRow(list, 5, R.id.btn_delete);
        String shown = rowText(list, 5);
        dialog.findViewById(R.id.confirm_btn).performClick();
        assertFalse(dialog.isShowing());
        before.remove(shown);
        assertEquals(before, texts());
        // The adapter still counts one more row than the remaining texts, for the extra row.
        assertEquals(before.size() + 1, list.getAdapter().getItemCount());
    }

    private static String rowText(RecyclerView list, int position) {
        // Expects the row at this position to be laid out already, by an earlier row or tapRow
        // call.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.text)).getText().toString();
    }

    private static Set<String> texts() {
        Set<String> texts = new HashSet<>();
        for (TextEntity entity : DBUtil.queryText()) {
            texts.add(entity.getText());
        }
        return texts;
    }
}
