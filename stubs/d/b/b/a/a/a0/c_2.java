// Stand-in for the ads SDK's initialisation-complete listener (shrunk name d.b.b.a.a.a0.c_2).
package d.b.b.a.a.a0;

public interface c_2 {
    void a(b_2 initializationStatus);
}
