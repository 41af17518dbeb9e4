// Stand-in for the ads SDK's request mapper (shrunk name d.b.b.a.a.b0.a.f4): it turns a request
// parcel into the one the ad manager takes.
package d.b.b.a.a.b0.a;

import android.content.Context;

public class f4 {
    public static final f4 a = new f4();

    public o2 a(Context context, o2 request) {
        return request;
    }
}
