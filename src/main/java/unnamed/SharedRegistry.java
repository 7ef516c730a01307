/*
 * Holds one static raw ArrayList shared through the class itself.
 */
package unnamed;

import java.util.ArrayList;

public abstract class SharedRegistry {
   public static final ArrayList items = new ArrayList<>();
}
