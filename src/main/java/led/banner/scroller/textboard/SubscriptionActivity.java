/*
 * Runs a purchase screen for the one-time in-app product "lifetime_premium" through Google Play
 * Billing. onCreate wires the buttons and starts the billing connection; once connected, the
 * product details are fetched and turned into a stored BillingFlowParams. Tapping subscribe shows
 * WatchAdDialog, and its confirm callback launches the purchase flow, or restarts billing setup if
 * the params are not ready yet. Purchases reported by the update listener, or found unacknowledged
 * on resume, are acknowledged. A successful acknowledgement writes the premium flag to SpUtil and
 * AdManager and closes the screen.
 */
package led.banner.scroller.textboard;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableList;

import java.util.List;

import led.banner.scroller.textboard.ad.AdManager;
import led.banner.scroller.textboard.dialog.WatchAdDialog;
import led.banner.scroller.textboard.listener.OnBtnClickListener;
import led.banner.scroller.textboard.util.SpUtil;
import led.banner.scroller.textboard.util.StatusBarUtil;

public class SubscriptionActivity extends BaseActivity implements View.OnClickListener {

    private static String TAG = "SubscriptionActivity";
    private Activity activity;
    private PurchasesUpdatedListener purchasesUpdatedListener;
    /**
     * Stays null until product details arrive after a successful connection; doSub checks it
     * before launching the flow.
     */
    private BillingFlowParams billingFlowParams;
    private BillingClient billingClient;
    /**
     * Created on the first subscribe tap and then reused, so the confirm callback is attached only
     * once.
     */
    private WatchAdDialog mWatchAdDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);
        findViewById(R.id.btn_close).setOnClickListener(this);
        findViewById(R.id.btn_subscribe).setOnClickListener(this);
        // Pushes the status_bar view down by the system status bar height by changing its existing
        // layout params in place.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) findViewById(R.id.status_bar).getLayoutParams();
        layoutParams.topMargin = StatusBarUtil.statusBarHeight(SubscriptionActivity.this);
        // Kept so the anonymous billing listeners below can reach the activity, since `this`
        // inside them refers to the listener.
        this.activity = this;
        initBilling();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_close) {
            finish();
        } else if (id == R.id.btn_subscribe) {
            // Lazy creation; later taps just show the same dialog again.
            if (mWatchAdDialog == null) {
                mWatchAdDialog = new WatchAdDialog(SubscriptionActivity.this, true);
                mWatchAdDialog.setConfirmCallBack(new OnBtnClickListener() {
                    @Override
                    public void onClick() {
                        doSub();
                    }
                });
            }
            mWatchAdDialog.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guard for a missing client; initBilling in onCreate normally assigns it before the first
        // onResume.
        if (billingClient == null) {
            return;
        }
        // Re-checks owned in-app purchases each time the screen returns to the foreground, so an
        // existing purchase restores the premium flag.
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Process the result.
                    for (Purchase purchase : list) {
                        // Only the first product id of each purchase is logged.
                        String itemName = purchase.getProducts().get(0);
                        Log.d(TAG, "onResume: item name = " + itemName);
                        Log.d(TAG, "onResume: purchase state = " + purchase.getPurchaseState());
                        Log.d(TAG, "onResume: purchase time =" + purchase.getPurchaseTime());
                        Log.d(TAG, "onResume: isAcknowledged = " + purchase.isAcknowledged());
                        // Only PURCHASED entries change state: an unacknowledged one is
                        // acknowledged, and verifyPurchase sets the flag on success; an
                        // acknowledged one sets the flag directly. Pending or other states are
                        // only logged and leave the flag as it was.
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            if (!purchase.isAcknowledged()) {
                                verifyPurchase(purchase);
                            } else {
                                SpUtil.setIsSub(activity, true);
                                AdManager.newInstance().isSub = true;
                            }
                        } else {
                            Log.d(TAG, "onResume: purchase state = " + purchase.getPurchaseState() + ", isAcknowledged = " + purchase.isAcknowledged());
                        }
                    }

                } else {
                    Log.d(TAG, "onResume: response is not okay = " + billingResult.getResponseCode());
                }
            }
        });

    }

    private void initBilling() {
        // Receives the outcome of every launched purchase flow. OK with a non-null list
        // acknowledges each purchase; a user cancel or any other code stores false in the premium
        // flag.
        purchasesUpdatedListener = new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                if ((billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
                        && purchases != null) {
                    for (Purchase purchase : purchases) {
                        verifyPurchase(purchase);
                    }
                } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                    // Handle an error caused by a user cancelling the purchase flow.
                    Log.d(TAG, "handleInAppBilling: user cancelled");
                    SpUtil.setIsSub(activity, false);
                } else {
                    // Handle any other error codes.
                    Log.d(TAG, "handleInAppBilling: nothing");
                    SpUtil.setIsSub(activity, false);
                }
            }
        };
        // The library requires enablePendingPurchases before build, and the listener set here
        // receives all purchase updates for this client.
        billingClient = BillingClient.newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        // Logged only; the connection is started by the next call, so this value says nothing
        // about the setup result.
        boolean ready = billingClient.isReady();
        Log.d(TAG, "initBilling: ready :" + ready);
        // Setup is asynchronous; only an OK result goes on to query the single INAPP product, and
        // any other code leaves billingFlowParams null.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Log.d(TAG, "onBillingSetupFinished: billingResult :" + billingResult.getResponseCode());
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Query Product Details
                    QueryProductDetailsParams queryProductDetailsParams =
                            QueryProductDetailsParams.newBuilder()
                                    .setProductList(
                                            ImmutableList.of(QueryProductDetailsParams.Product.newBuilder().setProductId("lifetime_premium").setProductType(BillingClient.ProductType.INAPP).build()))
                                    .build();

                    billingClient.queryProductDetailsAsync(
                            queryProductDetailsParams,
                            new ProductDetailsResponseListener() {
                                public void onProductDetailsResponse(BillingResult billingResult,
                                                                     List<ProductDetails> productDetailsList) {
                                    // process returned productDetailsList
                                    String debugMessage = billingResult.getDebugMessage();
                                    int responseCode = billingResult.getResponseCode();
                                    Log.d(TAG, "onProductDetailsResponse: responseCode :" + responseCode);
                                    Log.d(TAG, "onProductDetailsResponse: debugMessage :" + debugMessage);
                                    Log.d(TAG, "onProductDetailsResponse: productDetailsList :" + productDetailsList.size());
                                    // One product is requested, so at most one entry is expected;
                                    // if there were several, the last one would win. An empty list
                                    // leaves billingFlowParams null, so the next doSub re-runs
                                    // initBilling instead of launching.
                                    for (ProductDetails productDetails : productDetailsList) {
                                        ImmutableList productDetailsParamsList =
                                                ImmutableList.of(
                                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                                                .setProductDetails(productDetails)
                                                                .build()
                                                );

                                        billingFlowParams = BillingFlowParams.newBuilder()
                                                .setProductDetailsParamsList(productDetailsParamsList)
                                                .build();


                                    }
                                }
                            }
                    );
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only logged; nothing reconnects the client here.
                Log.d(TAG, "onBillingServiceDisconnected: ");
            }
        });
    }

    /**
     * Launches the purchase only when both the client and the params exist. Otherwise it builds a
     * fresh client and restarts the connection and product query, so the user has to tap again
     * once the params have arrived.
     */
    private void doSub() {
        Log.d(TAG, "====doSub: ====");
        if (billingClient != null && billingFlowParams != null) {
            // Launch the billing flow
            billingClient.launchBillingFlow(this, billingFlowParams);
        } else {
            initBilling();
        }
    }

    /**
     * Acknowledges the purchase by its token on the current billingClient. Only an OK response
     * sets the flag in SpUtil and AdManager and finishes the activity; any other response is
     * ignored, so the flag stays unchanged and the screen stays open.
     */
    private void verifyPurchase(Purchase purchase) {
        AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.d(TAG, "onAcknowledgePurchaseResponse: ");
                    SpUtil.setIsSub(activity, true);
                    AdManager.newInstance().isSub = true;
                    finish();
                }
            }
        };
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);

    }
}
