/*
 * Immutable value made of a name, a count and an optional letter, where equality, hashing and the
 * text form are all derived from those three fields.
 */
package unnamed;

public final class MetaGroup {
    public final int count;
    public final String letter;
    public final String name;

    public MetaGroup(int count, String name, String letter) {
        // getClass() is called only so that a null name throws NullPointerException at
        // construction; letter may be null.
        name.getClass();
        this.name = name;
        this.count = count;
        this.letter = letter;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetaGroup)) {
            return false;
        }
        MetaGroup other = (MetaGroup) obj;
        if (!ObjectUtils.areEqual(this.name, other.name)) {
            return false;
        }
        return this.count == other.count && ObjectUtils.areEqual(this.letter, other.letter);
    }

    public final int hashCode() {
        int hash = ActionRunner.combineHash(this.count, this.name.hashCode() * 31, 31);
        String letter = this.letter;
        // A null letter adds 0 to the hash, so hashCode never dereferences it.
        return hash + (letter == null ? 0 : letter.hashCode());
    }

    public final String toString() {
        String name = this.name;
        int count = this.count;
        return ComposeSetter.concat(EnumUtils.describe(count, "MetaGroup(name=", name, ", count=", ", letter="), this.letter, ")");
    }
}
