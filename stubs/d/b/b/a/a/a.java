// Stand-in for the ads SDK's ad error (shrunk name d.b.b.a.a.a).
package d.b.b.a.a;

public class a {
}
