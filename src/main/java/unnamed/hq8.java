/*
 * Picture item tagged "APIC" that holds a MIME type, an optional description, a picture type and
 * the image bytes. populateMetadata passes only the bytes and the type on to the builder. Equality
 * requires the exact class and compares the bytes by content.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class hq8 extends NamedItem {
    public final String mimeType;
    public final String description;
    public final short pictureType;
    public final byte[] pictureData;

    public hq8(int pictureType, String mimeType, String description, byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        // Stored as a short, so only the low 16 bits of pictureType remain.
        this.pictureType = (short) pictureType;
        this.pictureData = pictureData;
    }

    @Override
    public final void populateMetadata(MetadataBuilder builder) {
        builder.setArtwork(this.pictureData, this.pictureType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && hq8.class == obj.getClass()) {
            hq8 other = (hq8) obj;
            return this.pictureType == other.pictureType && this.mimeType.equals(other.mimeType) && Objects.equals(this.description, other.description) && Arrays.equals(this.pictureData, other.pictureData);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int mimeTypeHash = this.mimeType.hashCode();
        String description = this.description;
        int descriptionHash = description != null ? description.hashCode() : 0;
        // 527 is 17 * 31, the usual starting seed. It is folded with the type, MIME type and
        // description before the array hash is added.
        int result = (((this.pictureType + 527) * 31 + mimeTypeHash) * 31 + descriptionHash) * 31;
        return Arrays.hashCode(this.pictureData) + result;
    }

    @Override
    public final String toString() {
        String id = this.text;
        String mimeType = this.mimeType;
        String description = this.description;
        // 11 and 14 are the lengths of the two literal labels. String.valueOf counts a null
        // description as the four letters of "null". The picture type and bytes are not printed.
        StringBuilder builder = new StringBuilder(id.length() + 11 + mimeType.length() + 14 + String.valueOf(description).length());
        TextConcat.appendParts(builder, id, ": mimeType=", mimeType, ", description=");
        return builder.append(description).toString();
    }
}
