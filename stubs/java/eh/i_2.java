// Stand-in for the outside library annotation eh.i_2, put on event handler methods
// (SettingsActivity, ShopActivity); kept at run time for reflection.
package eh;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface i_2 {
}
