/*
 * Holds one shared DefaultValues instance, created when the class initializes.
 */
package unnamed;

public abstract class Defaults3 {
    public static final DefaultValues defaults = new DefaultValues();
}
