// Stand-in for protobuf-lite's AbstractProtobufList under its second renamed name: the same list base.
package unnamed;

public abstract class BaseMutableList extends AbstractListBase {
    protected BaseMutableList(boolean isMutable) {
        super(isMutable);
    }
}
