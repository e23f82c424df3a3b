/*
 * Bundles an integer kind with three untyped payloads into one Runnable, so a single class can be
 * posted to executors and handlers for many unrelated deferred actions. run switches on taskKind
 * and casts each payload to the types that case expects, so the constructor arguments must follow
 * that case's order exactly or a ClassCastException is thrown when the task runs. The cases cover
 * emoji metadata loading, fragment effect and transition steps, worker completion, task chaining,
 * personalization logging, placing native ads into screens, loading-dialog steps and HTTP result
 * delivery. Any kind outside 0 to 15 is handled as an HTTP failure.
 */
package app.emoji;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.code4rox.adsmanager.advanced.InterAdPair;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.play_billing.j0_2;

import databinding.AnimatedListBinding;
import databinding.ChatBinding;
import databinding.CollapsingHeaderBinding;
import databinding.HeaderContentBinding;
import databinding.MainBinding;
import databinding.MainContentBinding;
import databinding.TabsBinding;

import fragment.AnimationInfo;
import fragment.EffectOperation;
import fragment.EffectsController;
import fragment.TransitionImpl;

import inject.InstanceProvider;

import viewstate.Util;
import intrinsics.KotlinIntrinsics;
import setup.ConsentHolder;
import analytics.EventLogger;
import analytics.EventLoggerImpl;

import tasks.PremiumRunnable;

import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity;
import hazel.mobile.chatbotarr.ui.history.HistoryActivity;
import hazel.mobile.chatbotarr.ui.main.InterAdLoadingDialogFragment;
import hazel.mobile.chatbotarr.ui.main.MainActivity;
import hazel.mobile.chatbotarr.ui.start.StartActivity;

import http.HttpAsyncCall;
import http.HttpCall;
import http.HttpCallback;
import http.HttpResponse;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Pattern;

import services.MeasurementService;
import personalization.PersonalizationLogger;
import logging.WorkLog;
import remoteconfig.ConfigSnapshot;
import remoteconfig.ConfigReader;
import work.CoroutineUtils;
import work.ExecutionListener;
import work.WorkRunner;
import work.WorkProcessor;
import taskutil.ForwardingListener;
import taskutil.TaskExecutors;
import database.LoggingDatabase;
import common.GenerationalId;
import async.PendingResult;
import async.CompletionSource;
import ads.NativeAd;

import org.json.JSONObject;

/** Runs one of several deferred callbacks, selected by {@code taskKind}. */
public final class TaskRunnable implements Runnable {

    /**
     * Kinds 0 to 15 each have their own case; every other value falls to the default.
     */
    public final int taskKind;
    public final Object payload1;
    public final Object payload2;
    public final Object payload3;

    public TaskRunnable(Object payload1, Object payload2, Object payload3, int taskKind) {
        this.taskKind = taskKind;
        this.payload1 = payload1;
        this.payload2 = payload2;
        this.payload3 = payload3;
    }

    @Override
    public final void run() {
        switch (taskKind) {
            // Builds the emoji config from the service's context, gives its reloadable loader the
            // executor under the loader's lock, and starts loading with a callback that shuts the
            // executor down after the result arrives.
            case 0: {
                MeasurementService measurementService = (MeasurementService) payload1;
                KotlinIntrinsics callback = (KotlinIntrinsics) payload2;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) payload3;
                measurementService.getClass();
                try {
                    EmojiConfig result = ConsentHolder.createConfig(
                            (Context) measurementService.context);
                    // Throwing here sends a missing font provider down the same failure path as
                    // any other error.
                    if (result == null) {
                        throw new RuntimeException(
                                "EmojiCompat font provider not available on this device.");
                    }
                    Reloadable reloadable = (Reloadable) result.metadataLoader;
                    // Writing under the loader's lock makes the executor visible to any thread
                    // that later reads it under the same lock.
                    synchronized (reloadable.lock) {
                        reloadable.executor = executor;
                    }
                    result.metadataLoader.load(new ExecutorShutdownCallback(callback, executor));
                } catch (Throwable t) {
                    callback.onFailed(t);
                    executor.shutdown();
                }
                break;
            }

            // Applies the operation's final state to its fragment view only if the operation is
            // still in the waiting list; removing it first means another run for the same
            // operation does nothing.
            case 1: {
                List awaitingRemoval = (List) payload1;
                EffectOperation operation = (EffectOperation) payload2;
                EffectsController layoutManager = (EffectsController) payload3;
                KotlinIntrinsics.checkNotNullParameter("$awaitingContainerChanges", awaitingRemoval);
                KotlinIntrinsics.checkNotNullParameter("$operation", operation);
                KotlinIntrinsics.checkNotNullParameter("this$0", layoutManager);
                if (awaitingRemoval.contains(operation)) {
                    awaitingRemoval.remove(operation);
                    View fragmentView = operation.fragment.view;
                    int finalState = operation.finalState;
                    KotlinIntrinsics.checkNotNullExpressionValue("view", fragmentView);
                    Util.applyState(finalState, fragmentView);
                }
                break;
            }

            // Writes the shared element's on-screen bounds into the given Rect in place, so the
            // caller sees the result through its own Rect.
            case 2: {
                TransitionImpl transitionImpl = (TransitionImpl) payload1;
                View sharedElement = (View) payload2;
                Rect rect = (Rect) payload3;
                KotlinIntrinsics.checkNotNullParameter("$impl", transitionImpl);
                KotlinIntrinsics.checkNotNullParameter("$lastInEpicenterRect", rect);
                TransitionImpl.getBoundsOnScreen(sharedElement, rect);
                break;
            }

            // ViewGroup.endViewTransition lets the container finish removing a view it kept for
            // the animation; the animation info is marked complete only after that.
            case 3: {
                EffectsController fragmentContainer = (EffectsController) payload1;
                View viewToRemove = (View) payload2;
                AnimationInfo info = (AnimationInfo) payload3;
                KotlinIntrinsics.checkNotNullParameter("this$0", fragmentContainer);
                KotlinIntrinsics.checkNotNullParameter("$animationInfo", info);
                fragmentContainer.container.endViewTransition(viewToRemove);
                info.complete();
                break;
            }

            case 4: {
                LoggingDatabase dao = (LoggingDatabase) payload1;
                String sql = (String) payload2;
                List args = (List) payload3;
                KotlinIntrinsics.checkNotNullParameter("this$0", dao);
                KotlinIntrinsics.checkNotNullParameter("$sql", sql);
                KotlinIntrinsics.checkNotNullParameter("$inputArguments", args);
                throw null;
            }

            // Runs once a worker's future is done: it reads whether the worker asked to be
            // rescheduled, removes the worker from the processor, logs, and notifies every
            // listener.
            case 5: {
                WorkProcessor workerWrapper = (WorkProcessor) payload1;
                Future rescheduleResultFuture = (Future) payload2;
                WorkRunner workSpec = (WorkRunner) payload3;
                String tag = WorkProcessor.TAG;
                workerWrapper.getClass();
                boolean rescheduled;
                try {
                    rescheduled = (boolean) rescheduleResultFuture.get();
                } catch (InterruptedException | ExecutionException e) {
                    // Interruption or a failed future counts as a reschedule request, so listeners
                    // then receive true.
                    rescheduled = true;
                }
                synchronized (workerWrapper.lock) {
                    GenerationalId id = CoroutineUtils.generationalId(workSpec.workSpec);
                    String workSpecId = id.workSpecId;
                    // The identity check leaves in place a different runner that is registered
                    // under the same id.
                    if (workerWrapper.getWorker(workSpecId) == workSpec) {
                        workerWrapper.removeWorker(workSpecId);
                    }
                    WorkLog.get().debug(WorkProcessor.TAG,
                            WorkProcessor.class.getSimpleName()
                                    + " " + workSpecId + " executed; reschedule = " + rescheduled);
                    // Listeners run one after another while the lock is held, after the worker has
                    // already been removed.
                    Iterator it = workerWrapper.listeners.iterator();
                    while (it.hasNext()) {
                        ExecutionListener executionListener = (ExecutionListener) it.next();
                        executionListener.onExecuted(id, rescheduled);
                    }
                }
                break;
            }

            // Calls the task on this thread and attaches a ForwardingListener around the
            // completion source to the returned PendingResult, to run on the given executor. An
            // exception from call() itself is set on the completion source's task instead.
            case 6: {
                Callable task = (Callable) payload1;
                Executor executor = (Executor) payload2;
                CompletionSource completionSource = (CompletionSource) payload3;
                ExecutorService executorService = TaskExecutors.executor;
                try {
                    ((PendingResult) task.call())
                            .addListener(executor, new ForwardingListener(1, completionSource));
                } catch (Exception e) {
                    completionSource.task.setException(e);
                }
                break;
            }

            // Logs a personalization assignment only when an event logger exists, both JSON
            // objects are non-empty, the feature has an entry with a non-empty choiceId, and that
            // choiceId differs from the one last recorded for the feature.
            case 7: {
                PersonalizationLogger component = (PersonalizationLogger) payload1;
                String featureName = (String) payload2;
                ConfigSnapshot experimentData = (ConfigSnapshot) payload3;
                Pattern pattern = ConfigReader.valuePattern;
                m4_2 analytics = component.analytics;
                EventLogger eventWriter = (EventLogger) ((InstanceProvider) analytics.o).get();
                if (eventWriter != null) {
                    JSONObject choices = experimentData.personalizationMetadata;
                    if (choices.length() >= 1) {
                        JSONObject featureConfig = experimentData.configValues;
                        if (featureConfig.length() >= 1) {
                            JSONObject selectedChoice = choices.optJSONObject(featureName);
                            if (selectedChoice != null) {
                                String choiceId = selectedChoice.optString("choiceId");
                                if (!choiceId.isEmpty()) {
                                    Map activeFeatures = (Map) analytics.p;
                                    // Comparing and recording the choice under the shared map's
                                    // lock means two runs with the same feature and choice log it
                                    // only once; the logging itself happens after the lock is
                                    // released.
                                    synchronized (activeFeatures) {
                                        if (!choiceId.equals(
                                                ((Map) analytics.p).get(featureName))) {
                                            ((Map) analytics.p).put(featureName, choiceId);
                                        } else {
                                            // The same choice was already recorded for this
                                            // feature, so no event is sent.
                                            return;
                                        }
                                    }
                                    // Example: feature f with choiceId c and no armIndex gives a
                                    // personalization_assignment bundle with arm_key f, arm_value
                                    // from configValues and arm_index -1, followed by an _fpc
                                    // event carrying _fpid c.
                                    Bundle assignmentBundle = new Bundle();
                                    assignmentBundle.putString("arm_key",
                                            featureName);
                                    assignmentBundle.putString("arm_value",
                                            featureConfig.optString(featureName));
                                    assignmentBundle.putString(
                                            "personalization_id",
                                            selectedChoice.optString(
                                                    "personalizationId"));
                                    // optInt returns -1 when armIndex is missing or not numeric.
                                    assignmentBundle.putInt("arm_index",
                                            selectedChoice.optInt("armIndex", -1));
                                    assignmentBundle.putString("group",
                                            selectedChoice.optString("group"));
                                    EventLoggerImpl logWriter = (EventLoggerImpl) eventWriter;
                                    logWriter.logEvent("fp",
                                            "personalization_assignment", assignmentBundle);
                                    Bundle fpcBundle = new Bundle();
                                    fpcBundle.putString("_fpid", choiceId);
                                    logWriter.logEvent("fp", "_fpc", fpcBundle);
                                }
                            }
                        }
                    }
                }
                break;
            }

            // Clears the tab screen's ad container, passes the ad and its view to j0_2.g, then
            // adds the view to the container.
            case 8: {
                TabsBinding tabsBinding = (TabsBinding) payload1;
                NativeAd nativeAd = (NativeAd) payload2;
                NativeAdView nativeAdView = (NativeAdView) payload3;
                KotlinIntrinsics.checkNotNullParameter("$binding", tabsBinding);
                KotlinIntrinsics.checkNotNullParameter("$it", nativeAd);
                KotlinIntrinsics.checkNotNullParameter("$adLayout", nativeAdView);
                ViewGroup adContainer = tabsBinding.adContainer;
                // Old children are removed before the new view is added, so earlier ads do not
                // stack up in the container.
                adContainer.removeAllViews();
                j0_2.g(nativeAd, nativeAdView);
                adContainer.addView(nativeAdView);
                break;
            }

            // Same placement for the chat screen; the binding and container are read again after
            // j0_2.g, and a null at either point skips only that step while j0_2.g still runs.
            case 9: {
                ChatAssistantActivity chatActivity = (ChatAssistantActivity) payload1;
                NativeAd nativeAd = (NativeAd) payload2;
                NativeAdView nativeAdView = (NativeAdView) payload3;
                KotlinIntrinsics.checkNotNullParameter("this$0", chatActivity);
                KotlinIntrinsics.checkNotNullParameter("$it", nativeAd);
                KotlinIntrinsics.checkNotNullParameter("$adLayout", nativeAdView);
                ChatBinding chatBinding = (ChatBinding) chatActivity.binding;
                if (chatBinding != null) {
                    ViewGroup adContainer = chatBinding.adContainer;
                    if (adContainer != null) {
                        adContainer.removeAllViews();
                    }
                }
                j0_2.g(nativeAd, nativeAdView);
                ChatBinding chatBinding2 = (ChatBinding) chatActivity.binding;
                if (chatBinding2 != null) {
                    ViewGroup adContainer = chatBinding2.adContainer;
                    if (adContainer != null) {
                        adContainer.addView(nativeAdView);
                    }
                }
                break;
            }

            // Posts a PremiumRunnable of kind 22 holding the loading dialog, to run 300 ms later,
            // then calls showInterAdOrFinish without waiting for the delay.
            case 10: {
                HistoryActivity historyActivity = (HistoryActivity) payload1;
                InterAdLoadingDialogFragment loadingDialog =
                        (InterAdLoadingDialogFragment) payload2;
                InterAdPair interAdPair = (InterAdPair) payload3;
                int flag = HistoryActivity.unusedFlag;
                KotlinIntrinsics.checkNotNullParameter("this$0", historyActivity);
                KotlinIntrinsics.checkNotNullParameter("$it", loadingDialog);
                KotlinIntrinsics.checkNotNullParameter("$inter", interAdPair);
                // Using the main looper means the delayed runnable runs on the main thread,
                // whichever thread this case runs on.
                new Handler(Looper.getMainLooper())
                        .postDelayed(
                                new PremiumRunnable(historyActivity, 22, loadingDialog), 300L);
                historyActivity.showInterAdOrFinish(interAdPair);
                break;
            }

            // Places the ad in the collapsing header's nested content container; unlike the chat
            // and main cases, it does not null-check the binding levels.
            case 11: {
                CollapsingHeaderBinding headerBinding =
                        (CollapsingHeaderBinding) payload1;
                NativeAd nativeAd = (NativeAd) payload2;
                NativeAdView nativeAdView = (NativeAdView) payload3;
                KotlinIntrinsics.checkNotNullParameter("$binding", headerBinding);
                KotlinIntrinsics.checkNotNullParameter("$it", nativeAd);
                KotlinIntrinsics.checkNotNullParameter("$adLayout", nativeAdView);
                HeaderContentBinding innerBinding = headerBinding.content;
                innerBinding.adContainer.removeAllViews();
                j0_2.g(nativeAd, nativeAdView);
                innerBinding.adContainer.addView(nativeAdView);
                break;
            }

            // Main screen placement through binding.content.adContainer; every level is
            // null-checked before clearing and again before adding, because the binding is read
            // twice.
            case 12: {
                MainActivity mainActivity = (MainActivity) payload1;
                NativeAd nativeAd = (NativeAd) payload2;
                NativeAdView nativeAdView = (NativeAdView) payload3;
                KotlinIntrinsics.checkNotNullParameter("this$0", mainActivity);
                KotlinIntrinsics.checkNotNullParameter("$it", nativeAd);
                KotlinIntrinsics.checkNotNullParameter("$adLayout", nativeAdView);
                MainBinding mainBinding = (MainBinding) mainActivity.binding;
                if (mainBinding != null) {
                    MainContentBinding innerBinding = mainBinding.content;
                    if (innerBinding != null) {
                        ViewGroup adContainer = innerBinding.adContainer;
                        if (adContainer != null) {
                            adContainer.removeAllViews();
                        }
                    }
                }
                j0_2.g(nativeAd, nativeAdView);
                MainBinding mainBinding2 = (MainBinding) mainActivity.binding;
                if (mainBinding2 != null) {
                    MainContentBinding innerBinding = mainBinding2.content;
                    if (innerBinding != null) {
                        ViewGroup adContainer = innerBinding.adContainer;
                        if (adContainer != null) {
                            adContainer.addView(nativeAdView);
                        }
                    }
                }
                break;
            }

            // Makes the flAd frame visible first when its visibility is not 0 (View.VISIBLE), then
            // replaces its children with the ad view.
            case 13: {
                AnimatedListBinding listBinding = (AnimatedListBinding) payload1;
                NativeAd nativeAd = (NativeAd) payload2;
                NativeAdView nativeAdView = (NativeAdView) payload3;
                KotlinIntrinsics.checkNotNullParameter("$binding", listBinding);
                KotlinIntrinsics.checkNotNullParameter("$it", nativeAd);
                KotlinIntrinsics.checkNotNullParameter("$adLayout", nativeAdView);
                FrameLayout adFrame = listBinding.flAd;
                KotlinIntrinsics.checkNotNullExpressionValue("flAd", adFrame);
                if (adFrame.getVisibility() != 0) {
                    KotlinIntrinsics.show(adFrame);
                }
                adFrame.removeAllViews();
                j0_2.g(nativeAd, nativeAdView);
                adFrame.addView(nativeAdView);
                break;
            }

            // Same sequence as kind 10 for the start screen, with PremiumRunnable kind 25 and
            // showAdAndFinish.
            case 14: {
                StartActivity startActivity = (StartActivity) payload1;
                InterAdLoadingDialogFragment loadingDialog =
                        (InterAdLoadingDialogFragment) payload2;
                InterAdPair interAdPair = (InterAdPair) payload3;
                int code = StartActivity.unusedCode;
                KotlinIntrinsics.checkNotNullParameter("this$0", startActivity);
                KotlinIntrinsics.checkNotNullParameter("$it", loadingDialog);
                KotlinIntrinsics.checkNotNullParameter("$inter", interAdPair);
                new Handler(Looper.getMainLooper())
                        .postDelayed(
                                new PremiumRunnable(startActivity, 25, loadingDialog), 300L);
                startActivity.showAdAndFinish(interAdPair);
                break;
            }

            // Delivers the response unless the owning call has been canceled by then, in which
            // case the callback gets an IOException with the message Canceled instead of the
            // response.
            case 15: {
                HttpAsyncCall call = (HttpAsyncCall) payload1;
                HttpCallback callback = (HttpCallback) payload2;
                HttpResponse response = (HttpResponse) payload3;
                // Callbacks receive the owning HttpCall from call.owner, not the async wrapper.
                HttpCall originalCall = (HttpCall) call.owner;
                if (originalCall.retryInterceptor.isCanceled()) {
                    callback.onFailure(originalCall, new IOException("Canceled"));
                } else {
                    callback.onResponse(originalCall, response);
                }
                break;
            }

            // Every other kind, 16 and up or negative, reports payload3 as the failure for the
            // owning call, with no cancel check.
            default: {
                HttpAsyncCall call = (HttpAsyncCall) payload1;
                HttpCallback callback = (HttpCallback) payload2;
                Throwable throwable = (Throwable) payload3;
                callback.onFailure((HttpCall) call.owner, throwable);
                break;
            }
        }
    }
}
