// Stand-in for the lifecycle library's lifecycle (shrunk name c.o.i): its event enum and the
// adding of an observer.
package c.o;

public abstract class i {
    public enum a {
        ON_START
    }

    public abstract void a(l observer);
}
