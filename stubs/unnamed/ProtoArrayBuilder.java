// Stand-in: the builder of Firestore's ArrayValue message (see ProtoArray); see ProcessorBase.
package unnamed;

public final class ProtoArrayBuilder extends ProcessorBase {
    public ProtoArrayBuilder() {
        super(ProtoArray.DEFAULT_INSTANCE);
    }
}
