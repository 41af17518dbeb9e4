// Stand-in for the ads SDK's client api (shrunk name d.b.b.a.a.b0.a.t).
package d.b.b.a.a.b0.a;

public class t {
}
