/*
 * Five-part URI value whose equals, hashCode and toString all use the same fields. Path is the
 * only part treated as non-null; the other parts may be null and are then left out of toString.
 */
package unnamed;

public final class UriReference {
    public final String authority;
    public final String fragment;
    public final String path;
    public final String query;
    public final String scheme;

    public final boolean equals(Object it) {
        if (this != it) {
            if (it instanceof UriReference) {
                UriReference uriReference = (UriReference) it;
                // Null-aware comparison for the optional parts. Path uses equals directly, so a
                // null path in this object throws.
                if (ObjectUtils.equalsNullable(this.scheme, uriReference.scheme) && ObjectUtils.equalsNullable(this.authority, uriReference.authority) && this.path.equals(uriReference.path) && ObjectUtils.equalsNullable(this.query, uriReference.query) && ObjectUtils.equalsNullable(this.fragment, uriReference.fragment)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        int str2 = 0;
        String str = this.scheme;
        int hc1 = (str != null ? str.hashCode() : 0) * 31;
        String str3 = this.authority;
        if (str3 != null) {
            str2 = str3.hashCode();
        }
        // Each part's hash is added and the running total multiplied by 31 before the next part,
        // with null parts adding 0. The path step is delegated to combineHash.
        int hashPath = ActionRunner.combineHash((hc1 + str2) * 31, 31, this.path);
        String str4 = this.query;
        int hashQuery = ((hashPath + (str4 != null ? str4.hashCode() : 0)) * 31);
        String str5 = this.fragment;
        return hashQuery + (str5 != null ? str5.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();

        String str = this.scheme;
        if (str != null) {
            builder.append(str);
            builder.append(':');
        }

        String str2 = this.authority;
        if (str2 != null) {
            builder.append("//");
            builder.append(str2);
        }

        builder.append(this.path);
        String str3 = this.query;
        if (str3 != null) {
            builder.append('?');
            builder.append(str3);
        }

        String str4 = this.fragment;
        if (str4 != null) {
            builder.append('#');
            builder.append(str4);
        }

        return builder.toString();
    }

    public UriReference(String scheme, String authority, String path, String query, String fragment) {

        this.scheme = scheme;
        this.authority = authority;
        this.path = path;
        this.query = query;
        this.fragment = fragment;
    }

    /**
     * Bits of i pick which fields come from uriComponents instead of the arguments: 1 scheme, 4
     * path, 8 query and 16 fragment. Authority is always taken from uriComponents. With i = 9, the
     * original scheme and query are kept and the given path and fragment are used.
     */
    public static UriReference copy(UriReference uriComponents, String scheme, String path, String query, String fragment, int i) {

        if ((i & 1) != 0) scheme = uriComponents.scheme;
        String authority = uriComponents.authority;
        if ((i & 4) != 0) path = uriComponents.path;
        if ((i & 8) != 0) query = uriComponents.query;
        if ((i & 16) != 0) fragment = uriComponents.fragment;

        // Throws NullPointerException when the chosen path is null, before any object is built.
        path.getClass();
        return new UriReference(scheme, authority, path, query, fragment);
    }
}
