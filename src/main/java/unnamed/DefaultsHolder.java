/*
 * Holds one shared DefaultValues instance, built with 0, for static lookup.
 */
package unnamed;

public abstract class DefaultsHolder {
   public static final DefaultValues DEFAULT_INSTANCE = new DefaultValues(0);
}
