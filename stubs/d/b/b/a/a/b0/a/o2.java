// Stand-in for the ads SDK's request parcel (shrunk name d.b.b.a.a.b0.a.o2).
package d.b.b.a.a.b0.a;

public class o2 {
}
