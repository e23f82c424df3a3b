/*
 * Connects to Google Play Billing, loads details for a fixed list of subscription products and
 * passes purchases on for processing. A lifecycle owner drives it: onCreate calls connect, which
 * builds a client with this object as purchase listener and starts a connection with this object
 * as state listener, and onDestroy ends that connection if it is ready. When setup reports OK,
 * onBillingSetupFinished starts two async queries, owned subscriptions and product details, whose
 * callbacks also land here. Details are posted to productDetailsLiveData as a map keyed by product
 * ID, while queried and newly bought purchases both go through processPurchases, which hands them
 * to a coroutine. Methods other than connect that read billingClient throw if connect has not run
 * first.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import timber.log.Timber;

/**
 * Owns one billing client for the app, reopens it when the lifecycle owner is created and closes
 * it when it is destroyed, and reports each billing callback to this same object.
 */
public final class BillingManager implements DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener, ProductDetailsResponseListener, PurchasesResponseListener {
    /**
     * Volatile, so a write to it is seen by every thread without taking a lock.
     */
    public static volatile BillingManager instance;
    /**
     * One shared Object, created once in the static block, that can serve as a monitor for
     * synchronized blocks.
     */
    public static final Object instanceLock;
    /**
     * Its size is the expected count in onProductDetailsResponse, so adding or removing an ID here
     * changes what counts as a complete response.
     */
    public static final List<String> subscriptionProductIds;
    /**
     * Null until connect runs; each read checks it and throws UninitializedPropertyAccessException
     * if it is still null.
     */
    public BillingClient billingClient;
    public final Context context;
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others, and
     * Dispatchers.Default runs them off the main thread.
     */
    public final CoroutineScope scope;
    /**
     * Holds a map from product ID to ProductDetails once a details query succeeds, or an empty map
     * when the query returned no products.
     */
    public final MutableLiveData productDetailsLiveData = new MutableLiveData();
    /**
     * Starts as an empty list.
     */
    public final MutableStateFlow<List<Purchase>> productSource = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    /**
     * Read-only view over productSource, so holders of it can observe the list but not write it.
     */
    public final StateFlow<List<Purchase>> productQueryHelper = FlowKt.asStateFlow(this.productSource);

    static {
        List<String> productIds;
        // Six subscription IDs, queried in this order; the product details request is built from
        // all of them.
        productIds = CollectionsKt.listOf(new String[]{"weekly", "monthly", "yearly", "gpt_4_weekly_sub", "gpt_4_monthly_sub", "gpt_4_yearly_sub"});
        subscriptionProductIds = productIds;
        instanceLock = new Object();
    }

    public BillingManager(Context context) {
        this.context = context;
        // Created once per instance, so coroutines launched from processPurchases outlive any
        // single billing client.
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Logs to Logcat directly and also through Timber, as the other callbacks do.
        log("onDestroy");
        Timber.Forest logger = Timber.Forest;
        logger.d("ON_DESTROY");
        // If connect never ran, this throws instead of returning.
        BillingClient billingClient = this.billingClient;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        // Only a ready client is closed; a client whose connection is still starting is left
        // alone, and the field keeps pointing at it until the next connect replaces it.
        if (billingClient.isReady()) {
            logger.d("BillingClient can only be used once -- closing connection");
            BillingClient client = this.billingClient;
            if (client == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            client.endConnection();
        }
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        // Each create builds a fresh client, which pairs with the onDestroy that ends the old
        // connection.
        connect();
    }

    /**
     * Acknowledges a purchase token. The listener is called once, with true when Google Play
     * acknowledged the purchase.
     */
    public final void consumePurchase(String purchaseToken, Function1<? super Boolean, Unit> listener) {
        // Builds an acknowledgement request, not a consume request, for the given token.
        AcknowledgePurchaseParams consumeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();

        BillingClient billingClientImpl = this.billingClient;
        if (billingClientImpl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        // The callback maps the result to a boolean: response code OK gives true, any other code
        // gives false, for example USER_CANCELED or ERROR.
        billingClientImpl.acknowledgePurchase(consumeParams, result -> listener.invoke(result.getResponseCode() == BillingClient.BillingResponseCode.OK));
    }

    /**
     * Replaces billingClient on every call without closing the previous client. Callers should
     * pair each connect with a teardown through onDestroy.
     */
    public final void connect() {
        log("onCreate");
        Timber.Forest logger = Timber.Forest;
        logger.d("ON_CREATE");
        // setListener(this) routes purchases from billing flows to onPurchasesUpdated, and pending
        // one-time purchases are enabled for the new client.
        this.billingClient = BillingClient.newBuilder(this.context).setListener(this).enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        // A client that was just built has not connected yet, so this branch normally runs and
        // startConnection follows.
        if (!this.billingClient.isReady()) {
            log("BillingClient: Start connection...");
            logger.d("BillingClient: Start connection...");
            BillingClient client = this.billingClient;
            if (client == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            // Passing this makes the result arrive at onBillingSetupFinished or
            // onBillingServiceDisconnected.
            client.startConnection(this);
        }
    }

    public final void launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Throws NullPointerException on a null activity before any billing call is made; params
        // is not checked here.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Timber.Forest logger = Timber.Forest;
        logger.e("billingFlow__ in for launch flow");
        BillingClient client = this.billingClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        // A client that is not ready is only logged here. The not-ready result comes back from
        // launchBillingFlow below.
        if (!client.isReady()) {
            logger.e("launchBillingFlow: BillingClient is not ready");
        }
        BillingClient launchingClient = this.billingClient;
        if (launchingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        // Only the immediate launch result comes back here and it is only logged; whether the user
        // bought anything arrives later in onPurchasesUpdated.
        BillingResult result = launchingClient.launchBillingFlow(activity, params);
        Intrinsics.checkNotNullExpressionValue(result, "launchBillingFlow(...)");
        int responseCode = result.getResponseCode();
        String debugMessage = result.getDebugMessage();
        Intrinsics.checkNotNullExpressionValue(debugMessage, "getDebugMessage(...)");
        Timber.Forest.d("launchBillingFlow: BillingResponse " + responseCode + " " + debugMessage);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        Intrinsics.checkNotNullExpressionValue(debugMessage, "getDebugMessage(...)");
        Timber.Forest logger = Timber.Forest;
        logger.d("onBillingSetupFinished: " + responseCode + " " + debugMessage);
        log("onBillingSetupFinished: " + responseCode + " " + debugMessage);
        // Code 0 is OK; on any other setup code nothing is queried and the method only logs.
        if (responseCode == 0) {
            log("queryPurchases");
            BillingClient billingClientImpl = this.billingClient;
            if (billingClientImpl == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            // If the client is not ready, a new connection is started, which brings another
            // onBillingSetupFinished call; the queries below still run on the current client
            // either way.
            if (!billingClientImpl.isReady()) {
                log("queryPurchases: BillingClient is not ready");
                logger.e("queryPurchases: BillingClient is not ready");
                BillingClient billingClientImpl2 = this.billingClient;
                if (billingClientImpl2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                billingClientImpl2.startConnection(this);
            }
            BillingClient billingClientImpl3 = this.billingClient;
            if (billingClientImpl3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            // Asks only for owned subscriptions; the answer comes back in
            // onQueryPurchasesResponse.
            billingClientImpl3.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), this);

            logger.d("queryProductDetails");
            log("queryProductDetails");
            ArrayList<QueryProductDetailsParams.Product> products = new ArrayList<>();
            // One subscription product entry per ID, six in all, sent as a single request.
            for (String productId : subscriptionProductIds) {
                products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType("subs").build());
            }
            Timber.Forest.i("queryProductDetailsAsync sub");
            BillingClient detailsClient = this.billingClient;
            if (detailsClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            // The answer comes back in onProductDetailsResponse.
            detailsClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), this);
        }
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        Intrinsics.checkNotNullExpressionValue(debugMessage, "getDebugMessage(...)");
        Timber.Forest logger = Timber.Forest;
        logger.d("onProductDetailsResponse");
        // Only code 0 (OK) changes productDetailsLiveData; on any other code the value it already
        // held stays as it was.
        if (responseCode == 0) {
            int expectedCount = subscriptionProductIds.size();
            boolean empty = productDetailsList.isEmpty();
            MutableLiveData productsWithProductDetails = this.productDetailsLiveData;
            if (empty) {
                // An empty map is posted so observers still get a value and can tell that no
                // products came back.
                productsWithProductDetails.postValue(MapsKt.emptyMap());
                log("onProductDetailsResponse: Expected " + expectedCount + ", Found null ProductDetails. Check to see if the products you requested are correctly published in the Google Play Console.");
                logger.e("onProductDetailsResponse: Expected " + expectedCount
                        + ", Found null ProductDetails. Check to see if the products you requested are correctly published in the Google Play Console.");
            } else {
                HashMap detailsById = new HashMap<>();
                log("productDetailsListSize " + productDetailsList.size());
                logger.e("productDetailsListSize " + productDetailsList.size());
                for (ProductDetails productDetails : (List<ProductDetails>) productDetailsList) {
                    // Keyed by product ID, so a duplicate ID keeps only the last entry and lowers
                    // foundCount.
                    detailsById.put(productDetails.getProductId(), productDetails);
                }
                int foundCount = detailsById.size();
                // With six IDs requested and four published, foundCount is 4, so the mismatch is
                // logged as an error, yet the four-entry map is still posted below.
                if (foundCount == expectedCount) {
                    log("onProductDetailsResponse: Found " + foundCount + " ProductDetails");
                    Timber.Forest.i("onProductDetailsResponse: Found " + foundCount + " ProductDetails");
                } else {
                    log("onProductDetailsResponse: Expected " + expectedCount + ", Found " + foundCount + " ProductDetails. Check to see if the products you requested are correctly published in the Google Play Console.");
                    Timber.Forest.e("onProductDetailsResponse: Expected " + expectedCount + ", Found " + foundCount + " ProductDetails. Check to see if the products you requested are correctly published in the Google Play Console.");
                }
                Timber.Forest.wtf("productsWithProductDetails: " + productsWithProductDetails);
                // postValue hands the map to the main thread; if several posts happen before it
                // runs, observers see only the last one.
                productsWithProductDetails.postValue(detailsById);
            }
        } else if (isTerribleFailure(responseCode)) {
            log("onProductDetailsResponse: - isTerribleFailure " + responseCode + " " + debugMessage);
            logger.wtf("onProductDetailsResponse: " + responseCode + " " + debugMessage);
        } else {
            log("onProductDetailsResponse: - else " + responseCode + " " + debugMessage);
            logger.e("onProductDetailsResponse: " + responseCode + " " + debugMessage);
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        Intrinsics.checkNotNullExpressionValue(debugMessage, "getDebugMessage(...)");
        Timber.Forest logger = Timber.Forest;
        logger.d("onPurchasesUpdated: " + responseCode + " " + debugMessage);
        log("onPurchasesUpdated: " + responseCode + " " + debugMessage);
        // Every non-OK code returns without processing anything; codes other than 1, 5 and 7 are
        // logged only by the lines above.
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
        // An OK result with a null list reaches processPurchases as null, which only logs that
        // nothing changed.
        if (list == null) {
            log("onPurchasesUpdated: null purchase list");
            logger.d("onPurchasesUpdated: null purchase list");
            processPurchases(null);
        } else {
            processPurchases(list);
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List purchasesList) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Throws NullPointerException if the library passes a null list.
        Intrinsics.checkNotNullParameter(purchasesList, "purchasesList");
        log("onQueryPurchasesResponse");
        // The response code is not checked, so the list is processed whatever code came with it.
        processPurchases(purchasesList);
    }

    public final void processPurchases(List list) {
        // Joins the purchases with their toString text; a null list is logged as "null".
        log("processPurchases : " + (list != null ? TextUtils.join(", ", list) : null));
        log("processPurchases: " + String.valueOf(list != null ? Integer.valueOf(list.size()) : null) + " purchase(s)");
        Timber.Forest logger = Timber.Forest;
        logger.d("processPurchases: " + String.valueOf(list != null ? Integer.valueOf(list.size()) : null) + " purchase(s)");
        if (list != null) {
            // The coroutine gets this manager and the list; the call is wrapped in a Function2 so
            // BuildersKt.launch can run it as the coroutine body.
            Function2 processTask = (scope, continuation) -> ListEmitterKt.listEmitter(this, list, (Continuation) continuation);
            // Launching returns at once, so the counting below runs on the calling thread while
            // the coroutine may still be running on Dispatchers.Default.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, processTask);
            int acknowledged = 0;
            int unacknowledged = 0;
            // For three purchases with two acknowledged, the log reads acknowledged=2
            // unacknowledged=1; an empty list still launches the coroutine and logs 0 and 0.
            for (Purchase purchase : (List<Purchase>) list) {
                if (purchase.isAcknowledged()) {
                    acknowledged++;
                } else {
                    unacknowledged++;
                }
            }
            log("logAcknowledgementStatus: acknowledged=" + acknowledged + " unacknowledged=" + unacknowledged);
            Timber.Forest.d("logAcknowledgementStatus: acknowledged=" + acknowledged + " unacknowledged=" + unacknowledged);
            return;
        }
        // Reached only for a null list, which comes from onPurchasesUpdated.
        log("processPurchases: Purchase list has not changed");
        logger.d("processPurchases: Purchase list has not changed");
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Only logs; no reconnect is started from here.
        log("onBillingServiceDisconnected");
        Timber.Forest.d("onBillingServiceDisconnected");
    }

    /**
     * Codes that mean the request itself is wrong: FEATURE_NOT_SUPPORTED (-2),
     * ITEM_ALREADY_OWNED (7) and ITEM_NOT_OWNED (8).
     */
    private static boolean isTerribleFailure(int responseCode) {
        // For example, code 7 returns true and is logged with wtf, while code 3 returns false and
        // takes the plain error branch.
        return responseCode == -2 || responseCode == 7 || responseCode == 8;
    }

    private static void log(String message) {
        // Writes at debug level under the tag BillingManager, alongside the Timber calls.
        Log.d("BillingManager", message);
    }
}
