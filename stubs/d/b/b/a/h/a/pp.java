// Stand-in for the ads SDK's flag group (shrunk name d.b.b.a.h.a.pp) holding the app-open
// background-load switch d_4.
package d.b.b.a.h.a;

public class pp {
    public static final un d_4 = new un();
}
