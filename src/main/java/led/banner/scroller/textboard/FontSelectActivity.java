/*
 * Lists fonts for picking and ends with RESULT_OK when one is tapped, showing the font
 * interstitial on the way out when it is loaded. A native ad slot is filled from AdManager's
 * cached font native ad, or hidden when none is cached or canShowAd refuses. Leaving by back or
 * the close button also shows the interstitial and then asks AdManager to load a fresh font native
 * ad.
 */
package led.banner.scroller.textboard;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;

import led.banner.scroller.textboard.ad.AdManager;
import led.banner.scroller.textboard.ad.AdView;
import led.banner.scroller.textboard.adapter.FontAllAdapter;
import led.banner.scroller.textboard.listener.OnItemClickListener;

public class FontSelectActivity extends BaseActivity {
    private static final String TAG = "FontSelectActivity";
    private View mBackBtn;
    private RecyclerView mRecyclerView;
    private FontAllAdapter mAdapter;
    private Activity mContext;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font_select);
        // Run again after setContentView so the status_bar view exists when it is padded.
        setImmersionMode();
        findView();
        setAd();
    }

    private void findView() {
        mContext = this;
        mAdView = findViewById(R.id.ad_view);
        mBackBtn = findViewById(R.id.btn_close);
        mRecyclerView = findViewById(R.id.recyclerView);
        mBackBtn.setOnClickListener(v -> onBackPressed());

        mAdapter = new FontAllAdapter(mContext);
        mAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                showAd();
                // No data intent is attached, so the caller gets only RESULT_OK.
                FontSelectActivity.this.setResult(RESULT_OK);
                finish();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void onBackPressed() {
        showAd();
        super.onBackPressed();
        // Requested after the screen starts finishing; this screen does not use the new ad, since
        // setAd runs only in onCreate.
        AdManager.newInstance().loadFontNativeAd(mContext);
    }

    public void showAd() {
        // Does nothing when no font interstitial is loaded.
        if (AdManager.newInstance().mFontInterAd != null) {
            AdManager.newInstance().mFontInterAd.show(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setAd() {

        if (mAdView == null) {
            return;
        }
        if (AdManager.newInstance().mFontNativeAd == null || !AdManager.newInstance().canShowAd(mContext)) {
            mAdView.setVisibility(View.GONE);
            return;
        }
        // A transparent background lets the layout behind the ad template show through.
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(new ColorDrawable(Color.TRANSPARENT)).build();

        mAdView.getTemplateView().setStyles(styles);
        mAdView.getTemplateView().setNativeAd(AdManager.newInstance().mFontNativeAd);
        mAdView.setVisibility(View.VISIBLE);


    }


}
