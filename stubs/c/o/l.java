// Stand-in for the lifecycle library's observer marker interface (shrunk name c.o.l).
package c.o;

public interface l {
}
