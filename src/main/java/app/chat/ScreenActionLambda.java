package app.chat;

import android.app.Activity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import hazel.mobile.chatbotarr.MyApplication;
import hazel.mobile.chatbotarr.ui.assistant.AssistantActivity;
import hazel.mobile.chatbotarr.ui.history.HistoryActivity;
import hazel.mobile.chatbotarr.ui.main.ExitFragment;
import hazel.mobile.chatbotarr.util.ChatAssistantSubCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import viewcompat.ViewCompatState;

import app.chat.ui.ChatViewModel;
import com.google.android.gms.ads.nativead.NativeAd;
import databinding.ContentBinding;
import assistant.ui.CategoryViewHolder;

public final class ScreenActionLambda extends lambdas.Lambda implements functions.Callback1 {
    public final int caseId;
    public final Object capture0;

    public ScreenActionLambda(Object obj, int i) {
        super(1);
        this.caseId = i;
        this.capture0 = obj;
    }

    public final void handleClick(View view) {
        int i = this.caseId;
        Object obj = this.capture0;
        switch (i) {
            case 11:
                intrinsics.KotlinIntrinsics.checkParam("it", view);
                ExitFragment exitFragment = (ExitFragment) obj;
                ChatViewModel chatViewModel = (ChatViewModel) exitFragment.viewModel.getValue();
                chatViewModel.isStopped = false;
                logs.LogTree tree = logs.Logging.TREE;
                tree.tag("user_click_exit");
                tree.log("user clicked on exit on exit dialog");
                fragmenthost.FragmentHost host = exitFragment.host;
                Activity activity = host != null ? (fragmenthost.HostActivity) host.activity : null;
                if (activity != null) {
                    activity.finish();
                }
                exitFragment.dismiss();
                return;
            default:
                intrinsics.KotlinIntrinsics.checkParam("it", view);
                ConstraintLayout root = ((ContentBinding) obj).contentLayout;
                intrinsics.KotlinIntrinsics.checkValue("termsCl", root);
                intrinsics.KotlinIntrinsics.toggleVisibility(root);
                return;
        }
    }

    public final void handleError(Throwable th) {
        switch (this.caseId) {
            case 0:
                // Case 0 marks the store closed only when there is a failure, but always removes
                // its file from the active set so the path can be opened again.
                if (th != null) {
                    ((FileStore) this.capture0).stateFlow.setValue(new ClosedState(th));
                }
                Object obj = FileStore.activeFilesLock;
                FileStore store = (FileStore) this.capture0;
                synchronized (obj) {
                    FileStore.activeFiles.remove(store.file().getAbsolutePath());
                }
                return;
            case 5:
                workfuture.JobFuture job = (workfuture.JobFuture) this.capture0;
                if (th != null) {
                    // Cancellation cancels the future; any other failure sets its cause, or the
                    // failure itself when it has none.
                    if (th instanceof CancellationException) {
                        job.future.cancel(true);
                        return;
                    }
                    futures.ResultFuture future = job.future;
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        cause = th;
                    }
                    future.setException(cause);
                    return;
                }
                // A normal completion requires the future to be done already; otherwise an
                // IllegalArgumentException is thrown.
                if (!job.future.isDone()) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                return;
            case 16:
                ((coroutines.SuspendedCall) this.capture0).resumeWith(basetypes.UnitResult.INSTANCE);
                return;
            case 17:
                ((sync.SyncPermit) this.capture0).release();
                return;
            default:
                misc.Util.retain(this.capture0);
                throw null;
        }
    }

    public final void handleEvent(NativeAd nativeAd) {
        int i = this.caseId;
        Object obj = this.capture0;
        switch (i) {
            case 8:
                intrinsics.KotlinIntrinsics.checkParam("it", nativeAd);
                AssistantActivity assistantActivity = (AssistantActivity) obj;
                int i2 = AssistantActivity.DEFAULT_INDEX;
                app.assistant.ui.AssistantViewModel viewModel = assistantActivity.getViewModel();
                viewModel.getClass();
                repo.AppRepository repository = viewModel.source;
                // Posting null first makes observers see a change even when the same ad object is
                // posted again.
                repository.nativeAd.postValue(null);
                repository.nativeAd.postValue(nativeAd);
                return;
            default:
                intrinsics.KotlinIntrinsics.checkParam("it", nativeAd);
                HistoryActivity historyActivity = (HistoryActivity) obj;
                int i3 = HistoryActivity.unusedFlag;
                app.history.HistoryViewModel viewModel2 = historyActivity.getViewModel();
                viewModel2.getClass();
                repo.AppRepository repository2 = viewModel2.repository;
                repository2.nativeAd.postValue(null);
                repository2.nativeAd.postValue(nativeAd);
                return;
        }
    }

    @Override // functions.Callback1
    public final Object invoke(Object obj) {
        basetypes.UnitResult unit = basetypes.UnitResult.INSTANCE;
        int i = this.caseId;
        Object obj2 = this.capture0;
        switch (i) {
            case 0:
                handleError((Throwable) obj);
                return unit;
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                intrinsics.KotlinIntrinsics.checkParam("entry", entry);
                View entryView = (View) entry.getValue();
                WeakHashMap viewMap = ViewCompatState.viewMap;
                return collections.CollectionOps.contains((Iterable) ((Collection) obj2), viewcompat.ViewProps.transitionName(entryView));
            case 2:
                ((androidx.lifecycle.j0_2) obj2).setValue(obj);
                return unit;
            case 3:
                String key = (String) obj;
                intrinsics.KotlinIntrinsics.checkParam("key", key);
                navigation.DeepLink deepLink = (navigation.DeepLink) obj2;
                ArrayList pathArgs = deepLink.pathArgs;
                Iterable queryParams = (Iterable) ((Map) deepLink.queryArgs.getValue()).values();
                ArrayList queryArgNames = new ArrayList<>();
                for (navigation.QueryParam param : (Iterable<navigation.QueryParam>) queryParams) {
                    collections.CollectionAdds.addAll(param.arguments, queryArgNames);
                }
                ArrayList allArgs = collections.CollectionOps.plus(queryArgNames, pathArgs);
                // True when the key is not named by any path, query or fragment argument of the
                // deep link.
                return Boolean.valueOf(!collections.CollectionOps.plus((Iterable) (List) deepLink.fragmentArgs.getValue(), allArgs).contains(key));
            case 4:
                navigation.BackStackEntry entry2 = (navigation.BackStackEntry) obj;
                intrinsics.KotlinIntrinsics.checkParam("entry", entry2);
                return new fragmentnav.EntryObserver((fragmentnav.FragmentScreenNavigator) obj2, entry2);
            case 5:
                handleError((Throwable) obj);
                return unit;
            case 6:
                startup.StartDsl startKoin = (startup.StartDsl) obj;
                intrinsics.KotlinIntrinsics.checkParam("$this$startKoin", startKoin);
                platformlog.PlatformLogger platformLogger = new platformlog.PlatformLogger(0);
                startup.Container container = startKoin.container;
                container.getClass();
                container.logger = platformLogger;
                MyApplication myApplication = (MyApplication) obj2;
                intrinsics.KotlinIntrinsics.checkParam("androidContext", myApplication);
                if (container.logger.isEnabled(2)) {
                    logging.BaseLogger baseLogger = container.logger;
                    if (baseLogger.isEnabled(2)) {
                        baseLogger.log(2, "[init] declare Android Context");
                    }
                }
                startup.Container.loadModules(container, collectionutil.CollectionUtils.listOf(intrinsics.KotlinIntrinsics.moduleOf(new contextmodule.ContextDefinition(myApplication, 0))));
                modules.AppModules.loader.getValue();
                return unit;
            case 7:
                ((Boolean) obj).booleanValue();
                repo.AppRepository repository = (repo.AppRepository) obj2;
                // Remote config values are narrowed to int; the message count restarts at the
                // initial count.
                repository.initialMessageCount = (int) repository.remoteConfig.getLong("initial_message_count");
                repository.rewardMessageCount = (int) repository.remoteConfig.getLong("reward_message_count");
                repository.messageCount.postValue(Integer.valueOf(repository.initialMessageCount));
                return unit;
            case 8:
                handleEvent((NativeAd) obj);
                return unit;
            case 9:
                ChatAssistantSubCategory it = (ChatAssistantSubCategory) obj;
                intrinsics.KotlinIntrinsics.checkParam("it", it);
                functions.Callback1 callback1 = ((CategoryViewHolder) obj2).subCategoryClickListener;
                if (callback1 != null) {
                    callback1.invoke(it);
                }
                return unit;
            case 10:
                handleEvent((NativeAd) obj);
                return unit;
            case 11:
            case 12:
                handleClick((View) obj);
                return unit;
            case 13:
                // Stops a collection that contains itself from recursing forever when printed.
                return obj == ((collections.BaseCollection) obj2) ? "(this Collection)" : String.valueOf(obj);
            case 14:
                return ((text.MatchGroupList) obj2).get(((Number) obj).intValue());
            case 15:
                ranges.NumberRange it2 = (ranges.NumberRange) obj;
                intrinsics.KotlinIntrinsics.checkParam("it", it2);
                return text.TextOps.substring((CharSequence) obj2, it2);
            case 16:
                handleError((Throwable) obj);
                return unit;
            default:
                handleError((Throwable) obj);
                return unit;
        }
    }
}
