/*
 * Shows a bottom dialog that either offers the pro upgrade or unlocks one shape for watching a
 * rewarded ad, depending on the constructor flag. The flag sets the confirm label and both hint
 * texts. In onClick it sends a confirm tap either to the confirm listener or to the shared
 * rewarded ad in AdManager. When the ad pays out, the shape set by setShapeId leaves the locked
 * list stored by SpUtil, the next ad is requested, the reward callback runs and the dialog closes.
 */
package led.banner.scroller.textboard.dialog;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.ArrayList;

import led.banner.scroller.textboard.R;
import led.banner.scroller.textboard.ad.AdManager;
import led.banner.scroller.textboard.ad.EarnRewardCallBack;
import led.banner.scroller.textboard.listener.OnBtnClickListener;
import led.banner.scroller.textboard.util.SpUtil;

public class WatchAdDialog extends AbsBottomDialog implements View.OnClickListener {
    private static final String TAG = "WatchAdDialog";
    private EarnRewardCallBack mCallBack;
    /**
     * Shape to unlock on reward; stays 0 unless setShapeId is called before the ad pays out.
     */
    private int shapeId;
    private OnBtnClickListener mConfirmCallBack;
    private boolean mIsPro;
    private Activity mContext;

    public WatchAdDialog(@NonNull Activity context, boolean isPro) {
        super(context);
        // Content must be set before findView, because its findViewById lookups search this
        // layout.
        setContentView(R.layout.watch_ad_dialog_layout);
        mContext = context;
        mIsPro = isPro;
        findView();
    }

    private void findView() {
        findViewById(R.id.btn_close).setOnClickListener(this);
        TextView btn = findViewById(R.id.confirm_btn);
        btn.setText(mIsPro ? R.string.pro : R.string.watch);
        btn.setOnClickListener(this);
        findViewById(R.id.cancel_btn).setOnClickListener(this);

        TextView text1 = findViewById(R.id.text_1);
        text1.setText(mIsPro ? R.string.unlock_all_items : R.string.watch_ad_hint_1);

        TextView text2 = findViewById(R.id.text_2);
        text2.setText(mIsPro ? R.string.remove_ads_forever : R.string.watch_ad_hint_2);

    }

    public void setShapeId(int shapeId) {
        this.shapeId = shapeId;
    }

    public void setCallBack(EarnRewardCallBack callBack) {
        this.mCallBack = callBack;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_close || id == R.id.cancel_btn) {
            this.dismiss();
        } else if (id == R.id.confirm_btn) {
            // In pro mode the tap is only passed on and the dialog is not dismissed here, so the
            // listener must close it if needed.
            if (mIsPro) {
                if (mConfirmCallBack != null)
                    mConfirmCallBack.onClick();
                return;
            }
            // With no loaded ad the user sees a network error, a new load starts, and the dialog
            // stays open for another try.
            if (AdManager.newInstance().mRewardedAd == null) {
                Log.d(TAG, "RewardedAd is null");
                Toast.makeText(mContext, mContext.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                AdManager.newInstance().loadRewardAd(mContext);
                return;
            }
            AdManager.newInstance().mRewardedAd.show(mContext, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    Log.d(TAG, "The user earned the reward.");
                    ArrayList<Integer> shapeIds = SpUtil.getLockedShapeList(mContext);
                    // Boxing makes this remove(Object), which deletes the id value; remove(int)
                    // would delete by position instead, e.g. id 5 would drop the sixth entry.
                    shapeIds.remove(new Integer(shapeId));
                    SpUtil.setLockedShapeList(mContext, shapeIds);
                    // A rewarded ad can be shown once, so the next one is requested as soon as
                    // this reward is granted.
                    AdManager.newInstance().loadRewardAd(mContext);

                    if (mCallBack != null)
                        mCallBack.callback();

                    WatchAdDialog.this.dismiss();
                }
            });
        }
    }

    public void setConfirmCallBack(OnBtnClickListener confirmCallBack) {
        mConfirmCallBack = confirmCallBack;
    }
}
