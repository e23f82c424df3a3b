/*
 * Passes the given premium flag to the data store's first-install update.
 */
package chat

class FirstInstallJob(private val repository: AppComponent, private val premium: Boolean) {
    
    suspend fun run() {
        repository.dataStore.updateFirstInstall(premium)
    }
}
