/*
 * Collects primaryFlow. collectLatest cancels an unfinished FlagUpdateCoroutine on each new value.
 */
package app.ui.start

import hazel.mobile.chatbotarr.ui.start.StartActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun StartActivity.startStateCollector() {

    viewModel.primaryFlow.collectLatest(FlagUpdateCoroutine(this, null) as suspend (Any?) -> Unit)

}
