/*
 * Lists the ad units, each tied to the string resource that holds its unit id; every constant
 * shares a load count of 2 and a priority of 1.
 */
package ads;

import chatbot.ai.chat.openai.aiassitantapp.R;

import com.code4rox.adsmanager.advanced.AdUnitType;

public enum AdType implements AdUnitType {
    NATIVE_AD(R.string.native_id),
    START_INTER_AD(R.string.inter_start_id),
    INTER_AD(R.string.inter_id);
    public final int loadCount = 2;
    public final int resId;
    public final int priority = 1;

    private AdType(int resId) {
        this.resId = resId;
    }
}
