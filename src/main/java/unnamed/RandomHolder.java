/*
 * Holds one SecureRandom, created at class load and shared by every caller.
 */
package unnamed;

import java.security.SecureRandom;

public abstract class RandomHolder {
    public static final SecureRandom secureRandom = new SecureRandom();
}
