/*
 * Bottom confirmation dialog with confirm and cancel buttons. The caller registers a callback
 * through setOnConfirmClickListener; confirm runs that callback and then closes the dialog, while
 * cancel only closes it.
 */
package led.banner.scroller.textboard.dialog;

import android.content.Context;
import android.view.View;

import led.banner.scroller.textboard.R;
import led.banner.scroller.textboard.listener.OnBtnClickListener;

public class DeleteConfirmDialog extends AbsBottomDialog {

    private View mConfirmBtn;

    private View mCancelBtn;

    private OnBtnClickListener mOnBtnClickListener;

    public DeleteConfirmDialog(Context context) {
        super(context);
        setContentView(R.layout.confrim_dialog_layout);
        mConfirmBtn = findViewById(R.id.confirm_btn);
        mCancelBtn = findViewById(R.id.cancel_btn);
        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no listener has been set, tapping confirm neither calls anything nor
                // dismisses the dialog.
                if(mOnBtnClickListener != null){
                    mOnBtnClickListener.onClick();
                    dismiss();
                }
            }
        });
        mCancelBtn.setOnClickListener(view -> dismiss());
    }

    public void setOnConfirmClickListener(OnBtnClickListener listener){
        this.mOnBtnClickListener = listener;
    }
}
