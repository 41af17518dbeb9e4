// Stand-in for the ads SDK's app-open orientation parcel (shrunk name d.b.b.a.a.b0.a.m4).
package d.b.b.a.a.b0.a;

public class m4 {
    public m4(int orientation) {
    }
}
