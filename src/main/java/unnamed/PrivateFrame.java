/*
 * Value object that pairs an owner string with a byte payload, tagged "PRIV" through its NamedItem
 * superclass. Equality and hashing cover the owner and the array contents but not the tag, and
 * toString prints the tag and owner without the data.
 */
package unnamed;

import java.util.Arrays;

public final class PrivateFrame extends NamedItem {
    public final byte[] data;
    public final String owner;

    public PrivateFrame(byte[] data, String owner) {
        super("PRIV");
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The exact class comparison rejects subclasses, and the owner must be non-null or
            // equals throws.
            if (obj != null && PrivateFrame.class == obj.getClass()) {
                PrivateFrame privateFrame = (PrivateFrame) obj;
                if (this.owner.equals(privateFrame.owner) && Arrays.equals(this.data, privateFrame.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines 527 = 17 × 31 plus the owner hash, times 31, with the array's content hash, so
        // equal arrays in different instances hash alike.
        return Arrays.hashCode(this.data) + ((this.owner.hashCode() + 527) * 31);
    }

    @Override
    public final String toString() {
        // text is inherited from NamedItem and holds the tag passed to super.
        String id = this.text;
        String ownerName = this.owner;
        return Strings.build(new StringBuilder(ownerName.length() + id.length() + 8), id, ": owner=", ownerName);
    }
}
