/*
 * Plays a scrolling text banner full screen, set up from the extras of the launching Intent.
 * onCreate finds the views, then setup reads the extras and applies scroll type, color, size,
 * background, blink rate and font to the MarqueeView, then register starts listening for
 * ACTION_RECORD_STARTED. A main-looper Handler runs the blink cycle and the end of recording,
 * using the mShowTime and mHideTime values that setBlinkSpeed writes. Scroll speed depends on the
 * view's measured width, so it is set after layout, or after the record-started broadcast in
 * record mode. In record mode, setup asks for screen-capture consent, onActivityResult starts
 * MediaRecordService, and the marquee callback or onDestroy stops it.
 */
package led.banner.scroller.textboard;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import led.banner.scroller.textboard.ad.AdManager;
import led.banner.scroller.textboard.ad.EarnRewardCallBack;
import led.banner.scroller.textboard.beans.ColorBean;
import led.banner.scroller.textboard.beans.FontBean;
import led.banner.scroller.textboard.beans.ShapeBean;
import led.banner.scroller.textboard.service.MediaRecordService;
import led.banner.scroller.textboard.util.BeanUtil;
import led.banner.scroller.textboard.util.CommonUtil;
import led.banner.scroller.textboard.util.SpUtil;
import led.banner.scroller.textboard.view.MarqueeView;

public class PlayActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "PlayActivity";

    private View mCoverView;

    private MarqueeView mMarqueeView;

    private Activity mContext;

    private CharSequence mText;

    /**
     * Set from the "record" extra; when true, layout passes no longer set the speed, and setSpeed
     * installs the callback that ends recording.
     */
    private boolean isRecord = false;

    /**
     * Speed level from the extras, kept so that later layout passes and the receiver can reapply
     * it; 2 or any unknown value uses the base speed.
     */
    private int mCurrentSpeed;

    /**
     * Action matched by RecordStartedReceiver; receiving it schedules a speed recompute.
     */
    public static String ACTION_RECORD_STARTED = "action.update";

    private Handler mHandler;

    /**
     * Pairs the consent request in doRecord with its result in onActivityResult.
     */
    public static int RECORD_REQUEST_CODE = 10012;

    // Not 0: a posted Runnable's message has what 0, and must not match a blink case.
    private static final int MSG_VISIBLE = 3;

    private static final int MSG_GONE = 1;

    private static final int MSG_STOP_RECORD = 2;

    private int mRecordTime;

    /**
     * How long, in ms, the text stays visible in each blink cycle; 0 means MSG_VISIBLE schedules
     * no hide, so the text never blinks.
     */
    private int mShowTime = 0;

    private Intent serviceIntent;

    /**
     * How long, in ms, the text stays hidden before MSG_VISIBLE is sent again.
     */
    private int mHideTime = 0;

    private ImageView mBackGround;

    private View mBar;

    private View mBackBtn;

    private View mChangeOrientationBtn;

    private boolean mIsLand = true;

    /**
     * Outside recording, setupBar and changeOrientation show exactly one of the two bars, chosen
     * by orientation.
     */
    private View mLandBar;

    private View mPortraitBar;

    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    public RecordStartedReceiver recordStartedReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        setImmersionMode();
        findView();
        setup();
        register();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The receiver stays registered for the whole life of the activity.
     */
    private void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_RECORD_STARTED);
        recordStartedReceiver = new RecordStartedReceiver();
        registerReceiver(recordStartedReceiver, filter);
    }

    /**
     * Decides from the current configuration and swaps the bars right away, before the rotation
     * takes effect. For example, in portrait it requests landscape and shows the landscape bar.
     */
    private void changeOrientation() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mLandBar.setVisibility(View.VISIBLE);
            mPortraitBar.setVisibility(View.GONE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mLandBar.setVisibility(View.GONE);
            mPortraitBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each bar has its own back and rotate button, and all four go to onClick.
     */
    private void findView() {
        mContext = this;
        mMarqueeView = findViewById(R.id.marquee_view);
        mCoverView = findViewById(R.id.cover_view);
        mBackGround = findViewById(R.id.image_background);
        mBar = findViewById(R.id.status_bar);
        mBackBtn = findViewById(R.id.btn_back);
        mBackBtn.setOnClickListener(this);
        mChangeOrientationBtn = findViewById(R.id.btn_change_orientation);
        mChangeOrientationBtn.setOnClickListener(this);
        findViewById(R.id.btn_back_2).setOnClickListener(this);
        findViewById(R.id.btn_change_orientation_2).setOnClickListener(this);
        mLandBar = findViewById(R.id.land_bar);
        mPortraitBar = findViewById(R.id.portrait_bar);
    }

    /**
     * Every value comes from the Intent's extras bundle, under fixed keys.
     */
    private void setup() {
        Bundle bundle = getIntent().getExtras();
        isRecord = bundle.getBoolean("record");
        mText = bundle.getCharSequence("text");
        final int currentScrollType = bundle.getInt("currentScrollType");
        mCurrentSpeed = bundle.getInt("currentSpeed");
        ShapeBean shapeBean = bundle.getParcelable("currentShapeBean");
        int currentTextSize = bundle.getInt("currentTextSize");
        int currentFont = bundle.getInt("currentFont");
        ColorBean currentTextColorBean = bundle.getParcelable("currentTextColorBean");
        ColorBean currentBgBean = bundle.getParcelable("currentBgBean");
        int currentBlinkSpeed = bundle.getInt("currentBlinkSpeed");
        // At most one blink message is pending at a time, because each case first clears both
        // kinds. MSG_VISIBLE shows the text for mShowTime ms and MSG_GONE hides it for
        // mHideTime ms. MSG_STOP_RECORD ends recording and brings back the bar for the current
        // orientation.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void dispatchMessage(@NonNull Message msg) {
                // super.dispatchMessage runs a posted Runnable or handleMessage first, and the
                // switch then runs for every message.
                super.dispatchMessage(msg);
                switch (msg.what) {
                    case MSG_VISIBLE:
                        removeMessages(MSG_GONE);
                        removeMessages(MSG_VISIBLE);
                        mMarqueeView.setVisibility(View.VISIBLE);
                        // With no blinking (show time 0), the text is made visible once and no
                        // cycle starts.
                        if (mShowTime != 0) {
                            sendEmptyMessageDelayed(MSG_GONE, mShowTime);
                        }
                        break;
                    case MSG_GONE:
                        removeMessages(MSG_VISIBLE);
                        removeMessages(MSG_GONE);
                        mMarqueeView.setVisibility(View.INVISIBLE);
                        // The hide phase always schedules the next show, so once started the cycle
                        // keeps going until its messages are removed.
                        sendEmptyMessageDelayed(MSG_VISIBLE, mHideTime);
                        break;
                    case MSG_STOP_RECORD:
                        stopService(new Intent(PlayActivity.this, MediaRecordService.class));
                        // Recording hid both bars, so the bar that matches the current orientation
                        // is brought back.
                        setupBar();
                        break;
                }
            }
        };
        mMarqueeView.setText(mText);
        mMarqueeView.setScrollType(currentScrollType);
        // The listener is never removed, so the speed is recomputed from the new width on every
        // layout pass, including after rotation. In record mode, setSpeed is reached only through
        // RecordStartedReceiver.
        mMarqueeView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!isRecord) {
                    PlayActivity.this.setSpeed(mCurrentSpeed);
                }
            }
        });
        // A res of -1 means no shape overlay. Any other value tiles the shape's cover bitmap over
        // the cover view, repeated on both axes.
        if (shapeBean.getRes() == -1) {
            mCoverView.setVisibility(View.GONE);
        } else {
            mCoverView.setVisibility(View.VISIBLE);
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), shapeBean.getCoverRes());
            BitmapDrawable drawable = new BitmapDrawable(bitmap);
            drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            drawable.setDither(true);
            mCoverView.setBackgroundDrawable(drawable);
        }
        setTextColor(currentTextColorBean);
        setTextSize(currentTextSize);
        setBackGroundColor(currentBgBean);
        setBlinkSpeed(currentBlinkSpeed);
        setFont(currentFont);
        setupBar();
        // Landscape is requested whatever the orientation was at launch.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Both bars stay hidden while recording until MSG_STOP_RECORD restores one.
        if (isRecord) {
            mLandBar.setVisibility(View.GONE);
            mPortraitBar.setVisibility(View.GONE);
            doRecord();
        }
    }

    /**
     * A gradient passes its start and end colors. Any other type passes getResId as both ends of
     * the pair.
     */
    private void setTextColor(ColorBean bean) {
        if (bean.getType() == ColorBean.TYPE_GRADIENT) {
            mMarqueeView.setColor(bean.getStartColor(), bean.getEndColor());
        } else {
            mMarqueeView.setColor(bean.getResId(), bean.getResId());
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Maps a size index to a text size. For example, 0 gives 160 and 3 gives 280; 2 and any
     * unknown index give 240.
     */
    private void setTextSize(int size) {
        switch (size) {
            case 0:
                mMarqueeView.setTextSize(160.0f);
                break;
            case 1:
                mMarqueeView.setTextSize(200.0f);
                break;
            case 3:
                mMarqueeView.setTextSize(280.0f);
                break;
            case 4:
                mMarqueeView.setTextSize(320.0f);
                break;
            default:
                mMarqueeView.setTextSize(240.0f);
                break;
        }
    }

    /**
     * Image types set the image from a resource. A custom background loads the stored bitmap and
     * keeps the current image if none is found. Other types clear the image and use the resource
     * as a background drawable.
     */
    private void setBackGroundColor(ColorBean bean) {
        if (bean.getType() == ColorBean.TYPE_IMG) {
            mBackGround.setImageResource(bean.getResId());
        } else if (bean.getType() == ColorBean.TYPE_CUSTOM) {
            Bitmap bitmap = CommonUtil.getCustomBg(this);
            if (bitmap != null) {
                mBackGround.setImageBitmap(bitmap);
            }

        } else {
            mBackGround.setImageBitmap(null);
            mBackGround.setBackground(getDrawable(bean.getResId()));
        }
    }

    /**
     * An unknown level leaves both times as they were (0 at start), so there is no blinking. Level
     * 1 shows 800 ms and hides 200 ms, a one-second cycle.
     */
    private void setBlinkSpeed(int speed) {
        switch (speed) {
            case 0:
                mShowTime = 0;
                mHideTime = 0;
                break;
            case 1:
                mShowTime = 800;
                mHideTime = 200;
                break;
            case 2:
                mShowTime = 400;
                mHideTime = 100;
                break;
            case 3:
                mShowTime = 42;
                mHideTime = 42;
                break;
            case 4:
                mShowTime = 21;
                mHideTime = 21;
                break;
        }
        // Sent for every level, so the text starts visible and any blink cycle starts from the
        // show phase.
        mHandler.sendEmptyMessage(MSG_VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // The two ids in each case are the matching buttons on the landscape and portrait bars.
        switch (v.getId()) {
            case R.id.btn_back:
            case R.id.btn_back_2:
                onBackPressed();
                break;
            case R.id.btn_change_orientation:
            case R.id.btn_change_orientation_2:
                changeOrientation();
                break;
        }
    }

    /**
     * After the default back handling, shows the play interstitial if one is loaded and starts
     * loading the next one.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        showAd();
        AdManager.newInstance().loadPlayInAd(mContext);
    }

    /**
     * The index is the font's id in getFontAll, as MainActivity and the font picker store it. An
     * id above 0 loads the font from assets; otherwise the default typeface is used.
     */
    public void setFont(int id) {
        FontBean bean = BeanUtil.getFontAll().get(id);
        if (bean.getId() > 0) {
            mMarqueeView.setTypeface(Typeface.createFromAsset(getAssets(), bean.getResPath()));
        } else {
            mMarqueeView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }

    }

    /**
     * Does nothing unless AdManager already holds a loaded play interstitial.
     */
    public void showAd() {
        if (AdManager.newInstance().mPlayInterAd != null) {
            AdManager.newInstance().mPlayInterAd.show(mContext);
        }
    }

    /**
     * Saves the level through SpUtil, then scales a base of width / 250 per pixel. For example, a
     * width of 2000 gives a base of 8, so level 0 → 2, 1 → 4, 2 → 8, 3 → 16 and 4 → 32. Before
     * layout the width is 0, which gives speed 0, so this is only called after layout or the
     * broadcast.
     */
    private void setSpeed(int speed) {
        SpUtil.setSpeed(this, speed);
        int width = mMarqueeView.getWidth();
        float speedBase = width / 250.0f;
        Log.d(TAG, "setSpeed: width:" + width);
        switch (speed) {
            default:
                mMarqueeView.setSpeed(speedBase);
                break;
            case 0:
                mMarqueeView.setSpeed(speedBase / 4.0f);
                break;
            case 1:
                mMarqueeView.setSpeed(speedBase / 2.0f);
                break;
            case 3:
                mMarqueeView.setSpeed(speedBase * 2.0f);
                break;
            case 4:
                mMarqueeView.setSpeed(speedBase * 4.0f);
                break;
        }

        // While recording, the view's callback posts MSG_STOP_RECORD, which stops the recording
        // service.
        if (isRecord) {
            // The callback is replaced on each call, so repeated layout passes or broadcasts leave
            // only one in place.
            mMarqueeView.setCallBack(new EarnRewardCallBack() {
                @Override
                public void callback() {
                    mHandler.sendEmptyMessage(MSG_STOP_RECORD);
                }
            });
        }
    }

    /**
     * Asks the user for screen-capture permission. The answer arrives in onActivityResult under
     * RECORD_REQUEST_CODE.
     */
    public void doRecord() {
        Log.d(TAG, "doRecord: ");
        MediaProjectionManager mediaProjectionManager = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        }
        Intent captureIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            captureIntent = mediaProjectionManager.createScreenCaptureIntent();
        }
        startActivityForResult(captureIntent, RECORD_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: requestCode :" + requestCode);
        Log.d(TAG, "onActivityResult: resultCode :" + resultCode);
        Log.d(TAG, "onActivityResult: data :" + data);
        // On consent, the projection data and result code are handed to MediaRecordService, which
        // is started, as a foreground service on O and above. If the user declines, playback
        // closes.
        if (requestCode == RECORD_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Log.d(TAG, "onActivityResult: ");
                serviceIntent = new Intent(this, MediaRecordService.class);
                serviceIntent.putExtra("data", data);
                serviceIntent.putExtra("resultCode", resultCode);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(serviceIntent);
                } else {
                    startService(serviceIntent);
                }
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver must be unregistered here because register added it in onCreate.
        super.onDestroy();
        unregisterReceiver(recordStartedReceiver);
        // Pending blink, speed and end-of-recording messages die with the screen.
        mHandler.removeCallbacksAndMessages(null);
        // Recording is stopped here as well, in case the screen closes before the marquee callback
        // ends it.
        if (isRecord) {
            stopService(new Intent(this, MediaRecordService.class));
        }
    }

    /**
     * Chooses the bar from the current configuration. The result also counts as the starting state
     * after setup and after recording stops.
     */
    public void setupBar() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mLandBar.setVisibility(View.GONE);
            mPortraitBar.setVisibility(View.VISIBLE);
        } else {
            mLandBar.setVisibility(View.VISIBLE);
            mPortraitBar.setVisibility(View.GONE);
        }
    }


    /**
     * On ACTION_RECORD_STARTED, the speed is recomputed 200 ms later from the width at that moment.
     * In record mode, this also installs the callback that ends recording.
     */
    public class RecordStartedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_RECORD_STARTED.equals(intent.getAction())) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setSpeed(mCurrentSpeed);
                    }
                }, 200);
            }
        }
    }
}
