/*
 * Tests the language screen over two rounds, German first and then Indonesian. Each round checks
 * that the screen lists 14 languages with only the saved one checked. It then picks a language,
 * checks that the choice is saved and that the main screen restarts in a fresh task, and reads the
 * language label from the new main screen.
 */
package led.banner.scroller.textboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import led.banner.scroller.textboard.util.BeanUtil;
import led.banner.scroller.textboard.util.SpUtil;

public class LangTest extends AppTestBase {

    @Test
    public void pickedLanguageIsSavedAndTheMainScreenComesBackInIt() throws Exception {
        Activity main = startApp();
        // German (1) is a plain locale; Indonesian (4) is the Locale "id" that Android resolves to values-in.
        for (int[] step : new int[][]{{0, 1}, {1, 4}}) {
            main.findViewById(R.id.btn_lang).performClick();
            Activity lang = follow(main);
            RecyclerView list = lang.findViewById(R.id.recyclerView);
            assertEquals(14, list.getAdapter().getItemCount());
            for (int i = 0; i < 14; i++) {
                View row = row(list, i);
                assertEquals(BeanUtil.getLangList().get(i).getName(), ((TextView) row.findViewById(R.id.tv)).getText().toString());
                // Each row shows its language name, and only the saved index shows its check mark.
                assertEquals(i == step[0], row.findViewById(R.id.checkbox).getVisibility() == View.VISIBLE);
            }

            tapRow(list, step[1], 0);
            assertEquals(step[1], SpUtil.getLang(lang));
            Intent next = shadowOf(lang).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
            // Masks the intent's flags, so other flags may be set but both NEW_TASK and CLEAR_TASK
            // must be.
            assertEquals(flags, next.getFlags() & flags);

            // The restarted main screen replaces the old one for the next round.
            main = open(next);
            String expected = string(BeanUtil.getLangList().get(step[1]).getLocale(), R.string.lang);
            // Ensures the expected label really differs from English, so the check cannot pass
            // while the app is still in English.
            assertNotEquals(string(Locale.ENGLISH, R.string.lang), expected);
            assertEquals(expected, ((TextView) main.findViewById(R.id.btn_lang)).getText().toString());
        }
    }

    private static String string(Locale locale, int id) {
        // Resolves a string in a given locale through a context built from a copy of the
        // application's configuration, which leaves the application's own locale unchanged.
        Configuration config = new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        config.setLocale(locale);
        return RuntimeEnvironment.getApplication().createConfigurationContext(config).getString(id);
    }
}
