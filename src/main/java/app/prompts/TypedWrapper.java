package app.prompts;

import android.app.UiModeManager;
import android.content.ClipData;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputContentInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.util.Preconditions;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.internal.ads.rk;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.soldemex.truefalse.logo.trivia.quiz.RemoveAds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import adcache.AdRegistry;
import adload.AdLoadListener;
import adload.AdPlacement;
import adsession.TrackedSession;
import adunits.LoadedAdUnit;
import adunits.RewardedAdUnit;
import app.dispatch.ContentBuilder;
import app.dispatch.ContentPayload;
import app.dispatch.ContentSource;
import app.dispatch.DispatchRunnable;
import app.dispatch.KeyboardControllerImpl;
import billing.BillingResponse;
import billing.BillingStateListener;
import billing.FlowParams;
import billing.ProductDetailsListener;
import billing.ProductEntry;
import billing.ProductBuilder;
import billing.ProductDetails;
import billing.ProductParams;
import billing.ProductQuery;
import bridge.HelperBridge;
import collect.ListBase;
import collect.SingletonList;
import devices.DeviceInfo;
import enums.EnumOrdinals;
import holders.ValueTriple;
import http.HeaderChecks;
import http.HttpDefaults;
import http.NetRoute;
import logging.OmLog;
import media.MediaAdHolder;
import nativead.NativeAdUnit;
import playback.PlaybackCallback;
import rewarddata.RewardData;
import rewards.RewardListener;
import sessions.SessionRegistry;
import state.InstanceFactory;
import state.StateCopy;
import state.StateHolder;
import text.TextViewHelper;
import traversal.TraversalCallback;
import viewstate.JsonBounds;
import viewstate.SwitchMaps;
import walker.ViewWalker;

/**
 * One class serving many unrelated callback and holder roles. The type field picks the role, and
 * each method casts target to whatever that role's constructor stored, so a method used under the
 * wrong role fails with ClassCastException.
 */
public class TypedWrapper implements
        ProductDetailsListener,
        BillingStateListener,
        ContentBuilder,
        ContentSource,
        Continuation,
        MediaViewListener,
        InstanceFactory,
        UserMessagingPlatform.OnConsentFormLoadSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadFailureListener,
        AdLoadListener,
        RewardListener{
    public final Object target;
    // selects which role this instance plays
    public final int type;

    /**
     * Always type 7. From API 30, where WindowInsetsController exists, the target is a
     * KeyboardControllerImpl bound to the view; below that it is a nested role 6 wrapper holding
     * the view.
     */
    public TypedWrapper(View view) {
        this.type = 7;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            KeyboardControllerImpl controller = new KeyboardControllerImpl(view,6);
            controller.view = view;
            this.target = controller;
        } else {
            this.target = new TypedWrapper(view,6);
        }
    }

    public TypedWrapper(Object target, int type) {
        this.type = type;
        this.target = target;
    }


    /**
     * The role is chosen by type. 12 shares HttpDefaults.DEFAULT, 13 is a name/value list for
     * addPair and removeKey, and 21 is an insertion-ordered set for removePair. Any other type
     * gets a two-int location buffer for getViewBounds.
     */
    public TypedWrapper(int type) {
        this.type = type;
        switch (type){
            case 12:
                this.target = HttpDefaults.DEFAULT;
                break;
            case 13:
                this.target = new ArrayList(20);
                break;
            case 21:
                this.target = new LinkedHashSet();
                break;
            default:
                this.target = new int[2];
                break;
        }
    }

    /**
     * The billing result is not kept; only the list is stored.
     */
    public TypedWrapper(BillingResponse billingResult, ArrayList list) {
        this.type = 8;
        this.target = list;
    }

    public TypedWrapper(EditText editText) {
        this.type = 26;
        Preconditions.checkNotNull(editText, "editText cannot be null");
        this.target = new HelperBridge(editText);
    }

    public TypedWrapper(TextView textView) {
        this.type = 27;
        Preconditions.checkNotNull(textView, "textView cannot be null");
        this.target = new TextViewHelper(textView);
    }

    /**
     * Same role 7 as the View constructor, but the controller is supplied directly and no view is
     * attached.
     */
    public TypedWrapper(WindowInsetsController windowInsetsController) {
        this.type = 7;
        this.target = new KeyboardControllerImpl(null,6);
        ((KeyboardControllerImpl) target).controller = windowInsetsController;
    }

    /**
     * The argument must be an InputContentInfo; anything else fails the cast here rather than
     * later in requestPermission.
     */
    public TypedWrapper(Object inputContentInfo) {
        this.type = 14;
        this.target = (InputContentInfo) inputContentInfo;
    }

    public TypedWrapper(ContentInfo content) {
        this.type = 5;
        Objects.requireNonNull(content);
        this.target = content;
    }

    /**
     * Role 4 holds a ContentInfo.Builder, so only setExtras, setLinkUri, setFlags and build apply
     * to it. The ContentInfo getters need a role 5 instance.
     */
    public TypedWrapper(ClipData clipData, int source) {
        this.type = 4;
        this.target = new ContentInfo.Builder(clipData, source);
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public void setExtras(Bundle bundle) {
        ((ContentInfo.Builder) this.target).setExtras(bundle);
    }

    /**
     * Returns a new role 5 wrapper around the built ContentInfo, so the payload's getters cast a
     * ContentInfo rather than this builder.
     */
    @Override
    public ContentPayload build() {
        return new ContentPayload(new TypedWrapper(((ContentInfo.Builder) this.target).build()));
    }

    /**
     * Asks for details of the single in-app product "remove_ads_1". The callback is a role 0
     * wrapper around this instance, whose onProductDetailsResponse reaches RemoveAds through this
     * target.
     */
    @Override
    public void onBillingSetupFinished(BillingResponse billingResult) {
        ProductQuery query = new ProductQuery();
        ProductBuilder entryBuilder = new ProductBuilder();
        entryBuilder.productId = "remove_ads_1";
        entryBuilder.productType = "inapp";
        ProductEntry entry = entryBuilder.build();
        // reading the field makes sure ListBase is initialised
        int marker = ListBase.marker;
        query.setProducts(new SingletonList(entry));
        ProductQuery queryParams = new ProductQuery(query);
        ((RemoveAds) ((ActionClickListener) target).dialog).billingClient.queryProductDetails(queryParams, new TypedWrapper(this,0));
    }

    @Override
    public String toString() {
        switch (this.type){
            case 5:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Role 0 launches a purchase flow. Any other role treats target as a RemoveAdsTask and only
     * shows the price.
     */
    @Override
    public void onProductDetailsResponse(ArrayList prod) {
        Object rep = target;
        switch (this.type) {
                case 0:
                    // One purchase flow is launched per returned product, each with a single-item
                    // params list.
                    for (ProductDetails richProductDetails : (ArrayList<ProductDetails>) prod) {
                        HelperBridge paramsBuilder = new HelperBridge(7, false);
                        paramsBuilder.setProductDetails(richProductDetails);
                        ProductParams productParams = paramsBuilder.build();
                        // reading the field makes sure ListBase is initialised
                        int marker = ListBase.marker;
                        SingletonList paramsList = new SingletonList(productParams);
                        rk flowBuilder = FlowParams.newBuilder();
                        flowBuilder.b = new ArrayList(paramsList);
                        FlowParams flowParams = flowBuilder.k();


                        // rep is the wrapper passed as target when this role 0 instance was
                        // created in onBillingSetupFinished.
                        RemoveAds removeAds2 = ((RemoveAds) ((ActionClickListener) ((TypedWrapper) rep).target).dialog);
                        removeAds2.billingClient.launchBillingFlow(removeAds2, flowParams);
                    }
                    break;
                default:
                    RemoveAdsTask task = (RemoveAdsTask) rep;
                    Log.e("test", "onProductDetailsResponse");
                    Log.e("test", "if (productDetailsList != null)");
                    for (ProductDetails productDetails : (ArrayList<ProductDetails>) prod) {
                        Log.e("test", "for");
                        // Each product is handled in its own try, so a failure reading one entry
                        // does not stop the rest.
                        try {

                            String productId = productDetails.productId;
                            Log.e("test", "ProductId = " + productId);
                            // Case-insensitive match; other products are logged and skipped.
                            if (productId.equalsIgnoreCase("remove_ads_1")) {
                                Log.e("test", "if ProductId");
                                BillingListener owner = task.owner;
                                RemoveAds removeAds = owner.ads;
                                // productId on RemoveAds receives the formatted price string, not
                                // an id.
                                removeAds.productId = productDetails.oneTimeOffer().formattedPrice;
                                Log.e("test", "formattedPrice = " + removeAds.productId);
                                // The price is shown by DeferredTask on the UI thread.
                                removeAds.runOnUiThread(new DeferredTask(this,2));
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    break;

            }
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.target;
    }

    @Override
    public void setLinkUri(Uri uri) {
        ((ContentInfo.Builder) this.target).setLinkUri(uri);
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public void setFlags(int flags) {
        ((ContentInfo.Builder) this.target).setFlags(flags);
    }

    @Override
    public Object copyState() {
        return new StateCopy((StateHolder) ((StateHolder) this.target).value);
    }

    /**
     * Role 10 reports only the output-device flag with zero bounds. Other roles report the view's
     * on-screen position and size: a 100x50 view at (10, 40) gives bounds 10, 40, 100, 50. A null
     * view gives all zeros.
     */
    public JSONObject getViewBounds(View view) {
        JSONObject result;

        switch (this.type) {
            case 10:
                boolean noOutputDevice = false;
                result = JsonBounds.create(0, 0, 0, 0);
                UiModeManager uiModeManager = DeviceInfo.uiModeManager;
                int currentModeType;
                int deviceType;
                // Only mode type 4 (UI_MODE_TYPE_TELEVISION) takes the first value. A missing
                // manager or any other mode gives device type 2.
                if (uiModeManager != null && (currentModeType = uiModeManager.getCurrentModeType()) != Configuration.UI_MODE_TYPE_NORMAL && currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
                    deviceType = com.google.android.gms.internal.play_billing.B_2.TV_DEVICE_TYPE;
                } else {
                    deviceType = 2;
                }
                // noOutputDevice is true only when the mapped entry is 1.
                switch (SwitchMaps.outputDeviceMap[EnumOrdinals.ordinalOf(deviceType)]) {
                    case 1:
                        noOutputDevice = true;
                        break;
                    default:
                        break;
                }
                // A JSON failure is logged and the flag is left out, but the zero bounds are still
                // returned.
                try {
                    result.put("noOutputDevice", noOutputDevice);
                } catch (JSONException e) {
                    OmLog.error("Error with setting output device status", e);
                }
                break;
            default:
                if (view == null) {
                    result = JsonBounds.create(0, 0, 0, 0);
                } else {
                    int width = view.getWidth();
                    int height = view.getHeight();
                    // The role's int[2] is reused as the location buffer, so calls on one instance
                    // must not overlap or they overwrite each other's coordinates.
                    int[] location = (int[]) this.target;
                    view.getLocationOnScreen(location);
                    result = JsonBounds.create(location[0], location[1], width, height);
                }

        }

        return result;
    }

    /**
     * Role 10 walks the root views of tracked sessions and ignores the passed view. Other roles
     * walk the direct children of the passed view, in child order, or by ascending Z when orderByZ
     * is true. A view that is not a ViewGroup visits nothing.
     */
    public void traverseViews(View view, JSONObject jsonObject, TraversalCallback callback, boolean orderByZ, boolean isMain) {
        int index;
        switch (this.type) {
            case 10:
                ArrayList<View> roots = new ArrayList<>();
                SessionRegistry registry = SessionRegistry.instance;
                if (registry != null) {
                    Collection<TrackedSession> sessions = Collections.unmodifiableCollection(registry.sessions);
                    // Identity map, so a root shared by several sessions is visited once even if
                    // its equals is overridden.
                    IdentityHashMap visitedRoots = new IdentityHashMap(sessions.size() * 2 + 3);
                    sessionLoop:
                    for (TrackedSession session : sessions) {
                        View sessionView = (View) session.viewRef.get();
                        // Only sessions whose view is attached and shown qualify. A missing
                        // registry yields no visits.
                        if (sessionView != null && sessionView.isAttachedToWindow() && sessionView.isShown()) {
                            View ancestor = sessionView;
                            while (ancestor != null) {
                                // a fully transparent view or ancestor hides the session view
                                if (ancestor.getAlpha() == 0.0f) {
                                    continue sessionLoop;
                                }
                                ViewParent parent = ancestor.getParent();
                                ancestor = parent instanceof View ? (View) parent : null;
                            }
                            View rootView = sessionView.getRootView();
                            if (rootView != null && !visitedRoots.containsKey(rootView)) {
                                visitedRoots.put(rootView, rootView);
                                // Insertion sort by ascending Z; a root with equal Z goes after
                                // earlier ones. For example, with existing Z values 0 and 2, a new
                                // root with Z 1 is inserted at index 1.
                                float rootZ = rootView.getZ();
                                int insertAt;
                                // keeps the root views ordered by z
                                for (insertAt = roots.size(); insertAt > 0 && roots.get(insertAt - 1).getZ() > rootZ; insertAt--) {
                                }
                                roots.add(insertAt, rootView);
                            }
                        }
                    }
                }

                // Roots are visited with this.target, which must itself be a TypedWrapper.
                for (View root : roots) {
                    ((ViewWalker) callback).visit(root, (TypedWrapper) this.target, jsonObject, isMain);
                }
                break;
            default:
                if (view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    int childIndex = 0;
                    if (!orderByZ) {
                        while (childIndex < viewGroup.getChildCount()) {
                            View child = viewGroup.getChildAt(childIndex);
                            ((ViewWalker) callback).visit(child, this, jsonObject, isMain);
                            childIndex = childIndex + 1;
                        }
                    } else {
                        // Groups are visited from lowest to highest Z, and children with equal Z
                        // keep their child order inside a group.
                        HashMap<Float, List<View>> childrenByZ = new HashMap<>();
                        for (index = 0; index < viewGroup.getChildCount(); index++) {
                            View child = viewGroup.getChildAt(index);
                            List<View> list = childrenByZ.get(child.getZ());
                            if (list == null) {
                                list = new ArrayList<>();
                                childrenByZ.put(child.getZ(), list);
                            }
                            list.add(child);
                        }
                        ArrayList<Float> zValues = new ArrayList<>(childrenByZ.keySet());
                        Collections.sort(zValues);
                        Iterator<Float> zIterator = zValues.iterator();
                        while (zIterator.hasNext()) {
                            for (View child : childrenByZ.get(zIterator.next())) {
                                ((ViewWalker) callback).visit(child, this, jsonObject, isMain);
                            }
                        }
                    }
                }

        }
}

    /**
     * Names and values are stored interleaved: even index is a name, odd index is a value. Only
     * the value is trimmed.
     */
    public void addPair(String name, String value) {
            ArrayList namesAndValues = (ArrayList) target;
        namesAndValues.add(name);
        namesAndValues.add(value.trim());
    }

    /**
     * The only synchronized member; the pair-list methods are not.
     */
    public synchronized void removePair(NetRoute route) {
        ((LinkedHashSet) target).remove(route);
    }

    /**
     * Removes every pair whose name matches case-insensitively. After a removal the index stays
     * put, because the next pair has shifted into that slot. For example, [a,1,b,2,a,3] without
     * "a" becomes [b,2].
     */
    public void removeKey(String name) {
        int index = 0;
        while (true) {
            ArrayList namesAndValues = (ArrayList) target;
            if (index < namesAndValues.size()) {
                if (name.equalsIgnoreCase((String) namesAndValues.get(index))) {
                    namesAndValues.remove(index);
                    namesAndValues.remove(index);
                    index -= 2;
                }
                index += 2;
            } else {
                return;
            }
        }
    }

    public void requestPermission() {
        ((InputContentInfo) target).requestPermission();
    }


    /**
     * target must be a View; a null target does nothing.
     */
    public void focusView() {
        View view = ((View) target);
        if (view == null) {
            return;
        }
        View rootView = null;
        // For a non-editor view outside edit mode, the current focus in the window is used.
        // Otherwise the view itself takes focus.
        if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            rootView = view.getRootView().findFocus();
        } else {
            view.requestFocus();
            rootView = view;
        }
        // Falls back to the content root when nothing holds focus.
        if (rootView == null) {
            rootView = view.getRootView().findViewById(android.R.id.content);
        }
        // Posting is skipped when the window lacks focus.
        if (rootView != null && rootView.hasWindowFocus()) {
            rootView.post(new DispatchRunnable(rootView,0));
        }
    }

    /**
     * A successful or cancelled task passes through unchanged. An ApiException with code 43001,
     * 43002, 43003 or 17 falls back to a fresh getAppSetIdInfo call, and 43000 and 15 become
     * fixed-message failures. Any other failure passes through.
     */
    @Override
    public Object then(Task task) {
        return !task.isSuccessful() && !task.isCanceled() && (task.getException() instanceof ApiException) ?
                (((ApiException) task.getException()).getStatusCode() != 43001 &&
                        ((ApiException) task.getException()).getStatusCode() != 43002 &&
                        ((ApiException) task.getException()).getStatusCode() != 43003 &&
                        ((ApiException) task.getException()).getStatusCode() != CommonStatusCodes.API_NOT_CONNECTED ?
                        ((ApiException) task.getException()).getStatusCode() == 43000 ? Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later.")) :
                                ((ApiException) task.getException()).getStatusCode() == CommonStatusCodes.TIMEOUT ? Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later.")) : task : ((HelperBridge) ((rk) this.target).c).getAppSetIdInfo()) : task;
    }

    @Override
    public void onEnterFullscreen(MediaView view) {

    }

    @Override
    public void onExitFullscreen(MediaView view) {

    }

    /**
     * A null playback callback is ignored.
     */
    @Override
    public void onComplete(MediaView view) {
        PlaybackCallback callback = ((MediaAdHolder) target).playbackCallback;
        if (callback != null) {
            callback.notifyComplete();
        }
    }

    @Override
    public void onPause(MediaView view) {

    }

    @Override
    public void onPlay(MediaView view) {

    }

    @Override
    public void onVolumeChange(MediaView view, float volume) {

    }

    /**
     * Every role registers the loaded unit in the registry under its placement id. Roles 23 and 24
     * hold a LoadedAdUnit; 28 and the default hold a NativeAdUnit.
     */
    @Override
    public void onAdLoaded() {
        switch (type) {
            case 23:
                ValueTriple holder = (ValueTriple) target;
                ((AdRegistry) holder.first).loadedAds.put(((AdPlacement) holder.third).placementId, (LoadedAdUnit) holder.second);
                break;
            case 24:
                ValueTriple holder2 = (ValueTriple) target;
                ((AdRegistry) holder2.first).loadedAds.put(((AdPlacement) holder2.third).placementId, (LoadedAdUnit) holder2.second);
                break;
            case 28:
                ValueTriple holder3 = (ValueTriple) target;
                ((AdRegistry) holder3.first).loadedAds.put(((AdPlacement) holder3.third).placementId, (NativeAdUnit) holder3.second);
                break;
            default:
                ValueTriple holder4 = (ValueTriple) target;
                ((AdRegistry) holder4.first).loadedAds.put(((AdPlacement) holder4.third).placementId, (NativeAdUnit) holder4.second);
                break;
        }
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        ((AtomicReference)target).set(consentForm);
    }

    /**
     * A load failure is passed to the dismissed listener with the error, so the caller sees it as
     * a dismissal.
     */
    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        ((ConsentForm.OnConsentFormDismissedListener)target).onConsentFormDismissed(formError);
    }

    @Override
    public void onFullscreenBackground(MediaView mediaView) {

    }

    @Override
    public void onFullscreenForeground(MediaView mediaView) {

    }

    @Override
    public void onUserEarnedReward(RewardData reward) {
        ((RewardedAdUnit) target).callback.onUserEarnedReward();
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    /**
     * Both checks run before removal, so a check that throws leaves the list unchanged. After
     * that, all pairs with this name are replaced by one.
     */
    public void replacePair(String name, String value) {
        HeaderChecks.checkName(name);
        HeaderChecks.checkValue(value, name);
        removeKey(name);
        addPair(name, value);
    }
}
