/*
 * Supplies one of two JSON strings stored in preferences, chosen by kind.
 */
package ads.binder;

import android.content.SharedPreferences;

public final class JsonConfigSupplier implements ValueSupplier
{
    public final int kind;
    public final SharedPreferences preferences;

    public JsonConfigSupplier( SharedPreferences preferences, int kind )
    {
        this.kind = kind;
        this.preferences = preferences;
    }

    @Override
    public final Object get()
    {
        SharedPreferences sharedPreferences = this.preferences;
        switch ( this.kind )
        {
            // Kind 0 reads app_settings_json and any other kind reads flag_configuration; a
            // missing entry gives "{}".
            case 0:
                return sharedPreferences.getString( "app_settings_json", "{}" );
            default:
                return sharedPreferences.getString( "flag_configuration", "{}" );
        }
    }
}
