/*
 * Immutable row holding a label, a value and an optional group and detail, with equality over all
 * five fields and a toString that lists them.
 */
package unnamed;

public final class InfoRow {
   public final TaggedSet label;
   public final String value;
   public final InfoGroup group;
   public final String groupValue;
   public final String detail;

   public InfoRow(TaggedSet label, String value, InfoGroup group, String detail, int mask) {
      // Mask bits 4 and 16 leave out the group and the detail
      InfoGroup resolvedGroup = (mask & 4) != 0 ? null : group;
      String resolvedDetail = (mask & 0x10) != 0 ? null : detail;
      this.label = label;
      this.value = value;
      this.group = resolvedGroup;
      // groupValue is always set from value, so in every constructed row the two fields hold the
      // same string.
      this.groupValue = value;
      this.detail = resolvedDetail;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InfoRow)) {
         return false;
      } else {
         InfoRow row = (InfoRow) other;
         if (!Equality.areEqual(this.label, row.label)) {
            return false;
         } else if (!Equality.areEqual(this.value, row.value)) {
            // The group is compared by identity, the other fields through Equality.areEqual.
            return false;
         } else if (this.group != row.group) {
            return false;
         } else if (!Equality.areEqual(this.groupValue, row.groupValue)) {
            return false;
         } else {
            return Equality.areEqual(this.detail, row.detail);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash uses label.tag (its key) while equals compares whole labels, so equal labels must have
      // equal keys. A null label throws here.
      int result = this.label.tag.hashCode() * 31;
      String value = this.value;
      // Each step adds the next field's hash, 0 for null, and multiplies by 31, in label, value,
      // group, groupValue, detail order; int overflow wraps silently.
      result = (result + (value == null ? 0 : value.hashCode())) * 31;
      InfoGroup group = this.group;
      result = (result + (group == null ? 0 : group.hashCode())) * 31;
      String groupValue = this.groupValue;
      result = (result + (groupValue == null ? 0 : groupValue.hashCode())) * 31;
      String detail = this.detail;
      return result + (detail != null ? detail.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("InfoRow(label=");
      builder.append(this.label);
      builder.append(", value=");
      builder.append(this.value);
      builder.append(", group=");
      builder.append(this.group);
      builder.append(", groupValue=");
      builder.append(this.groupValue);
      builder.append(", detail=");
      builder.append(this.detail);
      builder.append(")");
      return builder.toString();
   }
}
