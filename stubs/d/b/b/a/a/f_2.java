// Stand-in for the ads SDK's ad request (shrunk name d.b.b.a.a.f_2) and its builder f_2.a.
package d.b.b.a.a;

public class f_2 {
    public f_2(a builder) {
    }

    public static class a {
    }
}
