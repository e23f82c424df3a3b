/*
 * Decides once, at construction, whether data collection is enabled. It first reads a boolean
 * stored in a private preferences file whose name ends in the given key. If nothing is stored
 * there, it reads the app manifest's meta-data. If neither holds a value it defaults to true, and
 * the result is fixed in a final field.
 */
package app.analytics2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import compat.ContextHelper;
import compat.ContextInit;

public final class DataCollectionConfig {

  public final boolean isDataCollectionEnabled;

  public DataCollectionConfig(Context context, String persistenceKey) {
    Object marker = ContextInit.marker;
    Context storageContext = ContextHelper.storageContext(context);

    // Mode 0 is MODE_PRIVATE, and each distinct persistenceKey opens its own file, so each key
    // reads its own stored flag.
    SharedPreferences prefs = storageContext.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, 0);
    boolean enabled = true;
    if (prefs.contains("firebase_data_collection_default_enabled")) {
      enabled = prefs.getBoolean("firebase_data_collection_default_enabled", true);
    } else {
      // Fall back to the manifest meta-data when nothing was stored yet.
      try {
        PackageManager packageManager = storageContext.getPackageManager();
        if (packageManager != null) {
          // Flag 128 is GET_META_DATA; without it metaData stays null and the default of true is
          // kept.
          ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), 128);
          if (applicationInfo != null) {
            BaseBundle metaData = applicationInfo.metaData;
            if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
              enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
            }
          }
        }
      } catch (PackageManager.NameNotFoundException e) {}
    }
    this.isDataCollectionEnabled = enabled;
  }
}
