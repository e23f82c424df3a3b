/*
 * Handles clicks on a chat message's action buttons. Type 0 copies the message answer to the
 * system clipboard and shows a snackbar; any other type opens a share chooser with the answer as
 * plain text. Both branches log the click through Timber, and the holder's root context supplies
 * the system services and strings.
 */
package app.chat.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import chatbot.ai.chat.openai.aiassitantapp.R
import hazel.mobile.chatbotarr.data.Msg
import extensions.UiHelpers
import timber.log.Timber

class CopyShareClickListener(
    private val holder: BindingHolder,
    private val msg: Msg,
    private val type: Int
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (type) {
            0 -> {
                val context = holder.binding.root.context
                val answer = msg.answer
                val manager = context.getSystemService(ClipboardManager::class.java) as ClipboardManager
                // The answer serves as both the clip label and the clip text.
                val data = ClipData.newPlainText(answer, answer)
                manager.setPrimaryClip(data)
                UiHelpers.showSnackbar(v, holder.binding.root.context.getString(R.string.copied_to_clipboard))
                // Timber.tag applies only to the next log call, so it has to sit right before
                // Timber.i.
                Timber.tag("CopyChat")
                Timber.i("user clicked on Copy btn")
            }

            else -> {
                val context = holder.binding.root.context
                val answer = msg.answer
                // Exceptions and Errors thrown while building or starting the chooser are logged
                // and swallowed, so they never leave the click handler.
                try {
                    // A blank answer opens no chooser, but the click is still logged below.
                    if (!answer.isBlank()) {
                        val intent = Intent()
                        intent.action = "android.intent.action.SEND"
                        intent.putExtra("android.intent.extra.TEXT", answer)
                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        intent.type = "text/plain"
                        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)))
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                } catch (e: Error) {
                    Timber.e(e)
                }
                Timber.tag("ShareChat")
                Timber.i("user clicked on share btn")
            }
        }

    }
}
