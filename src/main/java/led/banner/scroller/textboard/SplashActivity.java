/*
 * Shows a progress bar while consent is gathered and ads load, then opens the first real screen. A
 * Timer ticks every second on its own thread and posts MSG_UPDATE to a main-looper Handler, which
 * adds to the progress or jumps straight to 100 once launch ads are ready. At 100 the timer is
 * cancelled and MSG_TO_MAIN is sent. requestUMP runs alongside the timer and calls loadAllAd only
 * once consent allows ads. startMainActivity opens LangActivity on the first launch and
 * MainActivity after that.
 */
package led.banner.scroller.textboard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Timer;
import java.util.TimerTask;

import led.banner.scroller.textboard.ad.AdManager;
import led.banner.scroller.textboard.util.SpUtil;

public class SplashActivity extends BaseActivity {

    private static final String TAG = "SplashActivity";

    private static final int MSG_TO_MAIN = 1;

    private static final int MSG_UPDATE = 2;

    private ProgressBar bar;

    private int progress = 0;

    private Timer timer;

    private ConsentInformation consentInformation;

    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_TO_MAIN:
                    startMainActivity();
                    break;
                case MSG_UPDATE:
                    // At 17 per tick the progress goes 17, 34, 51, 68, 85, 102. Ticks start at 0
                    // ms, so the sixth tick at about 5 s passes 100 even if no ad is ready.
                    progress += 17;
                    Log.d(TAG, "timerTask: " + progress);
                    if(AdManager.newInstance().checkLaunchAdsReady(SplashActivity.this)){
                        progress = 100;
                    }
                    if (bar != null) {
                        bar.setProgress(progress);
                    }
                    if (progress >= 100) {
                        // Drops updates already queued, so no extra tick runs after the move to
                        // the next screen.
                        mHandler.removeMessages(MSG_UPDATE);
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                        mHandler.sendEmptyMessage(MSG_TO_MAIN);
                        finish();
                    }

                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        bar = findViewById(R.id.progress_bar);

        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(MSG_UPDATE);
            }
        };
        // No initial delay and one tick per second; the TimerTask only posts a message, so all
        // view and progress work stays on the main thread.
        timer.schedule(timerTask, 0, 1000);
        requestUMP();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    /**
     * The first-launch flag is cleared here, so LangActivity opens only once. Both targets get
     * isOpenFromSplash, and loadOtherAd starts before the splash leaves.
     */
    private void startMainActivity() {
        Intent intent;
        if (SpUtil.IsFirstLaunch(this)) {
            intent = new Intent(this, LangActivity.class);
            intent.putExtra("isFirst", true);
            SpUtil.setIsFirstLaunch(this, false);
        } else {
            intent = new Intent(this, MainActivity.class);


        }
        intent.putExtra("isOpenFromSplash", true);
        AdManager.newInstance().loadOtherAd(this);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks if the splash closes before the progress reaches 100.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * First updates the consent information, then shows the form if one is required. On a request
     * error the error is only logged and no ads are loaded here, but the timer still moves on to
     * the next screen.
     */
    private void requestUMP() {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            SplashActivity.this,
                            loadAndShowError -> {
                                if (loadAndShowError != null) {
                                    Log.w(TAG, String.format("%s: %s",
                                            loadAndShowError.getErrorCode(),
                                            loadAndShowError.getMessage()));
                                }
                                // Checked whether or not the form failed, so ads still load when
                                // earlier consent allows them.
                                if (consentInformation.canRequestAds()) {
                                    AdManager.newInstance().loadAllAd(this);
                                }
                            }
                    );
                },
                requestConsentError -> {
                    // Consent gathering failed.
                    Log.w(TAG, String.format("%s: %s",
                            requestConsentError.getErrorCode(),
                            requestConsentError.getMessage()));
                });
    }
}
