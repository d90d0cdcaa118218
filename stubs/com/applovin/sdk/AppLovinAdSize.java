// Stand-in for the AppLovin ad SDK's ad sizes.
package com.applovin.sdk;

public enum AppLovinAdSize {
    BANNER, INTERSTITIAL
}
