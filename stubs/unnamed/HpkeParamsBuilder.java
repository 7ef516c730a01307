// Stand-in: the crypto library's HpkeParams.Builder; all its work is ProcessorBase's.
package unnamed;

public final class HpkeParamsBuilder extends ProcessorBase {
    public HpkeParamsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
