package hazel.mobile.chatbotarr

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import chat.AppStartupJob
import hazel.mobile.chatbotarr.util.EventsTree
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import timber.log.Timber

class MyApplication: Application() {

    companion object {
        var started: Boolean = false
    }

    /**
     * Created on first access; SYNCHRONIZED keeps it to one instance across threads.
     */
    val lifecycleObserver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AppLifecycleObserver(ProcessLifecycleOwner.get())
    }

    val component by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AndroidContext(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Koin is started before the background job is launched.
        startKoin {
            androidContext(this@MyApplication)
        }
        // Runs on the Default dispatcher, so onCreate returns without waiting for it.
        CoroutineScope(Dispatchers.Default).launch(block = AppStartupJob(this))

        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)

        Timber.plant(EventsTree())
    }

    override fun onTerminate() {
        super.onTerminate()
        stopKoin()
    }
}
