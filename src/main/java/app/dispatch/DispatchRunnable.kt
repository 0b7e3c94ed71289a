/*
 * Runs one of several unrelated actions, picked by caseIndex, against the object held in target.
 * Each case casts target to the type it expects, so a mismatched pair fails with
 * ClassCastException when run. The actions cover showing the soft keyboard, queueing a relay task,
 * loading emoji metadata from a fetched font, sending deferred lifecycle events, continuing a
 * side-sheet settle, refreshing text-field icons and recreating an activity. Any case without a
 * number of its own falls to the activity-recreation branch. The class keeps no state of its own;
 * every case reads and writes fields of target.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.activity.ComponentActivity
import androidx.core.graphics.TypefaceCompat
import androidx.core.graphics.TypefaceCompatUtil
import androidx.core.provider.FontsContractCompat
import androidx.lifecycle.Lifecycle

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.google.android.gms.internal.ads.kw
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.view.ScarBannerContainer

import emojidata.EmojiMetadata
import endicon.DropdownIconDelegate
import endicon.EndIconDelegate
import metadata.MetadataReader
import queue.TaskQueue
import recreate.RecreateCallbacks
import recreate.RecreateSupport
import relay.RelayRunnable
import tasks.TaskHost

/**
 * The caller must pair target with the matching caseIndex; the constructor checks neither value.
 */
class DispatchRunnable(
  val target: Any,
  val caseIndex: Int,
) : Runnable {
  override fun run() {
    when (caseIndex) {
      // Flags of 0 ask for the keyboard with no SHOW_IMPLICIT or SHOW_FORCED hint, and the
      // returned boolean is ignored.
      0 -> (target as View).apply {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, 0)
      }
      // The host's executor must be a TaskQueue; the host is wrapped with case 4 of RelayRunnable
      // and queued, not run here.
      1 -> (target as TaskHost).apply {
        (executor as TaskQueue).enqueue(RelayRunnable(this, 4))
      }
      2 -> (target as ComponentActivity).apply { invalidateMenu() }
      3 -> (target as androidx.activity.k_2).apply {
        // The stored runnable runs at most once, because it is cleared afterwards; if it is
        // already null, nothing happens.
        runnable?.apply {
          run()
          runnable = null
        }
      }
      4 -> (target as androidx.activity.l_2).apply { androidx.activity.l_2.a(this) }
      5 -> (target as androidx.emoji2.text.q_2).apply {
        synchronized(lock) {
          // This return leaves run() entirely, so with no callback neither the font fetch nor
          // cleanUp happens.
          if (callback == null) {
            return
          }
        }

        try {
          val fontInfo = retrieveFontInfo()
          val resultCode = fontInfo.resultCode

          if (resultCode == FontsContractCompat.Columns.RESULT_CODE_FONT_UNAVAILABLE) {
            synchronized(lock) {}
          }

          // Any code other than OK, such as FONT_UNAVAILABLE, becomes an exception that the outer
          // catch reports through onFailed.
          if (resultCode != FontsContractCompat.Columns.RESULT_CODE_OK) {
            throw RuntimeException("fetchFonts result is not OK. (" + resultCode + ")")
          }

          // The trace sections nest. Each catch closes its own section before rethrowing, so begin
          // and end calls stay balanced when the work fails. On success, the sections are closed
          // in reverse order, create first and then buildTypeface.
          val metadataRepo = try {
            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
            val typeface = TypefaceCompat.createFromFontInfo(context, null, arrayOf(fontInfo), Typeface.NORMAL)
            val fontMappedByteBuffer =
              TypefaceCompatUtil.mmap(context, null, fontInfo.uri)

            // mmap or createFromFontInfo can return null, and both results are needed to build the
            // metadata.
            if (fontMappedByteBuffer == null || typeface == null) {
              throw RuntimeException("Unable to open file.")
            }

            val repo = try {
              Trace.beginSection("EmojiCompat.MetadataRepo.create")
              EmojiMetadata(typeface, MetadataReader.read(fontMappedByteBuffer))
            } catch (throwable: Throwable) {
              Trace.endSection() // EmojiCompat.MetadataRepo.create

              throw throwable
            }

            Trace.endSection() // EmojiCompat.MetadataRepo.create
            repo
          } catch (throwable: Throwable) {
            Trace.endSection() // EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface

            throw throwable
          }

          Trace.endSection() // EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface

          // The callback is read under the lock. If it has become null since the first check, the
          // result is dropped, but cleanUp still runs.
          synchronized(lock) {
            callback?.onLoaded(metadataRepo)
          }

          cleanUp()
        } catch (throwable: Throwable) {
          // Failures from fetching, mapping, parsing or the onLoaded call itself all end up here,
          // followed by the same cleanUp as the success path.
          synchronized(lock) { callback?.onFailed(throwable) }

          cleanUp()
        }
      }
      6 -> (target as androidx.lifecycle.H_2).apply {
        // ON_PAUSE is sent only when resumedCounter is zero, and ON_STOP only once pauseSent has
        // been set and startedCounter is also zero, so stop never precedes pause.
        if (resumedCounter == 0) {
          pauseSent = true
          registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        }

        // For example, with resumedCounter 0 and startedCounter 0, one run sends ON_PAUSE and then
        // ON_STOP. With resumedCounter 1 and pauseSent false, it sends nothing.
        if (startedCounter == 0 && pauseSent) {
          registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
          stopSent = true
        }
      }
      7 -> (target as AppLovinFullscreenActivity).apply {
        AppLovinFullscreenActivity.a(this)
      }
      8 -> (target as com.applovin.exoplayer2.ui.b_2).apply { com.applovin.exoplayer2.ui.b_2.b(this) }
      9 -> (target as AppLovinCommunicatorMessage).apply {
        MessagingServiceImpl.c(this)
      }
      10 -> (target as MaxNativeAdView).apply {
        MaxNativeAdView.c(this)
      }
      11 -> (target as MaxAdPlacer).apply {
        MaxAdPlacer.c(this)
      }
      12 -> (target as com.google.android.material.timepicker.e_2).apply {
        f()
      }
      13 -> (target as IUnityAdsTokenListener).apply {
        UnityAdsImplementation.a(this)
      }
      14 -> (target as BiddingBaseManager).apply {
        BiddingBaseManager.c(this)
      }
      15 -> (target as ShowOperationState).apply {
        ShowOperationState.a(this)
      }
      16 -> (target as BannerView).apply { BannerView.a(this) }
      17 -> (target as ScarBannerContainer).apply { ScarBannerContainer.a(this) }
      18 -> (target as IUnityAdsInitializationListener).apply {
        onInitializationComplete()
      }
      19 -> (target as CarouselLayoutManager).apply { h0() }
      20 -> (target as com.google.android.gms.common.api.internal.u_2).apply {
        // The flag is cleared first, so that a later settle step can be posted again.
        continueSettlingPosted = false

        val sideSheetBehavior = behavior as SideSheetBehavior
        val dragHelper = sideSheetBehavior.viewDragHelper

        // While the drag helper still reports motion, settling continues toward targetState.
        // Otherwise, a behavior still in state 2 is set straight to targetState.
        if (dragHelper != null && dragHelper.continueSettling()) {
          continueSettlingToState(targetState)
        } else if (sideSheetBehavior.state == 2) {
          sideSheetBehavior.setStateInternal(targetState)
        }
      }
      21 -> (target as EndIconDelegate).apply {
        updateIconState(true)
      }
      22 -> (target as DropdownIconDelegate).apply {
        // The popup state is read once, so the icon and the stored flag agree.
        val isShowing = dropdownView.isPopupShowing
        updateIconState(isShowing)
        popupShowing = isShowing
      }
      23 -> (target as TextInputLayout).apply {
        d.requestLayout()
      }
      else -> {
        // Recreates the activity; on API 26/27 the relaunch goes through reflection when available.
        val activity = target as Activity
        // A finishing activity is left alone, with no recreate call at all.
        if (activity.isFinishing) return
        val sdk = Build.VERSION.SDK_INT
        // From API 28 on, the plain recreate call is used and no reflection is involved.
        if (sdk >= Build.VERSION_CODES.P) {
          activity.recreate()
          return
        }
        val isOreo = sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1
        val relaunchMethod = RecreateSupport.relaunchMethod
        run attempt@{
          // For example, on API 27 with no relaunch method, or with neither stop method found, the
          // code jumps to the plain recreate at the end.
          if ((isOreo && relaunchMethod == null) ||
            (RecreateSupport.stopMethod == null && RecreateSupport.legacyStopMethod == null)
          ) {
            return@attempt
          }
          try {
            // A null token or activity thread also falls back to the plain recreate.
            val token = RecreateSupport.tokenField.get(activity) ?: return@attempt
            val activityThread = RecreateSupport.activityThreadField.get(activity) ?: return@attempt
            val application = activity.application
            val activityLifecycleCallbacks = RecreateCallbacks(activity)
            // The callbacks are registered before the relaunch, so they are in place when the
            // activity is recreated.
            application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
            val handler = RecreateSupport.mainHandler
            handler.post(kw(activityLifecycleCallbacks, 16, token))
            try {
              if (isOreo) {
                // The non-null assertion holds, because the check above already rejected Oreo with
                // a null relaunch method.
                relaunchMethod!!.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
              } else {
                activity.recreate()
              }
            } catch (throwable: Throwable) {
              // This post is made on failure too, before rethrowing, so it follows every attempt
              // that registered the callbacks.
              handler.post(kw(application, 17, activityLifecycleCallbacks))
              throw throwable
            }
            handler.post(kw(application, 17, activityLifecycleCallbacks))
            // Returning skips the fallback below. Any throwable caught next falls through to the
            // plain recreate instead.
            return
          } catch (ignored: Throwable) {
          }
        }
        activity.recreate()
      }
    }
  }
}
