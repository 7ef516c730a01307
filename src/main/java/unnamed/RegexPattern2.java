/*
 * Wraps a java.util.regex.Pattern, rejecting null in the constructor through getClass, and prints
 * as the pattern's own string form.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class RegexPattern2 extends io8 implements Serializable {
  public final Pattern pattern;

  public RegexPattern2(Pattern pattern) {
    super(0);
    pattern.getClass();
    this.pattern = pattern;
  }

  @Override
  public final String toString() {
    return pattern.toString();
  }
}
