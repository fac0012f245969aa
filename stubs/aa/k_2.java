/* Stand-in: the obfuscated name of greenrobot's @Subscribe. The real bus reads only @Subscribe, which each method marked with this carries too. */
package aa;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface k_2 {
}
