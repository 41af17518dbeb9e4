// Stand-in for the ads SDK's initialisation status.
package com.google.android.gms.ads.initialization;

/**
 * A class with no adapter status map, unlike the SDK's interface.
 */
public class InitializationStatus {
}
