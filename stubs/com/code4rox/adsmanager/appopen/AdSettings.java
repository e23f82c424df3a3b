// Stand-in for the ads wrapper's app-open settings (see AppOpenAdManager).
package com.code4rox.adsmanager.appopen;

public enum AdSettings {
    DEFAULT
}
