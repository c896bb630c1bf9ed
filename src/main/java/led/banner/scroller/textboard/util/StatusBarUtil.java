/*
 * Lays the activity out behind a transparent status bar and picks light or dark status-bar icons.
 * It also measures the status bar height in pixels. On Android 11 and later the height comes from
 * the window insets. When that gives zero, or on older levels, it falls back to the platform
 * dimension resource.
 */
package led.banner.scroller.textboard.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

/**
 * 状态栏处理工具
 */
public class StatusBarUtil {
    public static final String TAG = "StatusBarUtil";


    /***
     * 设置状态栏
     *
     * @param activity
     * @param isDarkBg    是否是黑色背景
     */
    public static void setStatusBar(final Activity activity,  boolean isDarkBg) {
        // This branch runs only above KITKAT. Lower levels leave the window untouched.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // A dark background keeps the default light icons, while
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR requests dark icons. Both modes make the content lay
            // out behind the status bar.
            int mode = isDarkBg
                    ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            window.getDecorView().setSystemUiVisibility(mode);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // 添加Flag把状态栏设为可绘制模式
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // The transparent color only takes effect because
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS was added just above.
                window.setStatusBarColor(Color.TRANSPARENT);
                // Reads back the current flags and ORs in the same set again, so flags already on
                // the decor view are kept.
                int vis = window.getDecorView().getSystemUiVisibility();
                if (isDarkBg) {
                    //深色状态栏
                    vis |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                } else {
                    //浅色状态栏
                    vis |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                window.getDecorView().setSystemUiVisibility(vis);
            }
        }
    }

    public static int statusBarHeight(Context context) {
        int statusHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowManager windowManager;
            // An Activity supplies its own window manager. Any other context falls back to the
            // WINDOW_SERVICE system service.
            if (context instanceof Activity) {
                windowManager = ((Activity) context).getWindowManager();
            } else {
                windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            }
            Insets insets = windowManager.getCurrentWindowMetrics().getWindowInsets().getInsets(WindowInsets.Type.statusBars());
            statusHeight = insets.top;
            // A zero top inset, for example in a window with no status bar showing, falls through
            // to the resource lookup.
            if (statusHeight != 0) {
                return statusHeight;
            }
        }
        try {
            Resources resources = context.getResources();
            // getIdentifier returns 0 when the resource is absent. The size lookup then throws,
            // the catch prints the error and 0 is returned.
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            statusHeight = resources.getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }
}
