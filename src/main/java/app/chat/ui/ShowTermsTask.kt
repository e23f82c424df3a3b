/*
 * Shows a one-time start screen with terms and privacy links while the onboarding flag is still
 * set. It inflates a stub into the main content and fills a text view with HTML links that open on
 * tap. It then wires the background and the start button, and finally clears the onboarding flag
 * so later runs return early.
 */
package app.chat.ui

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import chatbot.ai.chat.openai.aiassitantapp.R
import hazel.mobile.chatbotarr.ui.main.MainActivity
import app.assistant.DismissClickListener
import kotlinx.coroutines.flow.first
import views.setOnClick

class ShowTermsTask(private val activity: MainActivity) {
    suspend fun run() {
        // Onboarding is skipped only when the first emitted value is false.
        if (activity.getChatViewModel().showOnboardingFlow.first() == false) return
        val binding = activity.binding ?: return
        activity.isStartScreenShown = true
        binding.content.startNowStub.setLayoutResource(R.layout.layout_start_now)
        // A ViewStub can be inflated only once, so this relies on the onboarding flag being
        // cleared at the end.
        val layout = binding.content.startNowStub.inflate()
        val htmlText = "${activity.getString(R.string.by_proceeding_agree)} <font color='#359F6F'> <a href='https://legal.example/terms-conditions.html'>${
            activity.getString(R.string.terms_of_services)
        }</a></font> ${activity.getString(R.string.and)} <font color='#359F6F'> <a href='https://legal.example/privacy-policy.html'>${
            activity.getString(R.string.privacy_policy)
        }</a></font>."
        layout.findViewById<TextView>(R.id.tv_terms)!!.apply {
            text = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
            // LinkMovementMethod makes the anchor spans respond to taps; without it the links
            // render but do nothing.
            movementMethod = LinkMovementMethod.getInstance()
        }
        layout.findViewById<ConstraintLayout>(R.id.cl_start)!!.setOnClickListener(DismissClickListener(2))
        @Suppress("UNCHECKED_CAST")
        layout.findViewById<View>(R.id.btn_start)!!.setOnClick(
            MainActivityLambda(
                activity,
                15
            ) as (View) -> Unit
        )
        activity.getChatViewModel().setOnboardingFlag(false)
    }
}
