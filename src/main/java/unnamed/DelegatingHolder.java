/*
 * Final subclass of ExceptionWrapper that only hands its ConfigSource2 to the superclass
 * constructor.
 */
package unnamed;

public final class DelegatingHolder extends ExceptionWrapper {
    public DelegatingHolder(ConfigSource2 configSource2) {
        super(configSource2);
    }
}
