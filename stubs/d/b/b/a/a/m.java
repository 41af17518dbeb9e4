// Stand-in for the ads SDK's load error (shrunk name d.b.b.a.a.m).
package d.b.b.a.a;

public class m extends a {
}
