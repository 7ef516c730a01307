// Stand-in: Firebase's @Lightweight executor qualifier under the renamed name the component
// factories name.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LightweightMarker {
}
