package app.ui.start

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun StartViewModel.appOpenTimeUpdater(openTime: Long) {

    // Persists openTime through the repository as the last app-open time.
    repository.dataStore.updateLastAppOpenTime(openTime)

}

/** Records openTime as the last app-open time, off the main thread. */
fun StartViewModel.recordStart(openTime: Long) {
    viewModelScope.launch(Dispatchers.IO) { appOpenTimeUpdater(openTime) }
}
