/*
 * Language picker screen listing options from LangAdapter, with a native ad slot filled from
 * AdManager's cached language ad. The slot is hidden when no ad is cached or canShowAd refuses.
 * The intent extra "isFirst" decides whether leaving the screen also opens MainActivity.
 */
package led.banner.scroller.textboard;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;

import led.banner.scroller.textboard.ad.AdManager;
import led.banner.scroller.textboard.ad.AdView;
import led.banner.scroller.textboard.adapter.LangAdapter;

public class LangActivity extends BaseActivity {

    private RecyclerView mRecyclerView;

    private AdView mAdView;
    /**
     * True when the launching intent sets "isFirst"; read only by onBackPressed.
     */
    private boolean isFirst = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lang_select);
        setImmersionMode();
        findView();
        setAd();
        // A missing extra means false, so a plain launch just finishes on back.
        isFirst = getIntent().getBooleanExtra("isFirst", false);

    }

    private void findView() {

        mAdView = findViewById(R.id.ad_view);

        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setAdapter(new LangAdapter(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        setItemSpace();

        // The close button goes through onBackPressed so it gets the same MainActivity hand-off.
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });

    }

    private void setAd() {

        if (mAdView == null) {
            return;
        }
        // Hides the slot instead of leaving an empty template on screen.
        if (AdManager.newInstance().mLangNativeAd == null || !AdManager.newInstance().canShowAd(this)) {
            mAdView.setVisibility(View.GONE);
            return;
        }
        // A transparent background lets the layout behind the ad template show through.
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(new ColorDrawable(Color.TRANSPARENT)).build();

        mAdView.getTemplateView().setStyles(styles);
        mAdView.getTemplateView().setNativeAd(AdManager.newInstance().mLangNativeAd);
        mAdView.setVisibility(View.VISIBLE);


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // MainActivity is started after this screen begins finishing, so leaving a first-launch
        // visit moves on to MainActivity.
        if (isFirst) {
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    public void setItemSpace() {

        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Raw pixel offsets give a 12 px gap above and below each language row.
                outRect.top = 12;
                outRect.bottom = 12;
            }
        };
        mRecyclerView.addItemDecoration(itemDecoration);

    }

}
