// Stand-in for the ads SDK's client holder: its client api.
package com.google.android.gms.ads.internal.client;

public class ClientApiHolder {
    public static final ClientApiHolder INSTANCE = new ClientApiHolder();
    public final ClientApi clientApi = new ClientApi();
}
