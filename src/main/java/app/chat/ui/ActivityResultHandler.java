package app.chat.ui;

import android.content.Intent;
import android.widget.EditText;

import activityresult.ResultCallback;
import activityresult.ResultData;
import hazel.mobile.chatbotarr.databinding.InputBarBinding;
import hazel.mobile.chatbotarr.databinding.MainBinding;
import hazel.mobile.chatbotarr.ui.main.MainActivity;
import java.util.ArrayList;
import logging.Logger;
import logging.Logging;
import runtime.KotlinIntrinsics;

/**
 * kind 0 handles a speech-recognition result, and any other kind handles a conversation picker
 * result.
 */
public final class ActivityResultHandler implements ResultCallback {

    public final MainActivity activity;

    public ActivityResultHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        Intent data;
        if (kind == 0) {
            ResultData result = (ResultData) obj;
            boolean interAdBlocked = MainActivity.isInterAdBlocked;
            KotlinIntrinsics.checkNotNullParameter("this$0", activity);
            // -1 is RESULT_OK. Cancelled results or results with no data are ignored.
            if (result.resultCode == -1 && (data = result.data) != null) {
                // Put the first speech recognition result into the message field
                ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                if (stringArrayListExtra != null) {
                    if (stringArrayListExtra.isEmpty()) {
                        // An empty list is treated like a missing one, so get(0) below cannot
                        // throw.
                        stringArrayListExtra = null;
                    }
                    if (stringArrayListExtra != null) {
                        MainBinding binding = (MainBinding) activity.binding;
                        if (binding != null) {
                            InputBarBinding inputBar = binding.inputBar;
                            if (inputBar != null) {
                                EditText editText = inputBar.messageInput;
                                if (editText != null) {
                                    editText.setText(stringArrayListExtra.get(0));
                                    // Moves the cursor to the end of the inserted text.
                                    editText.setSelection(stringArrayListExtra.get(0).length());
                                    Logger logger = Logging.logger;
                                    logger.setTag("text_from_voice");
                                    logger.log("text set on edit text on main screen from mic or voice");
                                }
                            }
                        }
                    }
                }
            }
        } else {
            ResultData result = (ResultData) obj;
            boolean interAdBlocked = MainActivity.isInterAdBlocked;
            KotlinIntrinsics.checkNotNullParameter("this$0", activity);
            if (result.resultCode == -1 && (data = result.data) != null) {
                // A missing "conv" extra reads as 0.
                long longExtra = data.getLongExtra("conv", 0L);
                Long lastId = activity.lastConversationId;
                // Refreshes the send icon only when the returned conversation differs from the
                // last one, or none is recorded.
                if (lastId == null || longExtra != lastId.longValue()) {
                    activity.updateSendIcon((MainBinding) activity.binding);
                }
                // postValue makes delivery safe from any thread. The id is posted even if
                // unchanged.
                activity.getChatViewModel().responseLiveData.postValue(Long.valueOf(longExtra));
            }
        }
    }

    public final int kind;
}
