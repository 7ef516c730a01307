// Stand-in: the typed keys that ValueMap holds, under the project's renamed name.
package unnamed;

public final class TypeKeys {
    private TypeKeys() {
    }

    public static final TypeKey listKey = new TypeKey("list");
}
