/*
 * Shows the ad layout, then asks the shared AdManager to display an ad for this activity if one is
 * available.
 */
package led.banner.scroller.textboard;

import android.os.Bundle;

import led.banner.scroller.textboard.ad.AdManager;

public class AdActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        AdManager.newInstance().showAdIfAvailable(this);
    }
}
