// Stand-in for Google Mobile Ads (see MobileAds): the status of an initialisation with no ad
// networks.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
