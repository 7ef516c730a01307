/*
 * Forwards the given message unchanged to ProcessorBase and adds nothing else.
 */
package unnamed;

public final class DelegatingProcessor extends ProcessorBase {
    public DelegatingProcessor(GeneratedMessageLite message) {
        super(message);
    }
}
