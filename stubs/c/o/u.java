// Stand-in for the lifecycle library's event annotation (shrunk name c.o.u): marks an observer
// method with the event it handles.
package c.o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface u {
    i.a value();
}
