package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.h_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.z_2;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesResponseListener;
import com.google.android.gms.internal.play_billing.s_2;

import d0.d_2;

import e1.f_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import k.j_2;

import n2.i0_2;

import o3.a0_2;
import o3.b0_2;
import o3.c0_2;
import o3.i_2;
import o3.q_2;
import o3.r_2;
import o3.u_2;
import o3.v_2;

import qa.h0_2;
import qa.y_2;

import ta.f0_2;
import ta.x_2;

import app.chat.m_2;

/**
 * Owns one billing client for the app, reopens it when the lifecycle owner calls c and closes it
 * when b is called, and reports each billing callback to this same object.
 */
public final class BillingManager implements h_2, PurchasesUpdatedListener, BillingClientStateListener, ProductDetailsResponseListener, QueryPurchasesResponseListener {
    public static volatile BillingManager instance;
    public static final w1.a_2 minSdkConfig;
    /**
     * These subscription IDs are queried as one product-details request, and their count is the
     * expected number of results in onProductDetailsResponse.
     */
    public static final List<String> subscriptionProductIds;
    public BillingClientImpl billingClient;
    public final Context context;
    public final y_2 scope;
    public final k0_2 productDetailsLiveData = new k0_2();
    public final f0_2 productSource = new f0_2(u9.o_2.n);
    public final x_2 productQueryHelper = new x_2(this.productSource);

    static {
        List<String> listOf;
        listOf = j5.a_2.C(new String[]{"weekly", "monthly", "yearly", "gpt_4_weekly_sub", "gpt_4_monthly_sub", "gpt_4_yearly_sub"});
        subscriptionProductIds = listOf;
        minSdkConfig = new w1.a_2(19, 0);
    }

    /**
     * The scope is built once here, so every purchase-processing task started from
     * processPurchases runs in this same scope.
     */
    public BillingManager(Context context) {
        this.context = context;
        this.scope = l5.h_2.b(a7.a_2.K(a7.a_2.a(), h0_2.a));
        new k0_2();
    }

    /**
     * Lifecycle destroy hook. billingClient must already have been set by connect; otherwise the
     * null check throws before anything is closed.
     */
    @Override
    public final void b(z_2 owner) {
        i0_2.I("onDestroy");
        lc.a_2 logger = lc.c_2.a;
        logger.d("ON_DESTROY");
        BillingClientImpl billingClient = this.billingClient;
        if (billingClient == null) {
            a7.a_2.W("billingClient");
            throw null;
        }
        // The connection is torn down only when the client reports ready. A client that never
        // finished connecting is left as it is.
        if (billingClient.isReady()) {
            logger.d("BillingClient can only be used once -- closing connection");
            BillingClientImpl client = this.billingClient;
            if (client == null) {
                a7.a_2.W("billingClient");
                throw null;
            }
            // The shutdown event is logged before any part of the connection is released.
            client.i(o3.y_2.b(12));
            // The inner try logs and swallows any failure while releasing resources. The outer
            // finally still sets the client state, so a failed teardown is never retried from
            // here.
            try {
                try {
                    if (client.d != null) {
                        c0_2 components = client.d;
                        b0_2 source = components.d;
                        Context componentContext = components.a;
                        source.b(componentContext);
                        components.e.b(componentContext);
                    }
                    if (client.h != null) {
                        o3.x_2 serviceConnection = client.h;
                        Object lock = serviceConnection.n;
                        // Both fields are cleared under the connection's own lock, so a callback
                        // running on another thread does not see one change without the other.
                        synchronized (lock) {
                            serviceConnection.p = null;
                            serviceConnection.o = true;
                        }
                    }
                    // The service is unbound only when both the connection and g are set.
                    // Unbinding a connection that was never bound would throw.
                    if (client.h != null && client.g != null) {
                        s_2.d("BillingClient", "Unbinding from service.");
                        client.e.unbindService(client.h);
                        client.h = null;
                    }
                    client.g = null;
                    ExecutorService executorService = client.v;
                    if (executorService != null) {
                        // shutdownNow interrupts any query still running on this executor.
                        // Clearing the field afterwards lets a later teardown skip this step.
                        executorService.shutdownNow();
                        client.v = null;
                    }
                } catch (Exception exception) {
                    s_2.f("BillingClient", "There was an exception while ending connection!", exception);
                }
            } finally {
                client.a = 3;
            }
        }
    }

    /**
     * Lifecycle create hook. A fresh client is built on each call.
     */
    @Override
    public final void c(z_2 owner) {
        connect();
    }

    /**
     * Consumes a purchase token. The listener is called exactly once, either here with a local
     * error result or later from the async task or its timeout.
     */
    public final void consumePurchase(String purchaseToken, m_2 listener) {
        ib.e_2 consumeParams = new ib.e_2(0);
        consumeParams.n = purchaseToken;

        BillingClientImpl billingClientImpl = this.billingClient;
        if (billingClientImpl == null) {
            a7.a_2.W("billingClient");
            throw null;
        }
        f_2 consumeListener = new f_2(purchaseToken, 2, listener);
        // The checks run in a fixed order: disconnected, then empty token, then unsupported. So an
        // empty token sent to a disconnected client is reported as disconnected.
        if (!billingClientImpl.isReady()) {
            BillingResult disconnectedResult = a0_2.j;
            billingClientImpl.h(o3.y_2.a(2, 3, disconnectedResult));
            consumeListener.a(disconnectedResult);
        } else if (TextUtils.isEmpty(consumeParams.n)) {
            s_2.e("BillingClient", "Please provide a valid purchase token.");
            BillingResult invalidTokenResult = a0_2.g;
            billingClientImpl.h(o3.y_2.a(26, 3, invalidTokenResult));
            consumeListener.a(invalidTokenResult);
        } else if (!billingClientImpl.l) {
            BillingResult unsupportedResult = a0_2.b;
            billingClientImpl.h(o3.y_2.a(27, 3, unsupportedResult));
            consumeListener.a(unsupportedResult);
        } else if (billingClientImpl.g(new u_2(billingClientImpl, consumeParams, consumeListener, 3), 30000L, new j_2(billingClientImpl, consumeListener, 15), billingClientImpl.c()) == null) {
            BillingResult errorResult = billingClientImpl.e();
            billingClientImpl.h(o3.y_2.a(25, 3, errorResult));
            consumeListener.a(errorResult);
        }
    }

    /**
     * Replaces billingClient on every call without closing the previous client. Callers should
     * pair each connect with a teardown through b.
     */
    public final void connect() {
        i0_2.I("onCreate");
        lc.a_2 logger = lc.c_2.a;
        logger.d("ON_CREATE");
        i_2 clientConfig = new i_2();
        clientConfig.a = true;
        clientConfig.b = false;
        Context context = this.context;
        // The context is final and set in the constructor, so this check only fails when the
        // constructor was given null.
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        // A newly built client is normally not ready yet, so startConnection is expected to run.
        // The setup result comes back through onBillingSetupFinished.
        if (!(this.billingClient = new BillingClientImpl(clientConfig, context, this)).isReady()) {
            i0_2.I("BillingClient: Start connection...");
            logger.d("BillingClient: Start connection...");
            BillingClientImpl billingClientImpl = this.billingClient;
            if (billingClientImpl == null) {
                a7.a_2.W("billingClient");
                throw null;
            }
            billingClientImpl.startConnection(this);
        }
    }

    /**
     * Launches the purchase screen for the first product in params. The outcome is only logged;
     * purchase results arrive later through onPurchasesUpdated.
     */
    public final void launchBillingFlow2(Activity activity, BillingFlowParams params) {
        a7.a_2.m("activity", activity);
        lc.a_2 logger = lc.c_2.a;
        logger.e("billingFlow__ in for launch flow");
        BillingClientImpl billingClientImpl = this.billingClient;
        if (billingClientImpl == null) {
            a7.a_2.W("billingClient");
            throw null;
        }
        // A client that is not ready is only logged here. The not-ready result is produced below,
        // inside the launch block.
        if (!billingClientImpl.isReady()) {
            logger.e("launchBillingFlow: BillingClient is not ready");
        }
        BillingClientImpl billingClientImpl2 = this.billingClient;
        if (billingClientImpl2 == null) {
            a7.a_2.W("billingClient");
            throw null;
        }
        BillingResult result;
        // Every path that leaves this block sets result, so the log after it always has a response
        // code and debug message.
        launchFlow:
        {
            // If d or d.b is missing, the not-ready branch at the bottom applies. That branch logs
            // the result but does not pass it to d(result) the way the other failures do.
            if (billingClientImpl2.d != null && billingClientImpl2.d.b != null) {
                if (!billingClientImpl2.isReady()) {
                    result = a0_2.j;
                    billingClientImpl2.h(o3.y_2.a(2, 2, result));
                    billingClientImpl2.d(result);
                } else {
                    ArrayList skuDetailsList = new ArrayList<>();
                    skuDetailsList.addAll(params.f);
                    com.google.android.gms.internal.play_billing.f_2 productParamsList = params.e;
                    Iterator skuDetailsIterator = skuDetailsList.iterator();
                    a4.c_2.x(skuDetailsIterator.hasNext() ? skuDetailsIterator.next() : null);
                    Iterator productParamsIterator = productParamsList.iterator();
                    o3.e_2 productParams = (o3.e_2) (productParamsIterator.hasNext() ? productParamsIterator.next() : null);
                    ProductDetails productDetails = productParams.a;
                    String productId = productDetails.c;
                    String productType = productDetails.d;
                    // Subscription products are rejected here when the client lacks subscription
                    // support. This is checked before any of the extra-parameter checks.
                    if (productType.equals("subs") && !billingClientImpl2.i) {
                        s_2.e("BillingClient", "Current client doesn't support subscriptions.");
                        result = a0_2.l;
                        billingClientImpl2.h(o3.y_2.a(9, 2, result));
                        billingClientImpl2.d(result);
                    } else {
                        d_2 subscriptionUpdateParams;
                        // Any account ID, profile ID, replacement-transaction ID, proration mode,
                        // or personalization flag counts as an extra parameter, and extra
                        // parameters need k to be set.
                        if ((params.b != null || params.c != null || (String) (subscriptionUpdateParams = params.d).p != null
                                || subscriptionUpdateParams.n != 0 || params.a || params.g) && !billingClientImpl2.k) {
                            s_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                            result = a0_2.f;
                            billingClientImpl2.h(o3.y_2.a(18, 2, result));
                            billingClientImpl2.d(result);
                        } else if (skuDetailsList.size() > 1 && !billingClientImpl2.o) {
                            s_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                            result = a0_2.m;
                            billingClientImpl2.h(o3.y_2.a(19, 2, result));
                            billingClientImpl2.d(result);
                        } else if (!productParamsList.isEmpty() && !billingClientImpl2.p) {
                            s_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                            result = a0_2.o;
                            billingClientImpl2.h(o3.y_2.a(20, 2, result));
                            billingClientImpl2.d(result);
                        } else {
                            Future future;
                            int errorEventCode;
                            // With k set, the full bundle is built and sent. Without it, the older
                            // call receives only the product ID and type.
                            if (billingClientImpl2.k) {
                                boolean pendingPurchasesEnabled = billingClientImpl2.l;
                                boolean pendingSubscriptionsEnabled = billingClientImpl2.q;
                                i_2 clientConfig = billingClientImpl2.t;
                                boolean oneTimePendingEnabled = clientConfig.a;
                                boolean prepaidPendingEnabled = clientConfig.b;
                                boolean alternativeBillingEnabled = billingClientImpl2.u;
                                String libraryVersion = billingClientImpl2.b;
                                Bundle bundle = new Bundle();
                                bundle.putString("playBillingLibraryVersion", libraryVersion);
                                int prorationMode = params.d.n;
                                // A proration mode of 0 is left out, so the bundle carries only a
                                // mode that was actually set.
                                if (prorationMode != 0) {
                                    bundle.putInt("prorationMode", prorationMode);
                                }
                                if (!TextUtils.isEmpty(params.b)) {
                                    bundle.putString("accountId", params.b);
                                }
                                if (!TextUtils.isEmpty(params.c)) {
                                    bundle.putString("obfuscatedProfileId", params.c);
                                }
                                if (params.g) {
                                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putStringArrayList("skusToReplace",
                                            new ArrayList<>(Arrays.asList(new String[]{null})));
                                }
                                if (!TextUtils.isEmpty((String) params.d.o)) {
                                    bundle.putString("oldSkuPurchaseToken", (String) params.d.o);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty((String) params.d.p)) {
                                    bundle.putString("originalExternalTransactionId", (String) params.d.p);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("paymentsPurchaseParams", null);
                                }
                                // Each pending-purchase flag goes into the bundle only when both
                                // the client capability and the matching config flag are on.
                                // connect sets the one-time flag and clears the prepaid flag.
                                if (pendingPurchasesEnabled && oneTimePendingEnabled) {
                                    bundle.putBoolean("enablePendingPurchases", true);
                                }
                                if (pendingSubscriptionsEnabled && prepaidPendingEnabled) {
                                    bundle.putBoolean("enablePendingPurchaseForSubscriptions", true);
                                }
                                if (alternativeBillingEnabled) {
                                    bundle.putBoolean("enableAlternativeBilling", true);
                                }
                                if (!skuDetailsList.isEmpty()) {
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    Iterator skuIterator = skuDetailsList.iterator();
                                    if (skuIterator.hasNext()) {
                                        a4.c_2.x(skuIterator.next());
                                        throw null;
                                    }
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (skuDetailsList.size() > 1) {
                                        ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                        if (1 < skuDetailsList.size()) {
                                            a4.c_2.x(skuDetailsList.get(1));
                                            throw null;
                                        }
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                } else {
                                    // Product path. With N products, all N offer tokens are sent,
                                    // and products 2 through N go into additionalSkus. For 3
                                    // products that gives 3 tokens and 2 additional SKUs.
                                    ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                    ArrayList<String> serializedDocIds = new ArrayList<>();
                                    int index = 0;
                                    while (index < productParamsList.size()) {
                                        o3.e_2 item = (o3.e_2) productParamsList.get(index);
                                        ProductDetails itemDetails = item.a;
                                        // Empty detail tokens and empty doc IDs are skipped, but
                                        // every offer token is added. The offer-token list
                                        // therefore always has one entry per product.
                                        if (!itemDetails.f.isEmpty()) {
                                            skuDetailsTokens.add(itemDetails.f);
                                        }
                                        offerIdTokens.add(item.b);
                                        if (!TextUtils.isEmpty(itemDetails.g)) {
                                            serializedDocIds.add(itemDetails.g);
                                        }
                                        if (index > 0) {
                                            additionalSkus.add(((o3.e_2) productParamsList.get(index)).a.c);
                                            additionalSkuTypes.add(((o3.e_2) productParamsList.get(index)).a.d);
                                        }
                                        index++;
                                    }
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (!serializedDocIds.isEmpty()) {
                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                    }
                                    if (!additionalSkus.isEmpty()) {
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                }
                                // The offer-token list is always present on the product path, so
                                // this check refuses ProductDetails purchases whenever m is unset.
                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST")) {
                                    if (!billingClientImpl2.m) {
                                        result = a0_2.n;
                                        billingClientImpl2.h(o3.y_2.a(21, 2, result));
                                        billingClientImpl2.d(result);
                                        break launchFlow;
                                    }
                                }
                                boolean hasSkuPackageName;
                                // The package name comes from the first product's JSON. A
                                // non-empty name is what allows API version 15 below.
                                if (!TextUtils.isEmpty(productParams.a.b.optString("packageName"))) {
                                    bundle.putString("skuPackageName", productParams.a.b.optString("packageName"));
                                    hasSkuPackageName = true;
                                } else {
                                    hasSkuPackageName = false;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountName", null);
                                }
                                // A PROXY_PACKAGE extra on the launching activity is forwarded
                                // together with its installed version. An uninstalled package is
                                // recorded as "package not found" and the launch continues.
                                Intent activityIntent = activity.getIntent();
                                if (activityIntent == null) {
                                    s_2.e("BillingClient", "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                    bundle.putString("proxyPackage", proxyPackage);
                                    try {
                                        bundle.putString("proxyPackageVersion",
                                                billingClientImpl2.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException notFound) {
                                        bundle.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                // The highest supported version wins, in this order: 17 for
                                // ProductDetails, 15 with a package name, 9 if l is set, otherwise
                                // 6.
                                int apiVersion = billingClientImpl2.p && !productParamsList.isEmpty() ? 17
                                        : billingClientImpl2.n && hasSkuPackageName ? 15 : billingClientImpl2.l ? 9 : 6;
                                v_2 purchaseFlowCallable = new v_2(billingClientImpl2, apiVersion, productId, productType, params, bundle);
                                Handler handler = billingClientImpl2.c;
                                future = billingClientImpl2.g(purchaseFlowCallable, 5000L, null, handler);
                                errorEventCode = 78;
                            } else {
                                future = billingClientImpl2.g(new u_2(billingClientImpl2, productId, productType, 2), 5000L, null, billingClientImpl2.c);
                                errorEventCode = 80;
                            }
                            try {
                                if (future == null) {
                                    result = a0_2.j;
                                    billingClientImpl2.h(o3.y_2.a(25, 2, result));
                                    billingClientImpl2.d(result);
                                    break launchFlow;
                                }
                                // The wait is capped at 5000 ms, matching the scheduling timeout.
                                // Going over it is caught as TimeoutException below.
                                Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = s_2.a("BillingClient", response);
                                String debugMessage = s_2.c("BillingClient", response);
                                if (responseCode != 0) {
                                    s_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                    BillingResult errorResult = a0_2.a(debugMessage, responseCode);
                                    // Event 23 marks an error code returned in a response bundle.
                                    // The path-specific code, 78 or 80, is used only when no
                                    // bundle came back.
                                    billingClientImpl2.h(o3.y_2.a(response != null ? 23 : errorEventCode, 2, errorResult));
                                    billingClientImpl2.d(errorResult);
                                    result = errorResult;
                                    break launchFlow;
                                }
                                // The buy intent is launched through ProxyBillingActivity rather
                                // than directly. The purchase result therefore reaches
                                // onPurchasesUpdated instead of this method.
                                Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                activity.startActivity(intent);
                            } catch (TimeoutException | CancellationException e) {
                                s_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                result = a0_2.k;
                                billingClientImpl2.h(o3.y_2.a(4, 2, result));
                                billingClientImpl2.d(result);
                                break launchFlow;
                            } catch (Exception exception) {
                                s_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", exception);
                                result = a0_2.j;
                                billingClientImpl2.h(o3.y_2.a(5, 2, result));
                                billingClientImpl2.d(result);
                                break launchFlow;
                            }
                            // Success only means the purchase screen was started, not that
                            // anything was bought.
                            result = a0_2.i;
                        }
                    }
                }
            } else {
                result = a0_2.q;
                billingClientImpl2.h(o3.y_2.a(12, 2, result));
            }
        }
        a7.a_2.l("launchBillingFlow(...)", result);
        int responseCode = result.b;
        String debugMessage = result.c;
        a7.a_2.l("getDebugMessage(...)", debugMessage);
        lc.c_2.a.d("launchBillingFlow: BillingResponse " + responseCode + " " + debugMessage);
    }

    /**
     * Runs only after startConnection. Every non-zero setup result is logged and then dropped,
     * with no retry.
     */
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        a7.a_2.m("billingResult", billingResult);
        int responseCode = billingResult.b;
        String debugMessage = billingResult.c;
        a7.a_2.l("getDebugMessage(...)", debugMessage);
        lc.a_2 logger = lc.c_2.a;
        logger.d("onBillingSetupFinished: " + responseCode + " " + debugMessage);
        i0_2.I("onBillingSetupFinished: " + responseCode + " " + debugMessage);
        if (responseCode == 0) {
            i0_2.I("queryPurchases");
            BillingClientImpl billingClientImpl = this.billingClient;
            if (billingClientImpl == null) {
                a7.a_2.W("billingClient");
                throw null;
            }
            // If the client is not ready, a reconnect is started, but the query below still runs
            // at once. That query then reports disconnected with an empty list.
            if (!billingClientImpl.isReady()) {
                i0_2.I("queryPurchases: BillingClient is not ready");
                logger.e("queryPurchases: BillingClient is not ready");
                BillingClientImpl billingClientImpl2 = this.billingClient;
                if (billingClientImpl2 == null) {
                    a7.a_2.W("billingClient");
                    throw null;
                }
                billingClientImpl2.startConnection(this);
            }
            BillingClientImpl billingClientImpl3 = this.billingClient;
            if (billingClientImpl3 == null) {
                a7.a_2.W("billingClient");
                throw null;
            }
            // Each failure path still calls onQueryPurchasesResponse with an empty list, so
            // processPurchases runs on every outcome.
            if (!billingClientImpl3.isReady()) {
                BillingResult disconnectedResult = a0_2.j;
                billingClientImpl3.h(o3.y_2.a(2, 9, disconnectedResult));
                com.google.android.gms.internal.play_billing.d_2 emptyIterator = com.google.android.gms.internal.play_billing.f_2.o;
                onQueryPurchasesResponse(disconnectedResult, com.google.android.gms.internal.play_billing.j_2.r);
            } else if (TextUtils.isEmpty("subs")) {
                s_2.e("BillingClient", "Please provide a valid product type.");
                BillingResult invalidTypeResult = a0_2.e;
                billingClientImpl3.h(o3.y_2.a(50, 9, invalidTypeResult));
                com.google.android.gms.internal.play_billing.d_2 emptyIterator = com.google.android.gms.internal.play_billing.f_2.o;
                onQueryPurchasesResponse(invalidTypeResult, com.google.android.gms.internal.play_billing.j_2.r);
            } else if (billingClientImpl3.g(new u_2(billingClientImpl3, "subs", this, 1), 30000L, new j_2(billingClientImpl3, this, 12), billingClientImpl3.c()) == null) {
                BillingResult errorResult = billingClientImpl3.e();
                billingClientImpl3.h(o3.y_2.a(25, 9, errorResult));
                com.google.android.gms.internal.play_billing.d_2 emptyIterator = com.google.android.gms.internal.play_billing.f_2.o;
                onQueryPurchasesResponse(errorResult, com.google.android.gms.internal.play_billing.j_2.r);
            }

            logger.d("queryProductDetails");
            i0_2.I("queryProductDetails");
            j3.c_2 productDetailsParamsBuilder = new j3.c_2();
            ArrayList arrayList = new ArrayList<>();
            // A null ID stops the whole query with an exception before any request is sent.
            for (String str : subscriptionProductIds) {
                q_2 productBuilder = new q_2();
                productBuilder.a = str;
                productBuilder.b = "subs";
                if (str == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                arrayList.add(new r_2(productBuilder));
            }
            if (arrayList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            // play_pass_subs is left out of the type check. Every other product must share one
            // type, and all of these are "subs".
            HashSet hashSet = new HashSet<>();
            for (r_2 product : (ArrayList<r_2>) arrayList) {
                if (!"play_pass_subs".equals(product.b)) {
                    hashSet.add(product.b);
                }
            }
            if (hashSet.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            productDetailsParamsBuilder.o = com.google.android.gms.internal.play_billing.f_2.v(arrayList);
            lc.c_2.a.i("queryProductDetailsAsync sub");
            BillingClientImpl billingClientImpl4 = this.billingClient;
            if (billingClientImpl4 == null) {
                a7.a_2.W("billingClient");
                throw null;
            }
            o3.s_2 productDetailsRequest = new o3.s_2(productDetailsParamsBuilder);
            // Failures here call onProductDetailsResponse with an empty list. That list takes the
            // "found null" branch and posts the empty value.
            if (!billingClientImpl4.isReady()) {
                BillingResult disconnectedResult = a0_2.j;
                billingClientImpl4.h(o3.y_2.a(2, 7, disconnectedResult));
                onProductDetailsResponse(disconnectedResult, new ArrayList<>());
            } else if (!billingClientImpl4.p) {
                s_2.e("BillingClient", "Querying product details is not supported.");
                BillingResult unsupportedResult = a0_2.o;
                billingClientImpl4.h(o3.y_2.a(20, 7, unsupportedResult));
                onProductDetailsResponse(unsupportedResult, new ArrayList<>());
            } else if (billingClientImpl4.g(new u_2(billingClientImpl4, productDetailsRequest, this, 0), 30000L, new j_2(billingClientImpl4, this, 13), billingClientImpl4.c()) == null) {
                BillingResult errorResult = billingClientImpl4.e();
                billingClientImpl4.h(o3.y_2.a(25, 7, errorResult));
                onProductDetailsResponse(errorResult, new ArrayList<>());
            }
        }
    }

    /**
     * Publishes a map from product ID to details. The map is posted even when some IDs are
     * missing, and a mismatch is only logged.
     */
    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List list) {
        a7.a_2.m("billingResult", billingResult);
        int responseCode = billingResult.b;
        String debugMessage = billingResult.c;
        a7.a_2.l("getDebugMessage(...)", debugMessage);
        lc.a_2 logger = lc.c_2.a;
        logger.d("onProductDetailsResponse");
        if (responseCode == 0) {
            int size = subscriptionProductIds.size();
            boolean empty = list.isEmpty();
            k0_2 productsWithProductDetails = this.productDetailsLiveData;
            // An empty result still posts a value, so observers get an update instead of waiting
            // forever.
            if (empty) {
                productsWithProductDetails.postValue(u9.p_2.n);
                i0_2.I("onProductDetailsResponse: Expected " + size + ", Found null ProductDetails. Check to see if the products you requested are correctly published in the Google Play Console.");
                logger.e(a4.c_2.j("onProductDetailsResponse: Expected ", size,
                        ", Found null ProductDetails. Check to see if the products you requested are correctly published in the Google Play Console."));
            } else {
                HashMap hashMap = new HashMap<>();
                ArrayList productDetailsList = (ArrayList) list;
                i0_2.I("productDetailsListSize " + productDetailsList.size());
                logger.e(a4.c_2.i("productDetailsListSize ", productDetailsList.size()));
                for (ProductDetails productDetails : (ArrayList<ProductDetails>) productDetailsList) {
                    // Entries are keyed by product ID, so a duplicate ID keeps only the last entry
                    // and lowers the found count.
                    hashMap.put(productDetails.c, productDetails);
                }
                int size2 = hashMap.size();
                if (size2 == size) {
                    i0_2.I("onProductDetailsResponse: Found " + size2 + " ProductDetails");
                    lc.c_2.a.i(a4.c_2.j("onProductDetailsResponse: Found ", size2, " ProductDetails"));
                } else {
                    i0_2.I("onProductDetailsResponse: Expected " + size + ", Found " + size2 + " ProductDetails. Check to see if the products you requested are correctly published in the Google Play Console.");
                    lc.c_2.a.e("onProductDetailsResponse: Expected " + size + ", Found " + size2 + " ProductDetails. Check to see if the products you requested are correctly published in the Google Play Console.");
                }
                lc.c_2.a.wtf("productsWithProductDetails: " + productsWithProductDetails);
                productsWithProductDetails.postValue(hashMap);
            }
        } else if (qa.z_2.g(responseCode)) {
            i0_2.I("onProductDetailsResponse: - isTerribleFailure " + responseCode + " " + debugMessage);
            logger.wtf("onProductDetailsResponse: " + responseCode + " " + debugMessage);
        } else {
            i0_2.I("onProductDetailsResponse: - else " + responseCode + " " + debugMessage);
            logger.e("onProductDetailsResponse: " + responseCode + " " + debugMessage);
        }
    }

    /**
     * Result codes 1, 5 and 7 are logged, and every other non-zero code returns without logging.
     * Only code 0 reaches processPurchases.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        a7.a_2.m("billingResult", billingResult);
        int responseCode = billingResult.b;
        String debugMessage = billingResult.c;
        a7.a_2.l("getDebugMessage(...)", debugMessage);
        lc.a_2 logger = lc.c_2.a;
        logger.d("onPurchasesUpdated: " + responseCode + " " + debugMessage);
        i0_2.I("onPurchasesUpdated: " + responseCode + " " + debugMessage);
        if (responseCode != 0) {
            if (responseCode == 1) {
                logger.i("onPurchasesUpdated: User canceled the purchase");
                return;
            }
            if (responseCode == 5) {
                logger.e("onPurchasesUpdated: Developer error means that Google Play does not recognize the configuration. If you are just getting started, make sure you have configured the application correctly in the Google Play Console. The product ID must match and the APK you are using must be signed with release keys.");
                return;
            } else {
                if (responseCode != 7) {
                    return;
                }
                logger.i("onPurchasesUpdated: The user already owns this item");
                return;
            }
        }
        // On success with a null list, processPurchases only logs that nothing changed.
        if (list == null) {
            i0_2.I("onPurchasesUpdated: null purchase list");
            logger.d("onPurchasesUpdated: null purchase list");
            processPurchases(null);
        } else {
            processPurchases(list);
        }
    }

    /**
     * The query result code is not checked, so a failed query passes its empty list on to
     * processing.
     */
    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List purchasesList) {
        a7.a_2.m("billingResult", billingResult);
        a7.a_2.m("purchasesList", purchasesList);
        i0_2.I("onQueryPurchasesResponse");
        processPurchases(purchasesList);
    }

    /**
     * Processing runs asynchronously in scope, so the acknowledgement counts logged after it may
     * be computed before that processing finishes.
     */
    public final void processPurchases(List list) {
        i0_2.I("processPurchases : " + (list != null ? u9.m_2.C0((Iterable) list, null, null, null, null, 63) : null));
        i0_2.I("processPurchases: " + String.valueOf(list != null ? Integer.valueOf(list.size()) : null) + " purchase(s)");
        lc.a_2 logger = lc.c_2.a;
        logger.d("processPurchases: " + String.valueOf(list != null ? Integer.valueOf(list.size()) : null) + " purchase(s)");
        if (list != null) {
            ProcessPurchasesTask processTask = new ProcessPurchasesTask(this, list, null);
            i0_2.B(this.scope, null, 0, processTask, 3);
            int acknowledged = 0;
            int unacknowledged = 0;
            for (Purchase purchase : (List<Purchase>) list) {
                // A purchase whose JSON has no "acknowledged" field counts as acknowledged. For
                // example, 3 purchases with one marked false log acknowledged=2 and
                // unacknowledged=1.
                if (purchase.c.optBoolean("acknowledged", true)) {
                    acknowledged++;
                } else {
                    unacknowledged++;
                }
            }
            i0_2.I("logAcknowledgementStatus: acknowledged=" + acknowledged + " unacknowledged=" + unacknowledged);
            lc.c_2.a.d(a4.c_2.k("logAcknowledgementStatus: acknowledged=", acknowledged, " unacknowledged=", unacknowledged));
            return;
        }
        i0_2.I("processPurchases: Purchase list has not changed");
        logger.d("processPurchases: Purchase list has not changed");
    }
}
