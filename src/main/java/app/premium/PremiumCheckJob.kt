package app.premium

import android.app.Activity
import androidx.window.layout.g0_2
import androidx.window.layout.h0_2
import app.chat.y_2
import utils.AppUtils

class PremiumCheckJob(
    private val owner: MessageViewHolder,
    private val activity: Activity,
) {
    // Builds the window layout flow for the activity and collects it into the owner.
    suspend fun run() {
        // Throws ClassCastException unless owner.tracker is an h0_2.
        val tracker = owner.tracker as h0_2
        val layoutFlow = y_2(g0_2(tracker, activity, null))
        val installState = AppUtils.stateFlow(
            TypingAnimationRunnable(layoutFlow, owner, 0)
        )
        // run() stays suspended while installState is being collected.
        installState.collect(
            BinderProxyBase(owner)
        )
    }
}
