/*
 * Holds one SharedPreferences instance so it can be passed around as a single object.
 */
package ads.binder;

import android.content.SharedPreferences;

public final class PreferencesHolder
{
    public final SharedPreferences preferences;

    public PreferencesHolder( SharedPreferences preferences )
    {
        this.preferences = preferences;
    }
}
