/*
 * Value pair of a Uri and a boolean, equal only to another UriFlagPair with an equal uri and the
 * same flag.
 */
package unnamed;

import android.net.Uri;

public final class UriFlagPair {
    public final Uri uri;
    public final boolean flag;

    /**
     * The constructor takes the flag first, the reverse of the field order, so check argument
     * order at call sites.
     */
    public UriFlagPair(boolean flag, Uri uri) {
        this.uri = uri;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            Class<?> otherClass = other != null ? other.getClass() : null;
            // Compares exact classes rather than using instanceof. A null argument yields a null
            // class and the method returns false.
            if (UriFlagPair.class.equals(otherClass)) {
                other.getClass();
                UriFlagPair pair = (UriFlagPair) other;
                // uri must be non-null, because both equals and hashCode call methods on it and
                // would throw NullPointerException otherwise.
                if (this.uri.equals(pair.uri) && this.flag == pair.flag) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes uri.hashCode() * 31 plus Boolean.hashCode(flag), which is 1231 for true and
        // 1237 for false.
        return Boolean.hashCode(this.flag) + (this.uri.hashCode() * 31);
    }
}
