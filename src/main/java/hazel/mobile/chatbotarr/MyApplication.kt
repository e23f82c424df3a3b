/*
 * Application entry point. It starts Koin, launches a startup job off the main thread, registers
 * the billing component as a process lifecycle observer, plants a logging tree and starts network
 * monitoring. Koin must be started first, because both lazy properties resolve their objects from
 * it.
 */
package hazel.mobile.chatbotarr

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import app.billing.BillingManager
import app.di.KoinStarter
import chat.AppStartupJob
import hazel.mobile.chatbotarr.data.DataStoreManager
import hazel.mobile.chatbotarr.util.EventsTree
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import timber.log.Timber
import ui.widget.NetworkMonitor

class MyApplication: Application() {

    companion object {
        var started: Boolean = false

        /** The notification permission was asked for once in this process (MainActivity). */
        @JvmField
        var notificationPermissionAsked = false
    }

    /**
     * Resolved once on first access, under a lock; reading it before startKoin would fail to find
     * the definition.
     */
    val lifecycleObserver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<BillingManager>()
    }

    val dataStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<DataStoreManager>()
    }

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidLogger()
            androidContext(this@MyApplication)
            KoinStarter.instance.invoke()
        }
        // Runs on a background dispatcher in a scope that nothing cancels, so onCreate does not
        // wait for it.
        CoroutineScope(Dispatchers.Default).launch { AppStartupJob(this@MyApplication).run() }

        // This first access resolves the billing component, which is why it comes after startKoin.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)

        Timber.plant(EventsTree())

        NetworkMonitor.observeNetwork(this)
    }

    override fun onTerminate() {
        super.onTerminate()
        stopKoin()
    }
}
