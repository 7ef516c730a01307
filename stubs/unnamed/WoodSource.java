// Stand-in: kotlin.random.Random (its Default instance) under the renamed name SwitchProvider calls.
package unnamed;

import java.util.Random;

public final class WoodSource {
  public static final Companion Companion = new Companion();

  private WoodSource() {}

  public static final class Companion {
    private final Random random = new Random();

    private Companion() {}

    /** The default random source. */
    public Random random() {
      return random;
    }
  }
}
