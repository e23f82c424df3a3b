/*
 * Receives the premium dialog's unlimited-access and watch-ad choices.
 */
package app.chat.ui;

public interface PremiumListener {
    void onGetUnlimited();

    void onWatchAd();
}
