/*
 * Base for dialogs that sit at the bottom of the screen at full width. Each setContentView
 * overload calls the parent first and then anchors the window, so subclasses only need to set a
 * layout. show applies the window animation style and, on API 28 and later, lets the window extend
 * into display cutout areas before the dialog appears.
 */
package led.banner.scroller.textboard.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import led.banner.scroller.textboard.R;

public abstract class AbsBottomDialog extends Dialog {

    public AbsBottomDialog(Context context) {
        super(context, R.style.DialogTheme);
        init();
    }

    public AbsBottomDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }


    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        setupWindowBottom();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setupWindowBottom();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        setupWindowBottom();
    }

    private void init() {
    }

    /**
     * Width fills the screen and height follows the content, so a layout with a single row of
     * buttons gets only that row's height.
     */
    private void setupWindowBottom() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void show() {
        Window window = getWindow();
        if(window != null) {
            window.setWindowAnimations(R.style.BottomDialogWindowStyle);
            // layoutInDisplayCutoutMode exists only from API 28, so older devices skip this block.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(lp);
            }
        }
        super.show();
    }
}
