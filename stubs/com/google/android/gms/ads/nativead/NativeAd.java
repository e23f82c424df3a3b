// Stand-in for Google Mobile Ads (see MobileAds): a loaded native ad. No ad ever fills, so
// nothing creates one.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
