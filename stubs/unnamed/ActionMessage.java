// Stand-in: Glance's action proto of a widget element (Glance is not served): the callback's name,
// the element id and the serialized parameters.
package unnamed;

public final class ActionMessage {
    public String name = "";
    public int id;
    public ProtoBytes parameters = ProtoBytes.EMPTY;

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new ActionMessage());
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParameters(ProtoBytes parameters) {
        this.parameters = parameters;
    }
}
