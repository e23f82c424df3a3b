/*
 * Builds a Retrofit client for one chat-completions endpoint and declares its single call. create
 * reads the base URL and key once, adds the key as a bearer token to every request through an
 * OkHttp interceptor, and has Gson convert bodies both ways. complete posts a request and suspends
 * until the parsed response arrives, so it must be called from a coroutine.
 */
package chat

import android.content.Context
import android.preference.PreferenceManager
import chatbot.ai.chat.openai.aiassitantapp.R
import hazel.mobile.chatbotarr.data.ChatCompletionRequest
import hazel.mobile.chatbotarr.data.ChatCompletionResponse
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.concurrent.TimeUnit

/**
 * The chat-completions API the questions go to. Its base URL and key are settings: the default
 * shared preferences under BASE_URL and API_KEY, else the app's string resources.
 */
interface ChatCompletionApi {

    /**
     * The path is relative, so it is appended to the base URL: a base ending in /api/ gives
     * .../api/v1/chat/completions.
     */
    @POST("v1/chat/completions")
    suspend fun complete(@Body request: ChatCompletionRequest): ChatCompletionResponse

    companion object {
        const val BASE_URL = "chat_api_base_url"
        const val API_KEY = "chat_api_key"

        fun create(context: Context): ChatCompletionApi {
            val settings = PreferenceManager.getDefaultSharedPreferences(context)
            // Only an absent key falls back to the string resource. Both values are read here
            // once, so a later change in the settings applies only to clients made by a later
            // create call. Retrofit's baseUrl throws unless the URL ends in a slash.
            val baseUrl = settings.getString(BASE_URL, null) ?: context.getString(R.string.chat_api_base_url)
            val apiKey = settings.getString(API_KEY, null) ?: context.getString(R.string.chat_api_key)
            // A response may pause up to 60 seconds between reads before the call fails. The
            // interceptor copies each request with its Authorization header set, replacing any
            // earlier value.
            val client = OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor { chain ->
                    chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $apiKey").build())
                }
                .build()
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ChatCompletionApi::class.java)
        }
    }
}
