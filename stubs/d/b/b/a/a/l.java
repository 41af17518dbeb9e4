// Stand-in for the ads SDK's full-screen content callback (shrunk name d.b.b.a.a.l): a()
// dismissed, b() failed to show, c() shown.
package d.b.b.a.a;

public abstract class l {
    public abstract void a();

    public abstract void b(a adError);

    public abstract void c();
}
