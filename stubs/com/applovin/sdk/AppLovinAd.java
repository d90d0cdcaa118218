// Stand-in for an AppLovin ad: a placeholder with no content.
package com.applovin.sdk;

public class AppLovinAd {
}
