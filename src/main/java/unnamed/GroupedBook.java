/*
 * Value object of three strings that is compared, hashed and printed field by field.
 */
package unnamed;

public final class GroupedBook {

    public final String name;
    public final String one;
    public final String value;

    /**
     * The first argument becomes value and may be null. The second and third become name and one
     * and must not be null, since getClass throws NullPointerException on them.
     */
    public GroupedBook(String str, String str2, String str3) {
        str2.getClass();
        str3.getClass();
        this.value = str;
        this.name = str2;
        this.one = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupedBook)) {
            return false;
        }
        GroupedBook groupedBook = (GroupedBook) obj;
        return ObjectUtils.areEqual(this.value, groupedBook.value) && ObjectUtils.areEqual(this.name, groupedBook.name) && ObjectUtils.areEqual(this.one, groupedBook.one);
    }

    public final int hashCode() {
        String str = this.value;
        // Uses the same three fields as equals, so equal objects hash alike. A null value
        // contributes 0 before it is multiplied by 31 and mixed with name.
        return this.one.hashCode() + ActionRunner.mixHash((str == null ? 0 : str.hashCode()) * 31, 31, this.name);
    }

    public final String toString() {
        String str = this.value;
        String str2 = this.name;
        String str3 = this.one;
        StringBuilder sbM = ComposeSetter.startBuilder("GroupedBook(value=", str, ", name=", str2, ", one=");
        return ComposeSetter.finishBuilder(sbM, str3, ")");
    }
}
