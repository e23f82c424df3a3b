package results;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

/** The answer to the notification permission request (the reminder is posted only if granted). */
public final class PermissionCallback implements ActivityResultCallback<Boolean> {
    @Override
    public final void onActivityResult(Boolean granted) {
        // Only logs; nothing here acts on a refusal.
        Log.d("MainActivity__", "notification permission granted: " + granted);
    }
}
