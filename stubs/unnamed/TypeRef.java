// Stand-in for kotlin's KClass as a type token (renamed TypeRef): the Java class it stands for.
package unnamed;

public final class TypeRef {
    public final Class<?> type;

    public TypeRef(Class<?> type) {
        this.type = type;
    }
}
