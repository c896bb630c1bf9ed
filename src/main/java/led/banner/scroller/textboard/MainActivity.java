/*
 * Drives the banner editor screen. On creation it restores every saved setting from SpUtil,
 * applies it to the MarqueeView preview and keeps it in the current* fields. Each picker list,
 * seek bar and button changes one setting through a setter that updates the preview and stores the
 * value. startPlay passes the current* fields to PlayActivity. findView, setupRecyclerView,
 * setupSeekBar and setup must run in that order, because setup reads the bean lists, adapters,
 * seek bar listeners and views that the earlier steps create. Blinking runs as a loop of delayed
 * messages on a main-thread Handler.
 */
package led.banner.scroller.textboard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import led.banner.scroller.textboard.ad.AdManager;
import led.banner.scroller.textboard.ad.AdView;
import led.banner.scroller.textboard.ad.EarnRewardCallBack;
import led.banner.scroller.textboard.adapter.ColorAdapter;
import led.banner.scroller.textboard.adapter.FontAdapter;
import led.banner.scroller.textboard.adapter.ImgAdapter;
import led.banner.scroller.textboard.adapter.ShapeAdapter;
import led.banner.scroller.textboard.beans.ColorBean;
import led.banner.scroller.textboard.beans.FontBean;
import led.banner.scroller.textboard.beans.ShapeBean;
import led.banner.scroller.textboard.dialog.RateDialog;
import led.banner.scroller.textboard.dialog.SubDialog;
import led.banner.scroller.textboard.dialog.WatchAdDialog;
import led.banner.scroller.textboard.listener.OnItemClickListener;
import led.banner.scroller.textboard.util.BeanUtil;
import led.banner.scroller.textboard.util.CommonUtil;
import led.banner.scroller.textboard.util.DBUtil;
import led.banner.scroller.textboard.util.PermissionUtil;
import led.banner.scroller.textboard.util.SpUtil;
import led.banner.scroller.textboard.view.MarqueeView;

/**
 * The activity itself is the click listener for every button that findView wires up, and onClick
 * routes each click by view id.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "LedMainActivity";
    /**
     * Request codes for the image, font and text-history pickers; onActivityResult branches on
     * these values to decide what to reload.
     */
    public static int SELECT_IMG_REQUEST_CODE = 10000;
    public static int SELECT_FONT_REQUEST_CODE = 10001;
    public static int SELECT_TEXT_REQUEST_CODE = 10002;
    private ImageView mBackGround;

    // Not 0: a posted Runnable's message has what 0, and must not match a blink case.
    private static final int MSG_VISIBLE = 2;
    private static final int MSG_GONE = 1;

    private MarqueeView mMarqueeView;

    private RecyclerView mFontRecyclerView;

    private RecyclerView mShapeRecyclerView;
    private RecyclerView mColorRecyclerView;
    private RecyclerView mGradientColorRecyclerView;

    private RecyclerView mBgColorRecyclerView;
    private RecyclerView mBgGradientColorRecyclerView;
    private RecyclerView mBgImgRecyclerView;

    private SeekBar mSpeedSeekBar;
    private SeekBar mTextSizeSeekBar;
    private SeekBar mBlinkSeekBar;

    private TextView mBtnOk;
    private EditText mInputTv;

    //Recyclerview数据源相关
    private List<ShapeBean> mShapeBeans;
    private ShapeAdapter mShapeAdapter;
    /**
     * Shape ids that need a rewarded ad (locked) or a subscription (payed); checkShapeIsLocked and
     * checkShapeIsPayed ignore both lists once the user is subscribed.
     */
    private List<Integer> mLockedData;
    private List<Integer> mPayedData;

    private List<ColorBean> mColorBeans;
    private ColorAdapter mColorAdapter;

    private List<ColorBean> mGradientColorBeans;
    private ColorAdapter mGradientColorAdapter;

    /**
     * The background colour adapters reuse the same mColorBeans and mGradientColorBeans lists as
     * the text colour adapters.
     */
    private ColorAdapter mBgColorAdapter;
    private ColorAdapter mBgGradientColorAdapter;

    private List<ColorBean> mImgBeans;
    private ImgAdapter mImgAdapter;

    private List<FontBean> mFontBeans;
    private FontAdapter mFontAdapter;


    //左右开始转动按钮
    private View mBtnLeft;
    private View mBtnRight;
    private View mBtnRightSelect;
    private View mBtnLeftSelect;
    private View mBtnPlay;

    private View mCoverView;
    private View mLoading;
    private View mTextTip;
    private View mBar;

    private WatchAdDialog mWatchAdDialog = null;

    private Handler mHandler;

    /**
     * Blink phase lengths in milliseconds, set by setBlinkSpeed; mShowTime 0 means the marquee
     * stays visible and no hide is scheduled.
     */
    private int mShowTime = 0;
    private int mHideTime = 0;

    //当前属性用来传递
    private int currentSpeed;
    private int currentTextSize;
    private int currentScrollType;
    private int currentFont;
    private ColorBean currentTextColorBean;
    private ColorBean currentBgBean;
    private ShapeBean currentShapeBean;
    private int currentBlinkSpeed;

    private FirebaseAnalytics mFirebaseAnalytics;
    private RateDialog mRateDialog;
    private View mSubBtn;
    private View mSubedIcon;
    private SubDialog mSubDialog;

    private AdView mAdView;

    /**
     * Lets onStart skip the native ad reload on the first start after creation and reload it on
     * every later start.
     */
    private boolean isFirstInit = true;

    /**
     * Kept as a field. It fires on every layout pass of the marquee, so speed and size are
     * reapplied once the view has a real width.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        setImmersionMode();
        findView();
        setupRecyclerView();
        setupSeekBar();

        setup();

        // Shows the subscription dialog on at most two launches, and only once the current time
        // has reached the stored first-launch time; the counter rises each time this branch runs.
        if (SpUtil.getDialogCount(this) < 2) {
            if (System.currentTimeMillis() >= SpUtil.getFirstLaunchDate(this)) {
                showSubDialog();
                SpUtil.setDialogCount(this, SpUtil.getDialogCount(this) + 1);
            }
        }

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The analytics user id is the device's Settings.Secure ANDROID_ID.
        mFirebaseAnalytics.setUserId(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));

        // Only a launch flagged by the splash screen may show the main interstitial, and only if
        // it has loaded and AdManager allows ads.
        if (getIntent().getBooleanExtra("isOpenFromSplash", false)) {
            if (AdManager.newInstance().mMainInterAd != null && AdManager.newInstance().canShowAd(this)) {
                AdManager.newInstance().mMainInterAd.show(this);
            }
        }
   }

    private ConsentInformation consentInformation;

    /**
     * Refreshes consent status and then shows the consent form if one is required. Ads load only
     * when consentInformation reports that ads may be requested.
     */
    private void requestUMP(){
        // Set tag for underage of consent. false means users are not underage.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // On success the form step runs. Its callback logs any form error but still checks
        // canRequestAds, so ads can load even after a form failure. A failed status request only
        // logs and loads nothing.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        MainActivity.this,
                        loadAndShowError -> {
                            if (loadAndShowError != null) {
                                // Consent gathering failed.
                                Log.w(TAG, String.format("%s: %s",
                                        loadAndShowError.getErrorCode(),
                                        loadAndShowError.getMessage()));
                            }
                            // Consent has been gathered.
                            if (consentInformation.canRequestAds()) {
                                AdManager.newInstance().loadAllAd(this);
                            }
                        }
                ),
                requestConsentError -> {
                    // Consent gathering failed.
                    Log.w(TAG, String.format("%s: %s",
                            requestConsentError.getErrorCode(),
                            requestConsentError.getMessage()));
                });
    }

    private void setup() {
        // dispatchMessage is overridden instead of handleMessage, and super runs first so that
        // posted Runnables such as the delayed setAd calls still execute. Both cases clear pending
        // blink messages, so only one step is ever queued. Example at blink level 1: VISIBLE shows
        // the marquee and queues GONE after 800 ms, GONE hides it and queues VISIBLE after 200 ms,
        // and the loop repeats.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void dispatchMessage(Message msg) {
                super.dispatchMessage(msg);
                switch (msg.what) {
                    case MSG_VISIBLE:
                        removeMessages(MSG_VISIBLE);
                        removeMessages(MSG_GONE);
                        mMarqueeView.setVisibility(View.VISIBLE);
                        if (mShowTime != 0) {
                            sendEmptyMessageDelayed(MSG_GONE, mShowTime);
                        }
                        break;
                    case MSG_GONE:
                        removeMessages(MSG_VISIBLE);
                        removeMessages(MSG_GONE);
                        mMarqueeView.setVisibility(View.GONE);
                        sendEmptyMessageDelayed(MSG_VISIBLE, mHideTime);
                        break;
                }
            }
        };
        // Restores the saved scroll direction and banner text before the other settings.
        setOrientation(SpUtil.getOrientation(this));
        mMarqueeView.setText(SpUtil.getText(this));
        // setSpeed derives its step from mMarqueeView.getWidth(), which is 0 before layout, so
        // speed and size are applied from this listener rather than directly.
        mMarqueeView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mSpeedSeekBar.setProgress(SpUtil.getSpeed(MainActivity.this));
                mTextSizeSeekBar.setProgress(SpUtil.getTextSize(MainActivity.this));
                setTextSize(SpUtil.getTextSize(MainActivity.this));
                setSpeed(SpUtil.getSpeed(MainActivity.this));
            }

        });
        // The stored shape value is passed to setShape, which uses it as a position in
        // mShapeBeans.
        setShape(SpUtil.getShape(this));
        setUpFont(SpUtil.getFont(this));
        // The stored colour id is an index into the gradient or solid list, chosen by the stored
        // type. This needs the lists that setupRecyclerView loaded.
        int textColorId = SpUtil.getTextColor(this);
        int textColorType = SpUtil.getTextColorType(this);
        if (textColorType == ColorBean.TYPE_GRADIENT) {
            setTextColor(mGradientColorBeans.get(textColorId));
        } else {
            setTextColor(mColorBeans.get(textColorId));
        }
        setUpBg();
        // If this changes the progress, the listener from setupSeekBar calls setBlinkSpeed, which
        // needs mHandler created above and starts the blink loop.
        mBlinkSeekBar.setProgress(SpUtil.getBlinkSpeed(this));

        mInputTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only shows or hides the hint at 200 or more characters; the length itself is not
                // limited here.
                if (s.length() >= 200) {
                    mTextTip.setVisibility(View.VISIBLE);
                } else {
                    mTextTip.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Shows the preloaded main native ad with a transparent template background when AdManager
     * allows it, and otherwise hides the ad slot.
     */
    private void setAd(){
        if(mAdView == null){
            return;
        }
        if (AdManager.newInstance().mMainNativeAd != null &&AdManager.newInstance().canShowAd(this)) {
            NativeTemplateStyle styles = new
                    NativeTemplateStyle.Builder().withMainBackgroundColor(new ColorDrawable(Color.TRANSPARENT)).build();
            mAdView.getTemplateView().setStyles(styles);
            mAdView.getTemplateView().setNativeAd(AdManager.newInstance().mMainNativeAd);
            mAdView.setVisibility(View.VISIBLE);
        }else {
            mAdView.setVisibility(View.GONE);
        }

    }

    private void findView() {
        mMarqueeView = findViewById(R.id.marquee_view);
        mMarqueeView.setFocusable(true);
        mMarqueeView.setFocusableInTouchMode(true);
        mCoverView = findViewById(R.id.cover_view);
        mBtnOk = findViewById(R.id.btn_ok);
        mBtnOk.setOnClickListener(this);
        //开始播放
        mBtnPlay = findViewById(R.id.play_btn);
        mBtnPlay.setOnClickListener(this);

        mBtnLeft = findViewById(R.id.play_left_btn);
        mBtnRight = findViewById(R.id.play_right_btn);
        mBtnRightSelect = findViewById(R.id.play_right_btn_selected);
        mBtnLeftSelect = findViewById(R.id.play_left_btn_selected);

        mBtnLeft.setOnClickListener(this);
        mBtnRight.setOnClickListener(this);

        //历史记录
        findViewById(R.id.btn_text_history).setOnClickListener(this);
        //更多字体
        findViewById(R.id.font_more).setOnClickListener(this);
        //更多背景
        findViewById(R.id.img_more).setOnClickListener(this);
        //分享
        findViewById(R.id.btn_share).setOnClickListener(this);
        //录频
        findViewById(R.id.record_btn).setOnClickListener(this);
        //Rate
        findViewById(R.id.btn_rate).setOnClickListener(this);
        //隐私策略
        findViewById(R.id.btn_privacy_policy).setOnClickListener(this);
        //订阅
        mSubedIcon = findViewById(R.id.subed_ic);
        mSubBtn = findViewById(R.id.subscribe_btn);
        mSubBtn.setOnClickListener(this);
        //语言选择
        findViewById(R.id.btn_lang).setOnClickListener(this);

        mInputTv = findViewById(R.id.input_tv);
        mShapeRecyclerView = findViewById(R.id.shape_recyclerView);
        mColorRecyclerView = findViewById(R.id.text_color_recyclerView);
        mGradientColorRecyclerView = findViewById(R.id.text_gradient_color_recyclerView);
        mBgColorRecyclerView = findViewById(R.id.bg_color_recyclerView);
        mBgGradientColorRecyclerView = findViewById(R.id.bg_gradient_color_recyclerView);
        mBgImgRecyclerView = findViewById(R.id.bg_img_recyclerView);
        mFontRecyclerView = findViewById(R.id.font_recyclerView);
        mBackGround = findViewById(R.id.image_background);
        mSpeedSeekBar = findViewById(R.id.speed_seekbar);
        mTextSizeSeekBar = findViewById(R.id.text_size_seekbar);
        mBlinkSeekBar = findViewById(R.id.blink_seekbar);
        mTextTip = findViewById(R.id.text_tip);
        mAdView = findViewById(R.id.ad_view);
        mLoading = findViewById(R.id.loading);
        mBar = findViewById(R.id.action_bar);

        // setOnScrollChangeListener on View exists only from API 23. Every scroll event with
        // scrollY above 0 posts its own setAd call 1.2 s later. mHandler is created later in
        // setup, but it exists before any user scroll can occur.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            findViewById(R.id.scroll_view).setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY > 0) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setAd();
                            }
                        }, 1200);
                    }
                }
            });
        }
    }

    /**
     * Loads each bean list, attaches it to its adapter and sets horizontal layouts. Click
     * listeners read fields such as mColorBeans only when clicked, so they may be created before
     * those fields are assigned.
     */
    private void setupRecyclerView() {

        //Shape RecyclerView 初始化
        mShapeBeans = BeanUtil.getShapeBeans();
        mShapeAdapter = new ShapeAdapter(this);

        mLockedData = SpUtil.getLockedShapeList(this);
        mPayedData = SpUtil.getPayedShapeList(this);
        mShapeAdapter.setData(mShapeBeans);
        mShapeAdapter.setLockedData(mLockedData);
        mShapeAdapter.setPayedData(mPayedData);
        mShapeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                shapeItemClick(pos);
            }
        });
        mShapeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mShapeRecyclerView.setAdapter(mShapeAdapter);


        //Color RecyclerView 初始化
        //文字背景相关
        mColorAdapter = new ColorAdapter(this, 0);
        // Applies the tapped solid colour and re-binds the gradient list, since only one text
        // colour can be active across both lists.
        mColorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                ColorBean colorBean = mColorBeans.get(pos);
                setTextColor(colorBean);
                mGradientColorAdapter.notifyDataSetChanged();
            }
        });
        mColorBeans = BeanUtil.getColorBeans();
        mColorAdapter.setData(mColorBeans);

        mColorRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mColorRecyclerView.setAdapter(mColorAdapter);

        mGradientColorAdapter = new ColorAdapter(this, 0);
        // Mirrors the solid-colour listener: applies the gradient and re-binds the solid list.
        mGradientColorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                ColorBean colorBean = mGradientColorBeans.get(pos);
                setTextColor(colorBean);
                mColorAdapter.notifyDataSetChanged();
            }
        });
        mGradientColorBeans = BeanUtil.getGradientColorBeans();
        mGradientColorAdapter.setData(mGradientColorBeans);
        mGradientColorRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mGradientColorRecyclerView.setAdapter(mGradientColorAdapter);

        mBgColorAdapter = new ColorAdapter(this, 1);
        // Background picks re-bind the two other background lists, the colour lists and the image
        // list.
        mBgColorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                ColorBean colorBean = mColorBeans.get(pos);
                setBackGroundColor(colorBean);
                mBgGradientColorAdapter.notifyDataSetChanged();
                mImgAdapter.notifyDataSetChanged();
            }
        });
        mBgColorAdapter.setData(mColorBeans);
        mBgColorRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBgColorRecyclerView.setAdapter(mBgColorAdapter);

        mBgGradientColorAdapter = new ColorAdapter(this, 1);
        mBgGradientColorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                ColorBean colorBean = mGradientColorBeans.get(pos);
                setBackGroundColor(colorBean);
                mBgColorAdapter.notifyDataSetChanged();
                mImgAdapter.notifyDataSetChanged();
            }
        });
        mBgGradientColorAdapter.setData(mGradientColorBeans);
        mBgGradientColorRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBgGradientColorRecyclerView.setAdapter(mBgGradientColorAdapter);

        mImgBeans = BeanUtil.getImgBeans();
        mImgAdapter = new ImgAdapter(this);
        mImgAdapter.setData(mImgBeans);
        mImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // The first ever tap on a background image opens the full image picker instead of
                // applying the tapped image; the flag is cleared first, so later taps apply
                // normally.
                if (SpUtil.IsFirstClickBg(MainActivity.this)) {
                    SpUtil.setIsFirstClickBg(MainActivity.this, false);
                    doMoreImg();
                    return;
                }
                ColorBean colorBean = mImgBeans.get(pos);
                setBackGroundColor(colorBean);
                mBgColorAdapter.notifyDataSetChanged();
                mBgGradientColorAdapter.notifyDataSetChanged();
            }
        });
        mBgImgRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBgImgRecyclerView.setAdapter(mImgAdapter);

        //Font RecyclerView初始化
        mFontAdapter = new FontAdapter(this);
        mFontBeans = BeanUtil.getFont();
        mFontAdapter.setData(mFontBeans);
        mFontAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                setFont(pos);
            }
        });
        mFontRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mFontRecyclerView.setAdapter(mFontAdapter);
    }

    /**
     * Each listener ignores fromUser, so progress set by code during restore also calls the setter
     * and writes the value back to SpUtil.
     */
    private void setupSeekBar() {
        mSpeedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setSpeed(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mTextSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setTextSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mBlinkSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setBlinkSpeed(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (isFirstInit) {
            isFirstInit = false;
        } else {
            // Reloads the native ad on every start after the first.
            AdManager.newInstance().loadMainNativeAd(this);
        }



        // Re-binds the shape items on each start.
        if (mShapeAdapter != null) {
            mShapeAdapter.notifyDataSetChanged();
        }

        // A subscribed user sees the subscribed icon instead of the subscribe button.
        if (SpUtil.IsSub(this)) {
            mSubBtn.setVisibility(View.GONE);
            mSubedIcon.setVisibility(View.VISIBLE);
        } else {
            mSubBtn.setVisibility(View.VISIBLE);
            mSubedIcon.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending blink messages and ad refreshes die with the screen.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_ok) {
            //替换文字
            doReplaceText();
        } else if (id == R.id.play_left_btn) {
            // Scroll type 0 is the left button and 1 is the right button; setOrientation shows the
            // matching selected indicator.
            setOrientation(0);
        } else if (id == R.id.play_right_btn) {
            setOrientation(1);
        } else if (id == R.id.play_btn) {
            startPlay(false);
        } else if (id == R.id.btn_text_history) {
            openTextHistory();
        } else if (id == R.id.font_more) {
            doMoreFont();
        } else if (id == R.id.img_more) {
            doMoreImg();
        } else if (id == R.id.btn_share) {
            doShare();
        } else if (id == R.id.record_btn) {
            doRecord();
        } else if (id == R.id.btn_rate) {
            doRate();
        } else if (id == R.id.btn_privacy_policy) {
            doPrivacyPolicy();
        } else if (id == R.id.subscribe_btn) {
            doSub();
        } else if (id == R.id.btn_lang) {
            doLang();
        }
    }

    /**
     * Empty input is ignored. Otherwise the text is saved as the current text, added to the
     * history database, shown in the preview, and the keyboard is hidden.
     */
    private void doReplaceText() {
        if (mMarqueeView == null || mInputTv == null) {
            return;
        }
        Editable editable = mInputTv.getText();

        //判断为空返回
        if (TextUtils.isEmpty(editable)) {
            return;
        }

        SpUtil.setText(this, editable.toString());
        DBUtil.insertText(editable.toString());
        mMarqueeView.setText(editable);
        CommonUtil.hiddenInputSoft(this, mInputTv);
    }

    /**
     * Stores the bean's id and type, which setup reads back. A solid colour passes the same
     * resource id as both gradient ends.
     */
    private void setTextColor(ColorBean bean) {
        currentTextColorBean = bean;
        SpUtil.setTextColor(this, bean.getId());
        SpUtil.setTextColorType(this, bean.getType());
        if (bean.getType() == ColorBean.TYPE_GRADIENT) {
            mMarqueeView.setColor(bean.getStartColor(), bean.getEndColor());
        } else {
            mMarqueeView.setColor(bean.getResId(), bean.getResId());
        }

    }


    /**
     * Image beans show their resource. Custom beans show the bitmap from CommonUtil.getCustomBg
     * and keep the old image if it returns null. Other beans clear the image and set a drawable
     * background, which getDrawable allows only from API 21; on older versions the image is
     * cleared and nothing replaces it.
     */
    private void setBackGroundColor(ColorBean bean) {

        currentBgBean = bean;
        SpUtil.setBgColor(this, bean.getId());
        SpUtil.setBgType(this, bean.getType());
        if (bean.getType() == ColorBean.TYPE_IMG) {
            mBackGround.setImageResource(bean.getResId());
        } else if (bean.getType() == ColorBean.TYPE_CUSTOM) {
            if (CommonUtil.getCustomBg(this) != null) {
                mBackGround.setImageBitmap(CommonUtil.getCustomBg(this));
            }
        } else {
            mBackGround.setImageBitmap(null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBackGround.setBackground(getDrawable(bean.getResId()));
            }
        }
    }

    /**
     * The base step is the marquee width divided by 250, scaled by level. Example with a 1000 px
     * width: the base is 4, so levels 0 to 4 give 1, 2, 4, 8 and 16. Any other value keeps the
     * base, and a zero width gives a step of 0.
     */
    private void setSpeed(int speed) {
        SpUtil.setSpeed(this, speed);
        float step = ((float) mMarqueeView.getWidth()) / 250;
        switch (speed) {
            case 0:
                step = step / 4;
                break;
            case 1:
                step = step / 2;
                break;
            case 2:
                break;
            case 3:
                step = step * 2;
                break;
            case 4:
                step = step * 4;
                break;
        }

        currentSpeed = speed;

        mMarqueeView.setSpeed(step);
    }

    /**
     * Maps levels 0 to 4 to sizes 64 to 140. Any other value falls back to 104, the same as level
     * 2.
     */
    private void setTextSize(int size) {
        SpUtil.setTextSize(this, size);
        currentTextSize = size;
        switch (size) {
            case 0:
                mMarqueeView.setTextSize(64);
                break;
            case 1:
                mMarqueeView.setTextSize(86);
                break;
            case 2:
                mMarqueeView.setTextSize(104);
                break;
            case 3:
                mMarqueeView.setTextSize(120);
                break;
            case 4:
                mMarqueeView.setTextSize(140);
                break;
            default:
                mMarqueeView.setTextSize(104);
                break;
        }
    }

    /**
     * Levels 1 to 4 set shorter show/hide phases; level 3 gives 42 ms each, which is about an 84
     * ms cycle. Level 0 or any unknown value turns blinking off. The immediate MSG_VISIBLE shows
     * the marquee and restarts the cycle with the new times.
     */
    public void setBlinkSpeed(int speed) {
        SpUtil.setBlinkSpeed(this, speed);
        currentBlinkSpeed = speed;
        switch (speed) {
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
            default:
                mShowTime = 0;
                mHideTime = 0;
        }
        mHandler.sendEmptyMessage(MSG_VISIBLE);
    }

    /**
     * Values other than 0 and 1 still set the scroll type and are stored, but the selected
     * indicators stay unchanged.
     */
    private void setOrientation(int type) {
        mMarqueeView.setScrollType(type);
        SpUtil.setOrientation(this, type);
        currentScrollType = type;
        if (type == 0) {
            mBtnRightSelect.setVisibility(View.GONE);
            mBtnLeftSelect.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            mBtnRightSelect.setVisibility(View.VISIBLE);
            mBtnLeftSelect.setVisibility(View.GONE);
        }
    }

    /**
     * A locked shape opens the rewarded-ad dialog, created once and reused; its reward callback
     * reloads the locked list and re-binds the shapes. A paid shape opens the subscription screen.
     * In every case the shape is applied as a preview, and startPlay swaps it out if it is still
     * restricted.
     */
    private void shapeItemClick(int pos) {
        //如果点击是watchAd形状，弹出观看广告的Dialog
        ShapeBean bean = mShapeBeans.get(pos);

        if (checkShapeIsLocked(bean)) {
            if (mWatchAdDialog == null) {
                mWatchAdDialog = new WatchAdDialog(this, false);
                mWatchAdDialog.setCallBack(new EarnRewardCallBack() {
                    @Override
                    public void callback() {
                        Log.d(TAG, "callback: ");
                        mLockedData = SpUtil.getLockedShapeList(MainActivity.this);
                        mShapeAdapter.setLockedData(mLockedData);
                        mShapeAdapter.notifyDataSetChanged();
                    }
                });
            }

            if (!mWatchAdDialog.isShowing()) {
                mWatchAdDialog.setShapeId(bean.getId());
                mWatchAdDialog.show();
            }
        } else if (checkShapeIsPayed(bean)) {
            doSub();
        }
        setShape(pos);
    }

    /**
     * Position 0 hides the cover overlay. Any other position decodes the cover resource, scales it
     * to 60% (a 100x100 image becomes a 60x60 tile) and tiles it in both directions over the
     * overlay.
     */
    private void setShape(int pos) {
        ShapeBean bean = mShapeBeans.get(pos);
        SpUtil.setShape(this, bean.getId());
        currentShapeBean = bean;
        if (pos == 0) {
            mCoverView.setVisibility(View.GONE);
        } else {
            mCoverView.setVisibility(View.VISIBLE);
            Matrix matrix = new Matrix();
            matrix.postScale(0.6f, 0.6f);

            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), bean.getCoverRes());
            Bitmap newbm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            BitmapDrawable drawable = new BitmapDrawable(newbm);
            drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            drawable.setDither(true);
            mCoverView.setBackgroundDrawable(drawable);
        }
    }

    /**
     * The first ever font tap opens the font picker instead of applying the font; later taps load
     * the asset typeface and store its id.
     */
    private void setFont(int pos) {
        if (SpUtil.IsFirstClickFont(this)) {
            SpUtil.setIsFirstClickFont(this, false);
            doMoreFont();
            return;
        }
        FontBean bean = mFontBeans.get(pos);
        Typeface typeface = Typeface.createFromAsset(getAssets(), bean.getResPath());
        mMarqueeView.setTypeface(typeface);
        currentFont = bean.getId();
        SpUtil.setFont(this, bean.getId());
    }

    /**
     * Finds the font by id with a linear search over BeanUtil.getFontAll(). An unknown id returns
     * without changing the typeface or the stored value.
     */
    private void setUpFont(int id) {
        List<FontBean> fontBeans = BeanUtil.getFontAll();
        FontBean fontBean = null;
        for (int i = 0; i < fontBeans.size(); i++) {
            if (fontBeans.get(i).getId() == id) {
                fontBean = fontBeans.get(i);
                break;
            }
        }
        if (fontBean == null) {
            return;
        }
        Typeface typeface = Typeface.createFromAsset(getAssets(), fontBean.getResPath());
        mMarqueeView.setTypeface(typeface);
        currentFont = fontBean.getId();
        SpUtil.setFont(this, fontBean.getId());
        mFontAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化背景
     */
    private void setUpBg() {
        // Rebuilds the background from the stored type and index. For images a negative index is
        // clamped to 0 and looked up in BeanUtil.getAllImgBeans(). Any other type falls back to a
        // custom bean with a null uri. All three background lists are then re-bound.
        int type = SpUtil.getBgType(this);
        int pos = SpUtil.getBgColor(this);
        if (type == ColorBean.TYPE_GRADIENT) {
            setBackGroundColor(mGradientColorBeans.get(pos));
        } else if (type == ColorBean.TYPE_SOLID) {
            setBackGroundColor(mColorBeans.get(pos));
        } else if (type == ColorBean.TYPE_IMG) {
            if (pos < 0) {
                pos = 0;
            }
            setBackGroundColor(BeanUtil.getAllImgBeans().get(pos));
        } else {
            setBackGroundColor(new ColorBean(ColorBean.TYPE_CUSTOM, Color.WHITE, null));
        }

        mImgAdapter.notifyDataSetChanged();
        mBgGradientColorAdapter.notifyDataSetChanged();
        mBgColorAdapter.notifyDataSetChanged();
    }

    /**
     * Without storage permission this returns and does not start playback.
     */
    private void doRecord() {
        if (!PermissionUtil.isStoragePermissionGranted(this)) {
            return;
        }
        startPlay(true);
    }

    /**
     * Marks that a rating may be requested. A shape that is still locked or paid is replaced by
     * the first shape before sending, and that replacement also stays in currentShapeBean.
     * currentShapeBean must already be set, which setShape in setup does.
     */
    private void startPlay(boolean isRecord) {
        SpUtil.setCanRate(this, true);
        Intent intent = new Intent(this, PlayActivity.class);
        intent.putExtra("record", isRecord);
        intent.putExtra("text", mMarqueeView.getText());
        intent.putExtra("currentFont", currentFont);
        intent.putExtra("currentScrollType", currentScrollType);
        intent.putExtra("currentSpeed", currentSpeed);
        if (checkShapeIsLocked(currentShapeBean) || checkShapeIsPayed(currentShapeBean)) {
            currentShapeBean = mShapeBeans.get(0);
        }
        intent.putExtra("currentShapeBean", currentShapeBean);
        intent.putExtra("currentTextSize", currentTextSize);
        intent.putExtra("currentTextColorBean", currentTextColorBean);
        intent.putExtra("currentBgBean", currentBgBean);
        intent.putExtra("currentBlinkSpeed", currentBlinkSpeed);
        startActivity(intent);
    }

    /**
     * The result is handled in onActivityResult under SELECT_TEXT_REQUEST_CODE.
     */
    private void openTextHistory() {
        Intent intent = new Intent(this, TextSelectActivity.class);
        startActivityForResult(intent, SELECT_TEXT_REQUEST_CODE);
    }

    private void doMoreFont() {
        Intent intent = new Intent(this, FontSelectActivity.class);
        startActivityForResult(intent, SELECT_FONT_REQUEST_CODE);
    }

    private void doMoreImg() {
        Intent intent = new Intent(this, ImgSelectActivity.class);
        startActivityForResult(intent, SELECT_IMG_REQUEST_CODE);
    }

    /**
     * Shares only the share_hint text, with an empty title and an empty last argument.
     */
    private void doShare() {
        String shareTitle = "";
        String shareMessage = getString(R.string.share_hint);
        CommonUtil.share(this, shareTitle, shareMessage, "");
    }

    /**
     * Creates the dialog once and reuses it; the rated flag is stored only when the dialog is
     * actually shown.
     */
    private void doRate() {
        if (mRateDialog == null) {
            mRateDialog = new RateDialog(this);
        }
        if (!mRateDialog.isShowing()) {
            mRateDialog.show();
            SpUtil.setIsRated(this, true);
        }
    }

    /**
     * Creates the dialog once and reuses it, and stores the same rated flag as doRate when it is
     * shown.
     */
    private void showSubDialog() {
        if (mSubDialog == null) {
            mSubDialog = new SubDialog(this);
        }

        if (!mSubDialog.isShowing()) {
            mSubDialog.show();
            SpUtil.setIsRated(this, true);
        }
    }

    /**
     * Opens the privacy policy page in whatever app handles ACTION_VIEW for that uri.
     */
    private void doPrivacyPolicy() {
        Uri uri = Uri.parse("http://www.app-policy.example/index.php/privacy-policy/");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    private void doSub() {
        Intent intent = new Intent(this, SubscriptionActivity.class);
        startActivity(intent);
    }

    private void doLang() {
        Intent intent = new Intent(this, LangActivity.class);
        startActivity(intent);
    }

    /**
     * Returns false when the list is null, when the id is absent or when the user is subscribed.
     * The id is autoboxed, so contains compares Integer values.
     */
    public boolean checkShapeIsLocked(ShapeBean bean) {
        int tag = bean.getId();
        return mLockedData != null && mLockedData.contains(tag) && !SpUtil.IsSub(this);
    }

    public boolean checkShapeIsPayed(ShapeBean bean) {
        int tag = bean.getId();
        return mPayedData != null && mPayedData.contains(tag) && !SpUtil.IsSub(this);
    }

    /**
     * Only RESULT_OK is acted on. For the image picker, missing extras mean the saved background
     * is reapplied, a uri means a custom background, and a null uri changes nothing. The font and
     * text pickers are followed by re-reading the font id and text from SpUtil.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_IMG_REQUEST_CODE) {
                if (data.getExtras() == null) {
                    setUpBg();
                    return;
                }
                Uri uri = (Uri) data.getExtras().get("uri");
                Log.d(TAG, "uri: " + uri);
                if (uri != null) {
                    setBackGroundColor(new ColorBean(ColorBean.TYPE_CUSTOM, Color.WHITE, uri));
                }
            } else if (requestCode == SELECT_FONT_REQUEST_CODE) {
                setUpFont(SpUtil.getFont(this));
            } else if (requestCode == SELECT_TEXT_REQUEST_CODE) {
                mMarqueeView.setText(SpUtil.getText(this));
            }
        }

    }
}
