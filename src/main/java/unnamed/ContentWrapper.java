/*
 * A final ProcessorBase that hands its message config straight to the base constructor.
 */
package unnamed;

public final class ContentWrapper extends ProcessorBase {
    public ContentWrapper(GeneratedMessageLite config) {
        super(config);
    }
}
