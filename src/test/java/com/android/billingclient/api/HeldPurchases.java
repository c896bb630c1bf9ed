package com.android.billingclient.api;

/**
 * Test-only access to the billing stand-in's store: the app itself can never add a purchase.
 */
public class HeldPurchases {

    /** Puts a purchased, not yet acknowledged product into the store, as if the user had paid. */
    public static void holdPaid(String productId, String token) {
        BillingClient.heldPurchases.add(new Purchase(productId, Purchase.PurchaseState.PURCHASED,
                System.currentTimeMillis(), token, false));
    }

    public static void clear() {
        BillingClient.heldPurchases.clear();
    }
}
