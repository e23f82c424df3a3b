/*
 * Gives the history screen the app component: the conversation list and native ad holders are the
 * component's own objects, so observers here see the same updates, and repository gives the delete
 * coroutines their DAO.
 */
package app.history;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import chat.AppComponent;

import com.google.android.gms.ads.nativead.NativeAd;

import hazel.mobile.chatbotarr.data.Conv;

import java.util.List;

public final class HistoryViewModel extends ViewModel {
    public final AppComponent repository;
    public final LiveData<List<Conv>> history;
    public final MutableLiveData<NativeAd> nativeAd;

    public HistoryViewModel(AppComponent appComponent) {
        this.repository = appComponent;
        this.history = appComponent.conversations;
        this.nativeAd = appComponent.nativeAd;
    }
}
