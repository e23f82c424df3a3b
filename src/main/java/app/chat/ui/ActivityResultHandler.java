/*
 * Handles results of activities started from MainActivity, with kind choosing the behaviour. Kind
 * 0 takes speech recognition output and puts its first entry into the main message field. Any
 * other kind reads a conversation id from the result and posts it to the chat view model. Both
 * paths act only on RESULT_OK with a non-null data intent, and they do nothing wherever a link in
 * the binding, content or field chain is null.
 */
package app.chat.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import databinding.ActivityMainBinding;
import databinding.ContentMainBinding;
import hazel.mobile.chatbotarr.ui.main.MainActivity;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {

    /**
     * Host activity whose binding, lastConversationId and chat view model this callback reads.
     */
    public final MainActivity activity;

    /**
     * kind selects the branch in onActivityResult: 0 for voice input, any other value for a
     * conversation result.
     */
    public ActivityResultHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        Intent data;
        if (kind == 0) {
            ActivityResult result = obj;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Cancelled results or results with no data are ignored.
            if (result.getResultCode() == Activity.RESULT_OK && (data = result.getData()) != null) {
                // Put the first speech recognition result into the message field
                ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                if (stringArrayListExtra != null) {
                    if (stringArrayListExtra.isEmpty()) {
                        // An empty list is turned into null so the same null check below skips it,
                        // and get(0) is only reached when there is at least one entry.
                        stringArrayListExtra = null;
                    }
                    if (stringArrayListExtra != null) {
                        ActivityMainBinding binding = activity.binding;
                        if (binding != null) {
                            ContentMainBinding inputBar = binding.content;
                            if (inputBar != null) {
                                EditText editText = inputBar.etMessage;
                                if (editText != null) {
                                    editText.setText(stringArrayListExtra.get(0));
                                    // Moves the cursor to the end of the inserted text; for
                                    // example, a 5-character result gives selection 5.
                                    editText.setSelection(stringArrayListExtra.get(0).length());
                                    Timber.tag("text_from_voice");
                                    Timber.d("text set on edit text on main screen from mic or voice");
                                }
                            }
                        }
                    }
                }
            }
        } else {
            ActivityResult result = obj;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            if (result.getResultCode() == Activity.RESULT_OK && (data = result.getData()) != null) {
                // A result without the conv extra yields 0, which is then compared and posted like
                // any other id.
                long longExtra = data.getLongExtra("conv", 0L);
                Long lastId = activity.lastConversationId;
                // The send icon is refreshed only when no id is known yet or the returned id
                // differs from the last known one; the id is posted either way.
                if (lastId == null || longExtra != lastId.longValue()) {
                    activity.updateSendIcon(activity.binding);
                }
                // postValue hands the id to the view model's observers asynchronously, so they see
                // it after this callback returns.
                activity.getChatViewModel().conversationIdLiveData.postValue(Long.valueOf(longExtra));
            }
        }
    }

    public final int kind;
}
