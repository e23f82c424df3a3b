/*
 * One language option: its image, name, code and a mutable selected flag.
 */
package hazel.mobile.chatbotarr.data

import androidx.annotation.Keep

@Keep
data class LanguageModel(val imageResource: Int, val language: String, val languageCode: String, var isSelected: Boolean)
