/*
 * Implements one callback class whose behaviour is picked by the integer kind field, with the
 * target field holding whatever object that kind acts on. A single instance can serve as a one-way
 * binder call, a billing setup listener, a product details listener or an ad reward listener, but
 * only the branch matching its kind runs. Purchases take two steps: a setup listener of kind 9,
 * 11, 13 or 15 queries one product, then passes the reply to a new instance that wraps it, with
 * kind 8, 10, 12 or 14, which launches the purchase flow. Kind 6 writes product prices into the
 * hints screen, and reward kinds add ten hints to a game. The companion object creates the work
 * database tables and checks an existing database against the expected schema.
 */
package app.trivia.quiz

import android.app.Activity
import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.util.Log
import android.util.TypedValue
import app.prompts.AllLogosFinishDialogListener
import app.prompts.AnimalsDialogClickListener
import app.prompts.AnimalsQuizDialogListener
import app.prompts.BrandLogosDialogClickListener
import app.prompts.CarLogosDialogListener
import app.prompts.CountryFlagsDialogListener
import app.prompts.DeferredTask
import app.prompts.DialogClickHandler
import app.prompts.FoodDialogListener
import app.prompts.FootballDialogListener
import app.prompts.FootballFinishDialogListener
import app.prompts.HintLabelUpdater
import app.prompts.HintProductLoader
import app.prompts.HintsClickListener
import app.prompts.PlayCarResultClickListener
import app.prompts.PlayDialogClickListener
import app.prompts.QuestionsDialogListener
import app.prompts.ResultDialogListener
import billing.FlowParams
import billing.ProductBuilder
import billing.ProductDetails
import billing.ProductDetailsListener
import billing.ProductQuery
import billing.BillingStateListener
import billing.BillingResponse
import collect.SingletonList
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

import com.soldemex.truefalse.logo.trivia.quiz.GetHints
import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesAllLogos
import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesAnimals
import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesBrandLogos
import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesCarLogos
import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesCountryFlags
import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesFood
import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesFootballLogos
import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsAll
import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsAnimals
import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsCar
import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsCountryFlags
import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsFood
import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsFootball
import com.soldemex.truefalse.logo.trivia.quiz.R
import common.CheckResult
import common.ParcelableRequest
import androidx.core.os.HandlerCompat
import bridge.HelperBridge
import schema.TableColumn
import schema.TableForeignKey
import schema.TableIndex
import schema.TableSchema
import service.ServiceClient
import service.ServiceProxy
import sqlite.Database
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.concurrent.Executors

/**
 * Because target is typed Any?, every branch casts it to the type its kind expects. Pairing a kind
 * with the wrong target therefore fails with a ClassCastException at the first cast, not at
 * construction. kind is fixed at construction, while target stays mutable so the Int-only
 * constructor can fill it in afterwards.
 */
open class DelayedRunnable public constructor(
    @JvmField public var target: Any?,
    @JvmField public val kind: Int
) : RemoteCall<Api.Client, TaskCompletionSource<Void>>, BillingStateListener, OnUserEarnedRewardListener, ProductDetailsListener {

    /**
     * Delegates with a null target and then, for every kind except 2, replaces it with a Handler
     * bound to the main looper. For those kinds, target is non-null once construction returns.
     */
    public constructor(kind: Int) : this(null, kind) {
        when (kind) {
        // kind 2 keeps no target
        2 -> {
        }
        else -> {
            // Every Handler built here posts to the main thread, whichever thread runs the
            // constructor.
            val mainLooper = Looper.getMainLooper()
            // Build.VERSION_CODES.P is API 28, where the public async factory exists.
            target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // An async Handler's messages are not held back by the looper's synchronization
                // barriers.
                HandlerCompat.createAsync(mainLooper)
            } else {
                // Before API 28 the async Handler constructor is hidden, so it is reached by reflection
                try {
                    // The three arguments match the constructor that takes a Looper, a Callback
                    // and an async flag; the call passes a null callback and true for async.
                    Handler::class.java.getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType
                        )
                        .newInstance(mainLooper, null, true)
                } catch (e: IllegalAccessException) {
                    // A reflection failure downgrades to an ordinary synchronous main-thread
                    // Handler rather than failing, so target still ends up non-null.
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                    Handler(mainLooper)
                } catch (e: InstantiationException) {
                    // Same fallback for a constructor that cannot be instantiated.
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                    Handler(mainLooper)
                } catch (e: NoSuchMethodException) {
                    // Same fallback when the three-argument constructor is not found on this
                    // platform build.
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                    Handler(mainLooper)
                } catch (e: InvocationTargetException) {
                    // InvocationTargetException means the constructor itself threw. Its cause is
                    // unwrapped so callers see the real exception instead of the reflection
                    // wrapper.
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        // Unchecked exceptions are rethrown unchanged.
                        throw cause
                    }
                    if (cause is Error) {
                        // Errors are likewise rethrown as they are.
                        throw cause
                    }
                    // Any other cause is a checked exception, which is wrapped so the constructor
                    // does not have to declare it.
                    throw RuntimeException(cause)
                }
            }
        }
        }
    }

    /**
     * Stores the activity as target with kind 5, which is the form that applyTheme and
     * setThemeFromAttribute expect.
     */
    public constructor(activity: Activity) : this(
        activity,
        5
    )

    /**
     * Sends target to the remote service as a one-way binder transaction and then completes the
     * task. The parcel holds the interface token, then an int flag, then the request's fields only
     * when the flag is 1. For example, a null target sends just the token and 0, so the receiver
     * can tell a missing request from an empty one.
     */
    public override fun accept(client: Api.Client, source: TaskCompletionSource<Void>) {
        // The client must be a ServiceClient whose service object is a ServiceProxy; otherwise
        // these casts throw before any parcel is taken from the pool.
        val proxy = (client as ServiceClient).getService() as ServiceProxy
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(proxy.descriptor)

        // A nullable cast lets a null target through, but a non-null target of any other type
        // throws here.
        val request = target as ParcelableRequest?
        if (request == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A flags value of 0 asks writeToParcel for its plain form.
            request.writeToParcel(parcel, 0)
        }

        // transaction code 1, sent one-way
        try {
            // Because the call is one-way, no reply parcel is passed and transact returns without
            // waiting for the remote side. If it throws, the finally block still recycles the
            // parcel and setResult is never reached.
            proxy.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY)
        } finally {
            // recycle hands the parcel back to the shared pool, so it must not be touched after
            // this line.
            parcel.recycle()
        }

        // The task completes with null, since its result type is Void, as soon as the transaction
        // has been handed off, not when the remote side has handled it.
        source.setResult(null)
    }

    /**
     * Kinds 15, 13, 11 and 9 each query a single hints product without looking at billingResult;
     * every other kind acts only on a successful setup. The product mapping and the kind given to
     * the reply handler are: 9 → buy_50_hints → 8, 11 → buy_120_hints → 10, 13 → buy_300_hints →
     * 12, 15 → buy_800_hints → 14. For these kinds the target must be a HintsClickListener, whose
     * hints activity owns the billing client.
     */
    public override fun onBillingSetupFinished(billingResult: BillingResponse) {
        when (this.kind) {
            15 -> {
                // The first ProductQuery collects the product list and the second is built from
                // it. The product itself is built the same way through ProductBuilder.
                val queryBuilder = ProductQuery()
                val productBuilder = ProductBuilder()
                productBuilder.productId = "buy_800_hints"
                // The product type string inapp is paired with the product id and goes into the
                // same built product.
                productBuilder.productType = "inapp"
                val product = productBuilder.build()
                queryBuilder.setProducts(SingletonList(product))
                // The reply goes to a new instance whose target is this one, so the reply handler
                // reaches the HintsClickListener through target.target. Kind 14 has no branch of
                // its own in onProductDetailsResponse and falls into its else branch.
                val query = ProductQuery(queryBuilder)
                (this.target as HintsClickListener).hints.billingClient.queryProductDetails(query, DelayedRunnable(this, 14))
            }
            // Queries the 300-hint product; its reply handler gets kind 12.
            13 -> {
                val queryBuilder = ProductQuery()
                val productBuilder = ProductBuilder()
                productBuilder.productId = "buy_300_hints"
                productBuilder.productType = "inapp"
                val product = productBuilder.build()
                queryBuilder.setProducts(SingletonList(product))
                val query = ProductQuery(queryBuilder)
                (this.target as HintsClickListener).hints.billingClient.queryProductDetails(query, DelayedRunnable(this, 12))
            }
            // Queries the 120-hint product; its reply handler gets kind 10.
            11 -> {
                val queryBuilder = ProductQuery()
                val productBuilder = ProductBuilder()
                productBuilder.productId = "buy_120_hints"
                productBuilder.productType = "inapp"
                val product = productBuilder.build()
                queryBuilder.setProducts(SingletonList(product))
                val query = ProductQuery(queryBuilder)
                (this.target as HintsClickListener).hints.billingClient.queryProductDetails(query, DelayedRunnable(this, 10))
            }
            // Queries the 50-hint product; its reply handler gets kind 8.
            9 -> {
                val queryBuilder = ProductQuery()
                val productBuilder = ProductBuilder()
                productBuilder.productId = "buy_50_hints"
                productBuilder.productType = "inapp"
                val product = productBuilder.build()
                queryBuilder.setProducts(SingletonList(product))
                val query = ProductQuery(queryBuilder)
                (this.target as HintsClickListener).hints.billingClient.queryProductDetails(query, DelayedRunnable(this, 8))
            }
            else -> {
                // response code 0: setup succeeded
                if (billingResult.responseCode == 0) {
                    // Each successful setup starts a new single-thread executor, so DeferredTask
                    // runs off the calling thread; it shuts down once that task has run.
                    Executors.newSingleThreadExecutor().also { it.execute(DeferredTask(this, 1)) }.shutdown()
                }
            }
        }
    }

    /**
     * Handles the list returned by a product details query. Kinds 8, 10 and 12, and any other kind
     * except 6, launch a purchase flow for each item. Kind 6 instead stores each item's price and
     * refreshes a label. An empty list does nothing in every branch. Every element must be a
     * ProductDetails, or the cast inside the loop throws.
     */
    public override fun onProductDetailsResponse(list: ArrayList<*>) {
        when (this.kind) {
            // Reply to the 50-hint query. target must be the kind 9 instance, whose own target is
            // a HintsClickListener.
            8 -> {
                Log.e("test", "if (productDetailsList != null)")
                for (item in list) {
                    // The queries built in onBillingSetupFinished ask for one product each, so
                    // this loop normally runs once. A longer list would launch one purchase flow
                    // per item.
                    val details = item as ProductDetails
                    Log.e("test", "for")
                    Log.e("test", "productDetails = $details")
                    // HelperBridge serves as the per-product parameter builder: it receives the
                    // details and build() produces the entry that goes into a single-element list.
                    val productDetailsParams = HelperBridge(7, false)
                    productDetailsParams.setProductDetails(details)
                    val productParams = productDetailsParams.build()
                    val productParamsList = SingletonList(productParams)
                    val flowBuilder = FlowParams.newBuilder()
                    // The single-element list is copied into a new ArrayList before it is handed
                    // to the flow builder.
                    flowBuilder.b = ArrayList(productParamsList)
                    val flowParams = flowBuilder.k()
                    Log.e("test", "launchBillingFlow")
                    // Two casts unwrap the chain built in onBillingSetupFinished: this instance's
                    // target is the setup listener, and that listener's target is the
                    // HintsClickListener. Its GetHints activity supplies both the billing client
                    // and the activity that hosts the purchase screen.
                    val activity: GetHints = ((target as DelayedRunnable).target as HintsClickListener).hints
                    activity.billingClient.launchBillingFlow(activity, flowParams)
                }
            }
            // Kind 6 expects target to be a HintProductLoader. Labels are changed through
            // runOnUiThread, so they update on the main thread whatever thread delivers this
            // reply.
            6 -> {
                // These are debug logs only; they do not affect the flow.
                Log.e("test", "onProductDetailsResponse")
                Log.e("test", "if (productDetailsList != null)")
                for (item in list) {
                    val details = item as ProductDetails
                    Log.e("test", "for")
                    val productId: String
                    val is50Hints: Boolean
                    // productId and is50Hints are assigned inside the try, and the catch ends with
                    // continue. So after the block both are definitely set, and an item whose id
                    // cannot be read is skipped.
                    try {
                        productId = details.productId
                        Log.e("test", "ProductId = $productId")
                        // The match ignores case, so an id such as BUY_50_HINTS also selects the
                        // first price slot.
                        is50Hints = productId.equals("buy_50_hints", ignoreCase = true)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        continue
                    }

                    // This cast sits outside both try blocks, so a target that is not a
                    // HintProductLoader throws out of the method instead of being printed.
                    val listener = target as HintProductLoader
                    try {
                        if (is50Hints) {
                            Log.e("test", "if ProductId")
                            // Each product id writes its formatted one-time price into its own
                            // field and posts the matching HintLabelUpdater index: 50 → productId1
                            // and 0, 120 → productId2 and 1, 300 → productId3 and 2, 800 →
                            // productId4 and 3. An id that matches none of the four changes
                            // nothing.
                            listener.billingListener.hints.productId1 = details.oneTimeOffer().formattedPrice
                            Log.e("test", "formattedPrice = " + listener.billingListener.hints.productId1)
                            listener.billingListener.hints.runOnUiThread(HintLabelUpdater(this, 0))
                        } else if (productId.equals("buy_120_hints", ignoreCase = true)) {
                            Log.e("test", "if ProductId")
                            listener.billingListener.hints.productId2 = details.oneTimeOffer().formattedPrice
                            Log.e("test", "formattedPrice = " + listener.billingListener.hints.productId2)
                            listener.billingListener.hints.runOnUiThread(HintLabelUpdater(this, 1))
                        } else if (productId.equals("buy_300_hints", ignoreCase = true)) {
                            Log.e("test", "if ProductId")
                            listener.billingListener.hints.productId3 = details.oneTimeOffer().formattedPrice
                            Log.e("test", "formattedPrice = " + listener.billingListener.hints.productId3)
                            listener.billingListener.hints.runOnUiThread(HintLabelUpdater(this, 2))
                        } else if (productId.equals("buy_800_hints", ignoreCase = true)) {
                            Log.e("test", "if ProductId")
                            listener.billingListener.hints.productId4 = details.oneTimeOffer().formattedPrice
                            Log.e("test", "formattedPrice = " + listener.billingListener.hints.productId4)
                            listener.billingListener.hints.runOnUiThread(HintLabelUpdater(this, 3))
                        }
                    } catch (exception: Exception) {
                        // A failure while reading an offer price is printed and the loop moves on
                        // to the next product, so one bad entry does not stop the other labels.
                        exception.printStackTrace()
                    }
                }
            }
            // Reply to the 120-hint query, built by the kind 11 setup listener; it follows the
            // same steps as kind 8.
            10 -> {
                Log.e("test", "if (productDetailsList != null)")
                for (item in list) {
                    val details = item as ProductDetails
                    Log.e("test", "for")
                    Log.e("test", "productDetails = $details")
                    val productDetailsParams = HelperBridge(7, false)
                    productDetailsParams.setProductDetails(details)
                    val productParams = productDetailsParams.build()
                    val productParamsList = SingletonList(productParams)
                    val flowBuilder = FlowParams.newBuilder()
                    flowBuilder.b = ArrayList(productParamsList)
                    val flowParams = flowBuilder.k()
                    Log.e("test", "launchBillingFlow")
                    val activity: GetHints = ((target as DelayedRunnable).target as HintsClickListener).hints
                    activity.billingClient.launchBillingFlow(activity, flowParams)
                }
            }
            // Reply to the 300-hint query, built by the kind 13 setup listener; it follows the
            // same steps as kind 8.
            12 -> {
                Log.e("test", "if (productDetailsList != null)")
                for (item in list) {
                    val details = item as ProductDetails
                    Log.e("test", "for")
                    Log.e("test", "productDetails = $details")
                    val productDetailsParams = HelperBridge(7, false)
                    productDetailsParams.setProductDetails(details)
                    val productParams = productDetailsParams.build()
                    val productParamsList = SingletonList(productParams)
                    val flowBuilder = FlowParams.newBuilder()
                    flowBuilder.b = ArrayList(productParamsList)
                    val flowParams = flowBuilder.k()
                    Log.e("test", "launchBillingFlow")
                    val activity: GetHints = ((target as DelayedRunnable).target as HintsClickListener).hints
                    activity.billingClient.launchBillingFlow(activity, flowParams)
                }
            }
            else -> {
                // Covers kind 14, the reply to the 800-hint query, and any other kind not listed
                // above. All of them need the same nested target chain.
                Log.e("test", "if (productDetailsList != null)")
                for (item in list) {
                    val details = item as ProductDetails
                    Log.e("test", "for")
                    Log.e("test", "productDetails = $details")
                    val productDetailsParams = HelperBridge(7, false)
                    productDetailsParams.setProductDetails(details)
                    val productParams = productDetailsParams.build()
                    val productParamsList = SingletonList(productParams)
                    val flowBuilder = FlowParams.newBuilder()
                    flowBuilder.b = ArrayList(productParamsList)
                    val flowParams = flowBuilder.k()
                    Log.e("test", "launchBillingFlow")
                    val activity: GetHints = ((target as DelayedRunnable).target as HintsClickListener).hints
                    activity.billingClient.launchBillingFlow(activity, flowParams)
                }
            }
        }
    }

    private fun noOp() {
    }

    /**
     * Needs the kind 5 form, with an Activity as target. A single TypedValue is reused for every
     * lookup, so each resolveAttribute call overwrites what the previous one stored. The method
     * ends by handing the same theme and TypedValue to setThemeFromAttribute, which decides
     * whether the activity's theme changes.
     */
    public fun applyTheme() {
        val typedValue = TypedValue()
        val theme = (target as Activity).theme
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true)
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId)
        }

        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true)
        setThemeFromAttribute(theme, typedValue)
    }

    /**
     * Switches the target activity to the theme named by postSplashScreenTheme. This happens only
     * when the attribute resolves and yields a real resource; a resourceId of 0 means no resource,
     * and the current theme is then kept. Passing true makes resolveAttribute follow references to
     * their final resource.
     */
    public fun setThemeFromAttribute(theme: Resources.Theme, typedValue: TypedValue) {
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            val resourceId = typedValue.resourceId
            if (resourceId != 0) {
                (target as Activity).setTheme(resourceId)
            }
        }
    }

    /**
     * A dropped billing connection is only logged, for the four query kinds. No reconnect is
     * attempted, so a later purchase attempt needs a fresh setup.
     */
    public override fun onBillingServiceDisconnected() {
        when (kind) {
            15 -> {
                Log.e("test", "onBillingServiceDisconnected 800Hints")
            }
            13 -> {
                Log.e("test", "onBillingServiceDisconnected 300Hints")
            }
            11 -> {
                Log.e("test", "onBillingServiceDisconnected 120Hints")
            }
            9 -> {
                Log.e("test", "onBillingServiceDisconnected 50Hints")
            }
            else -> {
            }
        }
    }

    /**
     * Every kind adds a fixed 10 hints to its game, whatever the rewardItem reports, and refreshes
     * that game's counter view. Only kind 7 also saves the new count. The other kinds change the
     * in-memory value and the view, so their bonus lasts only as long as that game object unless
     * other code saves it.
     */
    public override fun onUserEarnedReward(rewardItem: RewardItem) {
        when (kind) {
            7 -> {
                // Kind 7 reaches the GetHints activity through a DialogClickHandler's target,
                // which is again typed loosely and cast here.
                val handler = target as DialogClickHandler
                val activity = handler.target as GetHints
                // Example: with hintCount at 5, the count becomes 15, the view shows "15" and 15
                // is stored under the hints key.
                activity.hintCount += 10
                // Concatenating with an empty string passes the count as text rather than as an
                // Int.
                activity.hintsView.setText("" + activity.hintCount)
                // apply() queues the write in the background and returns at once, so the new count
                // is saved without blocking the callback.
                activity.prefs.edit().putInt("hints", activity.hintCount).apply()
            }
            28 -> {
                Log.d("test", "The user earned the reward.")
                rewardItem.getAmount()
                rewardItem.getType()
                val listener = target as PlayDialogClickListener
                // From here on, each kind expects its own listener type, named in the cast, and a
                // game activity reached through that listener's field.
                val game: PlayQuestionsFood = listener.game
                game.hints += 10
                game.hintsView.setText("" + listener.game.hints)
            }
            27 -> {
                Log.d("test", "The user earned the reward.")
                rewardItem.getAmount()
                rewardItem.getType()
                val listener = target as ResultDialogListener
                val game: PlayQuestionsCountryFlags = listener.activity
                game.hints += 10
                game.hintView.setText("" + listener.activity.hints)
            }
            26 -> {
                Log.d("test", "The user earned the reward.")
                rewardItem.getAmount()
                rewardItem.getType()
                val listener = target as PlayCarResultClickListener
                val game: PlayQuestionsCar = listener.car
                game.hints += 10
                game.hintsView.setText("" + listener.car.hints)
            }
            25 -> {
                Log.d("test", "The user earned the reward.")
                rewardItem.getAmount()
                rewardItem.getType()
                val listener = target as AnimalsQuizDialogListener
                val game: PlayQuestionsAnimals = listener.animals
                game.hints += 10
                game.hintsText.setText("" + listener.animals.hints)
            }
            24 -> {
                Log.d("test", "The user earned the reward.")
                rewardItem.getAmount()
                rewardItem.getType()
                val listener = target as QuestionsDialogListener
                val game: PlayQuestionsAll = listener.all
                game.hints += 10
                game.hintView.setText("" + listener.all.hints)
            }
            23 -> {
                Log.d("test", "The user earned the reward.")
                rewardItem.getAmount()
                rewardItem.getType()
                val listener = target as FootballDialogListener
                val game: PlayImagesFootballLogos = listener.logos
                game.hints += 10
                game.hintsCountTextView.setText("" + listener.logos.hints)
            }
            22 -> {
                Log.d("test", "The user earned the reward.")
                rewardItem.getAmount()
                rewardItem.getType()
                val listener = target as FoodDialogListener
                val game: PlayImagesFood = listener.activity
                // Kind 22's game keeps its counter in hintsLeft rather than hints.
                game.hintsLeft += 10
                game.hintsView.setText("" + listener.activity.hintsLeft)
            }
            21 -> {
                Log.d("test", "The user earned the reward.")
                rewardItem.getAmount()
                rewardItem.getType()
                val listener = target as CountryFlagsDialogListener
                val game: PlayImagesCountryFlags = listener.activity
                game.hints += 10
                game.hintsText.setText("" + listener.activity.hints)
            }
            20 -> {
                Log.d("test", "The user earned the reward.")
                rewardItem.getAmount()
                rewardItem.getType()
                val listener = target as CarLogosDialogListener
                val game: PlayImagesCarLogos = listener.activity
                game.hints += 10
                game.hintsView.setText("" + listener.activity.hints)
            }
            19 -> {
                Log.d("test", "The user earned the reward.")
                rewardItem.getAmount()
                rewardItem.getType()
                val listener = target as BrandLogosDialogClickListener
                val game: PlayImagesBrandLogos = listener.activity
                game.hints += 10
                game.hintsView.setText("" + listener.activity.hints)
            }
            18 -> {
                Log.d("test", "The user earned the reward.")
                rewardItem.getAmount()
                rewardItem.getType()
                val listener = target as AnimalsDialogClickListener
                val game: PlayImagesAnimals = listener.activity
                game.hints += 10
                game.hintsText.setText("" + listener.activity.hints)
            }
            17 -> {
                Log.d("test", "The user earned the reward.")
                rewardItem.getAmount()
                rewardItem.getType()
                val listener = target as AllLogosFinishDialogListener
                val game: PlayImagesAllLogos = listener.logos
                game.hints += 10
                game.hintsView.setText("" + listener.logos.hints)
            }
            else -> {
                Log.d("test", "The user earned the reward.")
                rewardItem.getAmount()
                rewardItem.getType()
                val listener = target as FootballFinishDialogListener
                val game: PlayQuestionsFootball = listener.game
                game.hints += 10
                game.hintsText.setText("" + listener.game.hints)
            }
        }
    }

    /**
     * The two functions here share one schema: a table, column or index added to createTables also
     * has to appear in validateTables, or validation of a fresh database fails.
     */
    companion object {

        // Creates the work database tables and indices
        @JvmStatic
        fun createTables(db: Database) {
            // Each Dependency row links two WorkSpec ids. With CASCADE on update and delete,
            // deleting or renaming either spec removes or follows its rows. SQLite checks foreign
            // keys when rows are written, so this table can be created before WorkSpec exists.
            db.execute("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            db.execute("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)")
            db.execute("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)")
            // WorkSpec holds one row per id. Its nullable columns are input_merger_class_name,
            // required_network_type and content_uri_triggers, and validateTables mirrors exactly
            // that.
            db.execute("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))")
            db.execute("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)")
            db.execute("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)")
            // WorkTag and WorkName use composite primary keys, so the same tag or name may be
            // attached to several specs, but only once per spec.
            db.execute("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            db.execute("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)")
            // SystemIdInfo and WorkProgress key on work_spec_id alone, allowing at most one row
            // per spec.
            db.execute("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            db.execute("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            db.execute("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)")
            db.execute("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            // Preference stores a key with a nullable integer value and no foreign keys.
            db.execute("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))")
            // The master table keeps one row with id 42 holding an identity hash. INSERT OR
            // REPLACE overwrites that row on every run, so repeated calls never add a second row.
            // Because every statement uses IF NOT EXISTS, running this against a database that
            // already has these tables leaves their existing definitions as they are.
            db.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            db.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')")
        }

        // Compares each expected table with the one found in the database
        @JvmStatic
        fun validateTables(db: Database): CheckResult {
            // Builds the expected schema of each table, reads the real one from db and stops at
            // the first mismatch. The failed CheckResult carries both schemas as text. Tables are
            // checked in the order Dependency, WorkSpec, WorkTag, SystemIdInfo, WorkName,
            // WorkProgress, Preference, and the master table is not checked. In each TableColumn,
            // the first number mirrors the column's place in the PRIMARY KEY clause, with 0 for
            // none, and the boolean mirrors NOT NULL.
            val dependencyColumns = HashMap<String, TableColumn>(2)
            // Dependency's key is (work_spec_id, prerequisite_id), hence positions 1 and 2.
            dependencyColumns.put("work_spec_id", TableColumn(1, "work_spec_id", "TEXT", null, true, 1))
            dependencyColumns.put("prerequisite_id", TableColumn(2, "prerequisite_id", "TEXT", null, true, 1))
            val dependencyForeignKeys = HashSet<TableForeignKey>(2)
            // Each foreign key lists the referenced table, the two CASCADE actions, and then the
            // local columns and referenced columns in matching order.
            dependencyForeignKeys.add(TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"),
                    Arrays.asList("id")))
            dependencyForeignKeys.add(TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"),
                    Arrays.asList("id")))
            val dependencyIndices = HashSet<TableIndex>(2)
            // false marks a non-unique index, matching the plain CREATE INDEX statements.
            dependencyIndices.add(TableIndex("index_Dependency_work_spec_id", Arrays.asList("work_spec_id"), false))
            dependencyIndices.add(TableIndex("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id"), false))
            val dependencyExpected = TableSchema("Dependency", dependencyColumns, dependencyForeignKeys, dependencyIndices)
            val dependencyFound = TableSchema.read(db, "Dependency")
            // Equality of the whole TableSchema decides the check, so any difference in columns,
            // keys or indices fails it.
            if (dependencyExpected != dependencyFound) {
                return CheckResult(false,
                        "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependencyExpected + "\n Found:\n" + dependencyFound)
            }
            // The capacity of 25 matches the 25 columns declared for WorkSpec in createTables.
            val workSpecColumns = HashMap<String, TableColumn>(25)
            workSpecColumns.put("id", TableColumn(1, "id", "TEXT", null, true, 1))
            workSpecColumns.put("state", TableColumn(0, "state", "INTEGER", null, true, 1))
            workSpecColumns.put("worker_class_name", TableColumn(0, "worker_class_name", "TEXT", null, true, 1))
            // false here matches the column's lack of NOT NULL.
            workSpecColumns.put("input_merger_class_name", TableColumn(0, "input_merger_class_name", "TEXT", null, false, 1))
            workSpecColumns.put("input", TableColumn(0, "input", "BLOB", null, true, 1))
            workSpecColumns.put("output", TableColumn(0, "output", "BLOB", null, true, 1))
            workSpecColumns.put("initial_delay", TableColumn(0, "initial_delay", "INTEGER", null, true, 1))
            workSpecColumns.put("interval_duration", TableColumn(0, "interval_duration", "INTEGER", null, true, 1))
            workSpecColumns.put("flex_duration", TableColumn(0, "flex_duration", "INTEGER", null, true, 1))
            workSpecColumns.put("run_attempt_count", TableColumn(0, "run_attempt_count", "INTEGER", null, true, 1))
            workSpecColumns.put("backoff_policy", TableColumn(0, "backoff_policy", "INTEGER", null, true, 1))
            workSpecColumns.put("backoff_delay_duration", TableColumn(0, "backoff_delay_duration", "INTEGER", null, true, 1))
            workSpecColumns.put("period_start_time", TableColumn(0, "period_start_time", "INTEGER", null, true, 1))
            workSpecColumns.put("minimum_retention_duration", TableColumn(0, "minimum_retention_duration", "INTEGER", null, true, 1))
            workSpecColumns.put("schedule_requested_at", TableColumn(0, "schedule_requested_at", "INTEGER", null, true, 1))
            workSpecColumns.put("run_in_foreground", TableColumn(0, "run_in_foreground", "INTEGER", null, true, 1))
            workSpecColumns.put("out_of_quota_policy", TableColumn(0, "out_of_quota_policy", "INTEGER", null, true, 1))
            workSpecColumns.put("required_network_type", TableColumn(0, "required_network_type", "INTEGER", null, false, 1))
            workSpecColumns.put("requires_charging", TableColumn(0, "requires_charging", "INTEGER", null, true, 1))
            workSpecColumns.put("requires_device_idle", TableColumn(0, "requires_device_idle", "INTEGER", null, true, 1))
            workSpecColumns.put("requires_battery_not_low", TableColumn(0, "requires_battery_not_low", "INTEGER", null, true, 1))
            workSpecColumns.put("requires_storage_not_low", TableColumn(0, "requires_storage_not_low", "INTEGER", null, true, 1))
            workSpecColumns.put("trigger_content_update_delay",
                    TableColumn(0, "trigger_content_update_delay", "INTEGER", null, true, 1))
            workSpecColumns.put("trigger_max_content_delay", TableColumn(0, "trigger_max_content_delay", "INTEGER", null, true, 1))
            workSpecColumns.put("content_uri_triggers", TableColumn(0, "content_uri_triggers", "BLOB", null, false, 1))
            // WorkSpec references no other table, so the expected foreign key set is empty.
            val workSpecForeignKeys = HashSet<TableForeignKey>(0)
            val workSpecIndices = HashSet<TableIndex>(2)
            workSpecIndices.add(TableIndex("index_WorkSpec_schedule_requested_at",
                    Arrays.asList("schedule_requested_at"), false))
            workSpecIndices.add(TableIndex("index_WorkSpec_period_start_time", Arrays.asList("period_start_time"), false))
            val workSpecExpected = TableSchema("WorkSpec", workSpecColumns, workSpecForeignKeys, workSpecIndices)
            val workSpecFound = TableSchema.read(db, "WorkSpec")
            if (workSpecExpected != workSpecFound) {
                return CheckResult(false,
                        "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpecExpected + "\n Found:\n" + workSpecFound)
            }
            val workTagColumns = HashMap<String, TableColumn>(2)
            // tag comes first in WorkTag's composite key and work_spec_id second.
            workTagColumns.put("tag", TableColumn(1, "tag", "TEXT", null, true, 1))
            workTagColumns.put("work_spec_id", TableColumn(2, "work_spec_id", "TEXT", null, true, 1))
            val workTagForeignKeys = HashSet<TableForeignKey>(1)
            workTagForeignKeys.add(TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"),
                    Arrays.asList("id")))
            val workTagIndices = HashSet<TableIndex>(1)
            workTagIndices.add(TableIndex("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id"), false))
            val workTagExpected = TableSchema("WorkTag", workTagColumns, workTagForeignKeys, workTagIndices)
            val workTagFound = TableSchema.read(db, "WorkTag")
            if (workTagExpected != workTagFound) {
                return CheckResult(false,
                        "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTagExpected + "\n Found:\n" + workTagFound)
            }
            val systemIdColumns = HashMap<String, TableColumn>(2)
            systemIdColumns.put("work_spec_id", TableColumn(1, "work_spec_id", "TEXT", null, true, 1))
            systemIdColumns.put("system_id", TableColumn(0, "system_id", "INTEGER", null, true, 1))
            val systemIdForeignKeys = HashSet<TableForeignKey>(1)
            systemIdForeignKeys.add(TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"),
                    Arrays.asList("id")))
            // SystemIdInfo declares no extra indices; its key on work_spec_id is not listed here.
            val systemIdIndices = HashSet<TableIndex>(0)
            val systemIdExpected = TableSchema("SystemIdInfo", systemIdColumns, systemIdForeignKeys, systemIdIndices)
            val systemIdFound = TableSchema.read(db, "SystemIdInfo")
            if (systemIdExpected != systemIdFound) {
                return CheckResult(false,
                        "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdExpected + "\n Found:\n" + systemIdFound)
            }
            val workNameColumns = HashMap<String, TableColumn>(2)
            // WorkName mirrors WorkTag, with name in the first key position.
            workNameColumns.put("name", TableColumn(1, "name", "TEXT", null, true, 1))
            workNameColumns.put("work_spec_id", TableColumn(2, "work_spec_id", "TEXT", null, true, 1))
            val workNameForeignKeys = HashSet<TableForeignKey>(1)
            workNameForeignKeys.add(TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"),
                    Arrays.asList("id")))
            val workNameIndices = HashSet<TableIndex>(1)
            workNameIndices.add(TableIndex("index_WorkName_work_spec_id", Arrays.asList("work_spec_id"), false))
            val workNameExpected = TableSchema("WorkName", workNameColumns, workNameForeignKeys, workNameIndices)
            val workNameFound = TableSchema.read(db, "WorkName")
            if (workNameExpected != workNameFound) {
                return CheckResult(false,
                        "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workNameExpected + "\n Found:\n" + workNameFound)
            }
            val workProgressColumns = HashMap<String, TableColumn>(2)
            workProgressColumns.put("work_spec_id", TableColumn(1, "work_spec_id", "TEXT", null, true, 1))
            // progress must be non-null, and each spec has at most one progress row.
            workProgressColumns.put("progress", TableColumn(0, "progress", "BLOB", null, true, 1))
            val workProgressForeignKeys = HashSet<TableForeignKey>(1)
            workProgressForeignKeys.add(TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"),
                    Arrays.asList("id")))
            val workProgressIndices = HashSet<TableIndex>(0)
            val workProgressExpected = TableSchema("WorkProgress", workProgressColumns, workProgressForeignKeys, workProgressIndices)
            val workProgressFound = TableSchema.read(db, "WorkProgress")
            if (workProgressExpected != workProgressFound) {
                return CheckResult(false,
                        "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + workProgressExpected + "\n Found:\n" + workProgressFound)
            }
            val preferenceColumns = HashMap<String, TableColumn>(2)
            preferenceColumns.put("key", TableColumn(1, "key", "TEXT", null, true, 1))
            // long_value is the only nullable column here, so its boolean is false.
            preferenceColumns.put("long_value", TableColumn(0, "long_value", "INTEGER", null, false, 1))
            val preferenceForeignKeys = HashSet<TableForeignKey>(0)
            val preferenceIndices = HashSet<TableIndex>(0)
            val preferenceExpected = TableSchema("Preference", preferenceColumns, preferenceForeignKeys, preferenceIndices)
            val preferenceFound = TableSchema.read(db, "Preference")
            if (preferenceExpected != preferenceFound) {
                return CheckResult(false,
                        "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preferenceExpected + "\n Found:\n" + preferenceFound)
            }
            // Reaching this line means all seven tables matched, and no message is attached.
            return CheckResult(true, null)
        }
    }
}
