/*
 * Wraps the Play Billing client for one one-time product and two subscriptions, and keeps an
 * app-wide flag plus saved booleans that record which of them the user owns. Construction reads
 * the saved booleans into adsEnabled. On first use it also builds the shared client and connects
 * it. Once setup reports OK, it queries the three prices and the owned one-time purchases.
 * Purchase updates and owned-purchase queries both map the same product ids to the same preference
 * keys. Prices land in adsFreePrice or in the monthlyPrice and yearlyPrice LiveData. The purchase
 * methods fetch product details first, then launch the flow with the first result.
 */
package com.live.earth.maps.liveearth.satelliteview.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import prefs.SharedPrefs

class AdsFreeBilling(context: Context) {
    companion object {
        /**
         * Held for getOrCreateInstance; the constructor does not set it, so constructing directly
         * leaves it unchanged.
         */
        var instance: AdsFreeBilling? = null
        /**
         * Shared by every instance and built only while null, so the purchase listener stays bound
         * to the first instance and its context.
         */
        private var billingClient: BillingClient? = null
        private var billingListener: PurchasesUpdatedListener? = null
        /**
         * Set true when setup finishes with OK and false on disconnect; only purchaseAdsFree reads
         * it.
         */
        var connected = false

        /**
         * Assigned in init, so reading it before any instance is constructed throws
         * UninitializedPropertyAccessException.
         */
        lateinit var SharedPrefs: SharedPrefs
        /**
         * Set from the saved booleans at construction and set true whenever a matching purchase is
         * seen; only init can set it back to false.
         */
        var adsEnabled = false
        var adsFreeSku = "ads_free"
        var adsFreeMonthlySku = "ads_free_monthly"
        var adsFreeYearlySku = "ads_free_yearly"
        /**
         * Filled from the one-time product's details after a successful setup; stays empty until
         * then or if the query returns no details.
         */
        var adsFreePrice = ""

        /**
         * Creates the singleton on the first call, where a null context throws via !!; later calls
         * ignore the argument.
         */
        fun getOrCreateInstance(context: Context?): AdsFreeBilling? {
            if (instance == null) {
                instance = AdsFreeBilling(context!!)
            }
            return instance
        }

        /**
         * Uses only the first SkuDetails; a null or empty list launches nothing.
         */
        private fun launchSubscriptionFlow(activity: Activity?, billingResult: BillingResult, list: MutableList<SkuDetails>?) {
            if (list != null && list.size > 0) {
                val row = BillingFlowParams
                    .newBuilder()
                    .setSkuDetails(list[0])
                    .build()

                billingClient!!.launchBillingFlow(activity!!, row).responseCode
            }
        }

        private fun onPurchasesUpdated(
            billing: AdsFreeBilling,
            context: Context,
            billingResult: BillingResult,
            list: MutableList<Purchase>?
        ) {
            // A non-OK result, such as a user cancel, or a null list skips all handling, so
            // handlePurchase only sees purchases from a successful update.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                for (purchase: Purchase in list) {
                    billing.handlePurchase(context, purchase)
                }
            }
        }

        /**
         * Checks each owned purchase against the three ids in order, so a purchase listing several
         * ids sets only the first matching key; unlike handlePurchase, it shows no toast and sends
         * no acknowledgement.
         */
        private fun onInAppPurchasesQueried(context: Context, billing: AdsFreeBilling, billingResult: BillingResult, purchases: MutableList<Purchase>) {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (purchase: Purchase in purchases) {
                    if (purchase.skus.contains(adsFreeSku)) {
                        SharedPrefs.setBoolean(context, billing.purchaseKey, true)
                        adsEnabled = true
                    } else if (purchase.skus.contains(adsFreeMonthlySku)) {
                        SharedPrefs.setBoolean(context, billing.subKeyOne, true)
                        adsEnabled = true
                    } else if (purchase.skus.contains(adsFreeYearlySku)) {
                        SharedPrefs.setBoolean(context, billing.subKeyTwo, true)
                        adsEnabled = true
                    }
                }
            }
        }

        private fun onSkuDetailsQueried(key: String, billing: AdsFreeBilling, billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>?) {
            // A null or empty list leaves every stored price unchanged.
            if (!skuDetailsList.isNullOrEmpty()) {
                Log.i("TAG", "getSkuPrice: key $key ... ${skuDetailsList[0].price}")
                // Matches literal ids instead of the adsFree*Sku fields, so changing those fields
                // alone stops the price from being stored.
                when (key) {
                    "ads_free" -> {
                        adsFreePrice = skuDetailsList[0].price
                    }
                    "ads_free_monthly" -> {
                        // postValue may be called from any thread and delivers the latest value to
                        // observers on the main thread.
                        billing.monthlyPrice.postValue(skuDetailsList[0].price)
                    }
                    "ads_free_yearly" -> {
                        billing.yearlyPrice.postValue(skuDetailsList[0].price)
                    }
                }
            }
        }

        private fun onAcknowledged(billingResult: BillingResult) {

        }

        /**
         * Same as launchSubscriptionFlow except that the activity is non-null.
         */
        private fun launchInAppFlow(activity: Activity, billingResult: BillingResult, list: MutableList<SkuDetails>?) {
            if (list != null && list.isNotEmpty()) {
                val row = BillingFlowParams
                    .newBuilder()
                    .setSkuDetails(list[0])
                    .build()

                billingClient!!.launchBillingFlow(activity, row).responseCode
            }
        }
    }

    /**
     * Preference keys: purchaseKey records the one-time product, subKeyOne the monthly and
     * subKeyTwo the yearly subscription.
     */
    private val subKeyOne = "sub_one"
    private val purchaseKey = "premium"
    private val subKeyTwo = "sub_two"
    // live data
    val monthlyPrice = MutableLiveData<String>()
    val yearlyPrice = MutableLiveData<String>()

    init {
        SharedPrefs = prefs.SharedPrefs()
        // True if any of the three saved keys is true; this overwrites whatever an earlier
        // instance set.
        adsEnabled = (SharedPrefs.getBoolean(context, purchaseKey) ||
                SharedPrefs.getBoolean(context, subKeyOne) ||
                SharedPrefs.getBoolean(context, subKeyTwo))

        // Later instances skip this block, so they get no listener, connection or price queries,
        // and their monthlyPrice and yearlyPrice are never posted.
        if (billingClient == null) {
            billingListener = PurchasesUpdatedListener { billingResult, list ->
                onPurchasesUpdated(
                    this,
                    context,
                    billingResult,
                    list
                )
            }

            // The library requires enablePendingPurchases before build.
            billingClient = BillingClient
                .newBuilder(context)
                .setListener(billingListener!!)
                .enablePendingPurchases()
                .build()

            startConnection(context)
        }
    }

    private fun startConnection(context: Context) {
        // Each call registers a new state listener; purchaseAdsFree calls this again when not
        // connected.
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    connected = true
                    // The second argument picks the product type in querySkuPrice: 0 for one-time,
                    // any other value for subscription.
                    querySkuPrice(
                        adsFreeSku,
                        0
                    )
                    querySkuPrice(
                        adsFreeMonthlySku,
                        1
                    )
                    querySkuPrice(
                        adsFreeYearlySku,
                        1
                    )

                    // Restores ownership of one-time purchases after each successful setup;
                    // subscriptions are not queried here.
                    queryInAppPurchases(context)
                }
            }

            override fun onBillingServiceDisconnected() {
                connected = false
            }
        })
    }

    private fun queryInAppPurchases(context: Context) {
        billingClient!!
            .queryPurchasesAsync(BillingClient.SkuType.INAPP
        ) { billingResult, purchases ->
            onInAppPurchasesQueried(context, this, billingResult, purchases)
        }
    }

    /**
     * skuType 0 queries INAPP and any other value queries SUBS, e.g.
     * querySkuPrice(adsFreeYearlySku, 1) ends by posting yearlyPrice; throws if the shared client
     * was never built.
     */
    fun querySkuPrice(key: String, skuType: Int) {
        val items = ArrayList<String>().also {
            it.add(key)
        }

        val params = SkuDetailsParams
            .newBuilder()
        if (skuType == 0) {
            params
                .setSkusList(items)
                .setType(BillingClient.SkuType.INAPP)
        } else {
            params
                .setSkusList(items)
                .setType(BillingClient.SkuType.SUBS)
        }

        billingClient!!.querySkuDetailsAsync(params.build()) { billingResult, list ->
            onSkuDetailsQueried(key, this, billingResult, list)
        }
    }

    /**
     * When not connected it only reconnects and launches nothing, so the purchase must be
     * requested again after setup finishes.
     */
    fun purchaseAdsFree(activity: Activity) {
        if (connected) {
            val items = ArrayList<String>().also {
                it.add(adsFreeSku)
            }

            val params = SkuDetailsParams
                .newBuilder()
                .setSkusList(items)
                .setType(BillingClient.SkuType.INAPP)

            billingClient!!.querySkuDetailsAsync(params.build()) { billingResult, list ->
                launchInAppFlow(activity, billingResult, list)
            }
        } else {
            startConnection(activity)
        }
    }

    /**
     * Unlike purchaseAdsFree it does not check connected; key picks the subscription, e.g.
     * adsFreeMonthlySku, and a null activity throws in launchSubscriptionFlow once details return.
     */
    fun purchaseSubscription(activity: Activity?, key: String) {
        val items = ArrayList<String>().also {
            it.add(key)
        }

        val params = SkuDetailsParams
            .newBuilder()
            .setSkusList(items)
            .setType(BillingClient.SkuType.SUBS)

        billingClient!!.querySkuDetailsAsync(params.build()) { billingResult, list ->
            launchSubscriptionFlow(activity, billingResult, list)
        }
    }

    /**
     * Runs for each purchase of a successful update, on the listener bound to the first instance.
     */
    private fun handlePurchase(context: Context, purchase: Purchase) {
        val acknowledged: AcknowledgePurchaseResponseListener = AcknowledgePurchaseResponseListener {
            billingResult -> onAcknowledged(billingResult)
        }
        // Any state other than PURCHASED, including PENDING, shows the dismissed toast and stores
        // nothing.
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                val payload = purchase.skus
                // Each product id sets its own key and shows its own toast.
                for (key: String in payload) {
                    if (key == adsFreeSku) {
                        SharedPrefs.setBoolean(context, purchaseKey, true)
                        adsEnabled = true
                        Log.i("BillingTag", "handlePurchase: premium")
                        Toast.makeText(context, "Premium Purchased successfully", Toast.LENGTH_SHORT).show()
                    } else if(key == adsFreeMonthlySku) {
                        SharedPrefs.setBoolean(context, subKeyOne, true)
                        adsEnabled = true
                        Toast.makeText(context, "Premium Purchased successfully", Toast.LENGTH_SHORT).show()
                    } else if(key == adsFreeYearlySku) {
                        SharedPrefs.setBoolean(context, subKeyTwo, true)
                        adsEnabled = true
                        Toast.makeText(context, "Premium Purchased successfully", Toast.LENGTH_SHORT).show()
                    }

                    // Play refunds purchases left unacknowledged, so every new PURCHASED item must
                    // pass here; the result goes to onAcknowledged.
                    if (!purchase.isAcknowledged) {
                        // Acknowledge the purchase.
                        val acknowledgePurchaseParams: AcknowledgePurchaseParams =
                            AcknowledgePurchaseParams
                                .newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()
                        billingClient!!.acknowledgePurchase(acknowledgePurchaseParams, acknowledged)
                    }
                }
            }
            else -> {
                Toast.makeText(context, "Purchased dismissed", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
