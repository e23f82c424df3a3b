package chat;

import adconfig.AdSettings;

import adrequest.AdRequestBuilder;
import adrequest.AdRequestParams;

import appopen.AppOpenAdManager;

import chatbot.ai.chat.openai.aiassitantapp.R;

import hazel.mobile.chatbotarr.MyApplication;

import helpers.CollectionUtils;

import intrinsics.KotlinIntrinsics;

/**
 * Starts app-open ad loading once the ads SDK reports that it is ready.
 */
public final class AppOpenAdLoader {
    public final MyApplication application;

    public AppOpenAdLoader(MyApplication application) {
        this.application = application;
    }

    public final void loadAppOpenAd() {
        // Does nothing unless the "show_app_open" flag is enabled.
        if (CollectionUtils.isEnabled("show_app_open")) {
            AdSettings adSettings = AdSettings.DEFAULT;
            MyApplication myApplication = this.application;
            String string = myApplication.getString(R.string.admob_aoa_id);
            // Fails fast if the resource lookup returned null.
            KotlinIntrinsics.checkExpressionNotNull("getString(...)", string);
            new AppOpenAdManager(myApplication, adSettings, string, new AdRequestParams(new AdRequestBuilder()));
        }
    }
}
