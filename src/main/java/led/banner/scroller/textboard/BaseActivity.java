/*
 * Gives subclasses an immersive status bar on creation and pushes an optional status_bar view down
 * by the status-bar height.
 */
package led.banner.scroller.textboard;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import led.banner.scroller.textboard.util.StatusBarUtil;

public class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersionMode();
    }

    public void setImmersionMode() {
        StatusBarUtil.setStatusBar(this, true);
        View statusBarPlace = findViewById(R.id.status_bar);
        // Layouts without that view are left as they are; subclasses call this again after
        // setContentView, when the view can be found.
        if (statusBarPlace != null) {
            statusBarPlace.setPadding(0, StatusBarUtil.statusBarHeight(this), 0, 0);
        }
    }
}
