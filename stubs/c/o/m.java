// Stand-in for the lifecycle library's lifecycle owner interface (shrunk name c.o.m).
package c.o;

public interface m {
}
