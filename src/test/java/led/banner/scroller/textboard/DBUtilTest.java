/*
 * Tests the history store kept by DBUtil. It holds at most the 99 newest texts, moves a repeated
 * text to the top without a copy, and deletes only the text it is given. Results are read back
 * newest first through queryText.
 */
package led.banner.scroller.textboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import led.banner.scroller.textboard.db.entity.TextEntity;
import led.banner.scroller.textboard.util.DBUtil;

public class DBUtilTest extends AppTestBase {

    @Test
    public void historyKeepsTheNewest99Texts() throws Exception {
        for (int i = 0; i < 100; i++) {
            DBUtil.insertText("text " + i);
            // The short wait gives each insert a distinct moment, so the newest-first order the
            // test expects is unambiguous.
            Thread.sleep(2);
        }
        List<String> expected = new ArrayList<>();
        // After 100 inserts the expected list runs from text 99 down to text 1. Text 0, the
        // oldest, falls out along with any texts stored beforehand.
        for (int i = 99; i >= 1; i--) {
            expected.add("text " + i);
        }
        assertEquals(expected, texts());
    }

    @Test
    public void insertingAKnownTextMovesItToTheTopWithoutACopy() throws Exception {
        List<String> seeds = texts();
        DBUtil.insertText("again");
        Thread.sleep(2);
        DBUtil.insertText("other");
        Thread.sleep(2);
        DBUtil.insertText("again");
        List<String> now = texts();
        // Only two rows are added, because the second "again" moves the first one up instead of
        // adding another.
        assertEquals(seeds.size() + 2, now.size());
        assertEquals("again", now.get(0));
        assertEquals("other", now.get(1));
    }

    @Test
    public void deleteTextRemovesOnlyThatText() {
        List<String> before = texts();
        // Index 4 relies on the store already holding at least five texts when the test starts.
        DBUtil.deleteText(before.get(4));
        List<String> after = texts();
        assertFalse(after.contains(before.get(4)));
        before.remove(4);
        assertEquals(before.size(), after.size());
        assertEquals(new HashSet<>(before), new HashSet<>(after));
    }

    private static List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (TextEntity entity : DBUtil.queryText()) {
            texts.add(entity.getText());
        }
        return texts;
    }
}
