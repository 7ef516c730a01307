// Stand-in: the builder of Glance's widget protos (Glance is not served): setters write to instance
// after ensureMutable; build hands the instance out.
package unnamed;

public class ProtoBuilder {
    public Object instance;

    public ProtoBuilder(Object instance) {
        this.instance = instance;
    }

    public void ensureMutable() {
    }

    public Object build() {
        return instance;
    }
}
