package app.chat.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import chatbot.ai.chat.openai.aiassitantapp.R
import hazel.mobile.chatbotarr.data.Msg
import l5.CoroutineScopes
import lc.Logging

class CopyShareClickListener(
    private val holder: MessageViewHolder,
    private val msg: Msg,
    private val type: Int
) : (View) -> Unit {
    override fun invoke(v: View) {
        // A type of 0 copies the answer to the clipboard, and any other value shares it.
        when (type) {
            0 -> {
                val context = holder.binding.view.context
                val answer = msg.answer
                val manager = context.getSystemService(ClipboardManager::class.java) as ClipboardManager
                // The answer text is used as both the clip label and the clip content.
                val data = ClipData.newPlainText(answer, answer)
                manager.setPrimaryClip(data)
                CoroutineScopes.showMessage(v, holder.binding.view.context.getString(R.string.copied_to_clipboard))
                Logging.logger.tag("CopyChat")
                Logging.logger.info("user clicked on Copy btn")
            }

            else -> {
                val context = holder.binding.view.context
                val answer = msg.answer
                try {
                    // A blank answer opens no chooser, but the share click is still logged below.
                    if (!answer.isBlank()) {
                        val intent = Intent()
                        intent.action = "android.intent.action.SEND"
                        intent.putExtra("android.intent.extra.TEXT", answer)
                        intent.flags = 1
                        intent.type = "text/plain"
                        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)))
                    }
                } catch (e: Exception) {
                    Logging.logger.error(e)
                } catch (e: Error) {
                    Logging.logger.error(e)
                }
                Logging.logger.tag("ShareChat")
                Logging.logger.info("user clicked on share btn")
            }
        }

    }
}
