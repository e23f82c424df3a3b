/*
 * Collects secondaryFlow. collectLatest cancels an unfinished VisibilityCoroutine whenever a newer
 * value arrives.
 */
package app.ui.start

import hazel.mobile.chatbotarr.ui.start.StartActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun StartActivity.startEventCollector(scope: CoroutineScope) {

    viewModel.secondaryFlow.collectLatest(VisibilityCoroutine(scope, this, null) as suspend (Any?) -> Unit)

}
