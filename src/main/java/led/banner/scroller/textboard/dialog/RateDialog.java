/*
 * Five-star rating dialog that fills the tapped star and every star before it. After a 200 ms
 * pause it routes on the score: fewer than five opens FeedBackDialog, and five opens the app's
 * store listing. show resets all stars to unselected, so every opening starts blank. The follow-up
 * runs through a main-looper Handler, so it reaches dialogs and activities on the UI thread.
 */
package led.banner.scroller.textboard.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import led.banner.scroller.textboard.R;

public class RateDialog extends AbsBottomDialog implements View.OnClickListener{

    private static final String TAG = "RateDialog";

    private Context mContext;

    /**
     * Main-looper handler that runs the delayed follow-up after a star is tapped.
     */
    private Handler mHandler;

    private ImageView mRate1;

    private ImageView mRate2;

    private ImageView mRate3;

    private ImageView mRate4;

    private ImageView mRate5;

    public RateDialog(Context context) {
        super(context);
        mContext = context;
        setContentView(R.layout.rate_dialog_layout);
        mHandler = new Handler(Looper.getMainLooper());
        findView();
    }

    /**
     * The star views are looked up twice: once into the fields used for image changes, and again
     * to attach this listener.
     */
    private void findView(){
        mRate1 = findViewById(R.id.rate_1);
        mRate2 = findViewById(R.id.rate_2);
        mRate3 = findViewById(R.id.rate_3);
        mRate4 = findViewById(R.id.rate_4);
        mRate5 = findViewById(R.id.rate_5);
        findViewById(R.id.btn_close).setOnClickListener(this);
        findViewById(R.id.rate_1).setOnClickListener(this);
        findViewById(R.id.rate_2).setOnClickListener(this);
        findViewById(R.id.rate_3).setOnClickListener(this);
        findViewById(R.id.rate_4).setOnClickListener(this);
        findViewById(R.id.rate_5).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Maps each star id to its position from 1 to 5 and the close button to dismiss; any other
        // id is ignored.
        int id = v.getId();
        if(id == R.id.btn_close){
            dismiss();
        }else if(id == R.id.rate_1){
            doRate(1);
        }else if(id == R.id.rate_2){
            doRate(2);
        }else if(id == R.id.rate_3){
            doRate(3);
        }else if(id == R.id.rate_4){
            doRate(4);
        }else if(id == R.id.rate_5){
            doRate(5);
        }
    }

    private void doRate(int num){
        // Fills the stars up to num, so num 3 selects stars 1 to 3 and clears stars 4 and 5. Any
        // value outside 1 to 4 falls to the default case and selects all five.
        switch (num){
            case 1:
                mRate1.setImageResource(R.mipmap.rate_selected);
                mRate2.setImageResource(R.mipmap.rate_unselected);
                mRate3.setImageResource(R.mipmap.rate_unselected);
                mRate4.setImageResource(R.mipmap.rate_unselected);
                mRate5.setImageResource(R.mipmap.rate_unselected);
                break;
            case 2:
                mRate1.setImageResource(R.mipmap.rate_selected);
                mRate2.setImageResource(R.mipmap.rate_selected);
                mRate3.setImageResource(R.mipmap.rate_unselected);
                mRate4.setImageResource(R.mipmap.rate_unselected);
                mRate5.setImageResource(R.mipmap.rate_unselected);
                break;
            case 3:
                mRate1.setImageResource(R.mipmap.rate_selected);
                mRate2.setImageResource(R.mipmap.rate_selected);
                mRate3.setImageResource(R.mipmap.rate_selected);
                mRate4.setImageResource(R.mipmap.rate_unselected);
                mRate5.setImageResource(R.mipmap.rate_unselected);
                break;
            case 4:
                mRate1.setImageResource(R.mipmap.rate_selected);
                mRate2.setImageResource(R.mipmap.rate_selected);
                mRate3.setImageResource(R.mipmap.rate_selected);
                mRate4.setImageResource(R.mipmap.rate_selected);
                mRate5.setImageResource(R.mipmap.rate_unselected);
                break;
            default:
                mRate1.setImageResource(R.mipmap.rate_selected);
                mRate2.setImageResource(R.mipmap.rate_selected);
                mRate3.setImageResource(R.mipmap.rate_selected);
                mRate4.setImageResource(R.mipmap.rate_selected);
                mRate5.setImageResource(R.mipmap.rate_selected);
        }
        // The 200 ms delay keeps the new star images on screen briefly before the next step;
        // scores 1 to 4 lead to feedback and 5 leads to the store listing.
        if(num < 5){
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    doShowFeedBackDialog();
                }
            },200);
        }else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    doAppReview();
                }
            },200);
        }
    }

    @Override
    public void show() {
        // Resetting here means that reopening the same instance never shows a previous score.
        mRate1.setImageResource(R.mipmap.rate_unselected);
        mRate2.setImageResource(R.mipmap.rate_unselected);
        mRate3.setImageResource(R.mipmap.rate_unselected);
        mRate4.setImageResource(R.mipmap.rate_unselected);
        mRate5.setImageResource(R.mipmap.rate_unselected);
        super.show();
    }

    /**
     * The feedback dialog is built on the same context passed to this dialog and is shown before
     * this one is dismissed.
     */
    private void doShowFeedBackDialog(){
        new FeedBackDialog(mContext).show();
        this.dismiss();
    }

    private void doAppReview(){
        // Starting the view intent goes ahead only with an Activity context; with any other
        // context this returns without opening the listing or dismissing.
        if(!(mContext instanceof Activity))return;
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=led.banner.scroller.textboard");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        mContext.startActivity(intent);
        this.dismiss();
    }
}
