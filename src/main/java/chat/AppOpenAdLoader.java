/*
 * Loads an app-open ad only when the remote config flag show_app_open is true, passing the ad unit
 * id from string resources, the default settings and a fresh AdRequest to AppOpenAdManager.
 */
package chat;

import chatbot.ai.chat.openai.aiassitantapp.R;

import com.code4rox.adsmanager.appopen.AdSettings;
import com.code4rox.adsmanager.appopen.AppOpenAdManager;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import hazel.mobile.chatbotarr.MyApplication;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdLoader {
    public final MyApplication application;

    public AppOpenAdLoader(MyApplication application) {
        this.application = application;
    }

    public final void loadAppOpenAd() {
        // A flag that was never fetched and has no default reads as false, so no ad is requested
        // then.
        if (FirebaseRemoteConfig.getInstance().getBoolean("show_app_open")) {
            AdSettings adSettings = AdSettings.DEFAULT;
            String adUnitId = this.application.getString(R.string.admob_aoa_id);
            Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(...)");
            new AppOpenAdManager(this.application, adSettings, adUnitId, new AdRequest.Builder().build());
        }
    }
}
