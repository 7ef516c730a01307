// Stand-in: gRPC's attribute key (a name; the byte is the decompiler's kind).
package unnamed;

public final class NamedKey {
    public final String name;

    public NamedKey(String name, byte kind) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
