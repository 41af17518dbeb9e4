// Stand-in for the lifecycle library's method calls logger (shrunk name c.o.r): method name to
// the mask of calls already made for one event.
package c.o;

import java.util.HashMap;
import java.util.Map;

public class r {
    public final Map<String, Integer> a = new HashMap<>();
}
