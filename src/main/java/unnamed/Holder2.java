/*
 * Wraps one Cipher2 reference, fixed at construction.
 */
package unnamed;

public final class Holder2 {
    public final Cipher2 delegate;

    public Holder2(Cipher2 cipher, int initialValue) {
        this.delegate = cipher;
    }
}
