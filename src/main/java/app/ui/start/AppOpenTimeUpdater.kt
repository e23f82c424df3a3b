package app.ui.start

suspend fun StartViewModel.appOpenTimeUpdater(openTime: Long) {

    // Persists openTime through the repository as the last app-open time.
    repository.dataStore.updateLastAppOpenTime(openTime)

}
