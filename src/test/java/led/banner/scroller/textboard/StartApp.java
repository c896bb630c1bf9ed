package led.banner.scroller.textboard;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as a device does and follows the screens it opens, printing each one and saving
 * a picture of it under target/screens/. Run with: mvn test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp extends AppTestBase {

    private int screen;

    @Test
    public void start() throws Exception {
        // Robolectric installs no provider from the manifest by itself.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "led.banner.scroller.textboard.lifecycle-process");
        Activity current = show(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // The splash routes on a timer tick once its ads are ready, at the latest after ~5 s.
        Intent next = awaitRoute(current);

        while (!(current instanceof MainActivity)) {
            current = show(Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get());
            if (current instanceof LangActivity) {
                // On first launch the language screen's back button goes on to the main screen.
                current.findViewById(R.id.btn_close).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                break;
            }
        }
        assertTrue("the app never reached the main screen", current instanceof MainActivity);
    }

    private Activity show(Activity activity) throws Exception {
        // Two seconds on the app's clock let the banner scroll in before the picture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.out.println("screen " + (++screen) + ": " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, screen + "_" + activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return activity;
    }
}
