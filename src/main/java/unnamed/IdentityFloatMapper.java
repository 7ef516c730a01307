/*
 * A Session whose mapFloat returns its input unchanged.
 */
package unnamed;

public final class IdentityFloatMapper implements Session {
    @Override // unnamed.Session
    public final float mapFloat(float x) {
        return x;
    }
}
