// Stand-in for the ads SDK's mediation adapter creator (shrunk name d.b.b.a.h.a.ez).
package d.b.b.a.h.a;

public class ez {
}
