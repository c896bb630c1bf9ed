/*
 * Dialog that offers a subscription: close dismisses it, and subscribe opens SubscriptionActivity
 * and then dismisses. It extends Dialog directly, so it uses the same theme but none of the bottom
 * positioning that AbsBottomDialog adds.
 */
package led.banner.scroller.textboard.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import led.banner.scroller.textboard.R;
import led.banner.scroller.textboard.SubscriptionActivity;

public class SubDialog extends Dialog implements View.OnClickListener {

    private Context mContext;

    public SubDialog(Context context) {
        super(context, R.style.DialogTheme);
        mContext = context;
        setContentView(R.layout.sub_dialog_layout);
        findView();
    }

    /**
     * This constructor sets no layout, no listeners and no mContext; only the other constructor
     * wires up the buttons.
     */
    public SubDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_close){
            dismiss();
        }
        if(v.getId() == R.id.btn_subscribe){
            doSub();
        }
    }

    private void findView(){
        findViewById(R.id.btn_close).setOnClickListener(this);
        findViewById(R.id.btn_subscribe).setOnClickListener(this);
    }

    private void doSub(){
        // The intent is built from getContext() but started from mContext, the context given to
        // the constructor.
        Intent intent = new Intent(getContext(), SubscriptionActivity.class);
        mContext.startActivity(intent);
        dismiss();
    }
}
