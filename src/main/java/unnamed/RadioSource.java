/*
 * An immutable radio source made of four strings, with equality, hashing and toString based on all
 * four fields. Every field must be non-null, because equals and hashCode dereference each one.
 */
package unnamed;

public final class RadioSource {
    public final String file;
    public final String id;
    public final String name;
    public final String url;

    public RadioSource(String id, String name, String url, String file) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.file = file;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; otherwise the other object must be a
        // RadioSource with all four fields equal.
        if (this != other) {
            return other instanceof RadioSource && this.id.equals(((RadioSource) other).id) && this.name.equals(((RadioSource) other).name) && this.url.equals(((RadioSource) other).url) && this.file.equals(((RadioSource) other).file);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the id, name and url hashes with multiplier 31 and adds the file hash; it uses the
        // same fields as equals, so equal sources hash alike.
        return this.file.hashCode() + ActionRunner.mixHash(ActionRunner.mixHash(this.id.hashCode() * 31, 31, this.name), 31, this.url);
    }

    @Override
    public final String toString() {
        return Strings.finishString(ComposeSetter.startBuilder("RadioSource(id=", this.id, ", name=", this.name, ", url="), this.url, ", file=", this.file, ")");
    }

}
