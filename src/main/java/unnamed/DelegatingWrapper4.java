/*
 * Final ProcessorBase subclass whose constructor only forwards the given message to the
 * superclass.
 */
package unnamed;

public final class DelegatingWrapper4 extends ProcessorBase {
    public DelegatingWrapper4(GeneratedMessageLite configSource) {
        super(configSource);
    }
}
