// Stand-in for the ads wrapper's ad-type interface (see InterAdsManager.kt), which the app's
// AdType enum implements.
package com.code4rox.adsmanager.advanced;

public interface AdUnitType {
}
