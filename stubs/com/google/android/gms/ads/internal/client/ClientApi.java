// Stand-in for the ads SDK's client api.
package com.google.android.gms.ads.internal.client;

public class ClientApi {
}
