// Stand-in for the lifecycle library's generated adapter interface (shrunk name c.o.f_2): calls
// the observer's methods for an event.
package c.o;

public interface f_2 {
    void a(m owner, i.a event, boolean onAny, r logger);
}
