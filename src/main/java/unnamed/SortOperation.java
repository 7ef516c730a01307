/*
 * A sort step named "sort" that holds ordered sort keys. apply turns the keys into a sequence
 * matched through a TaggedDispatcher. transform returns the list sorted with a SortComparator over
 * those keys. describe prints the step as sort(...) with the keys comma-joined by SortJoiner.
 * Equality compares the keys element by element, then the label.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class SortOperation extends SortBase {
   public static final SortOperation DEFAULT;
   public final SortKey[] keys;

   public SortOperation(SortKey[] keys, Label tag) {
      super("sort", tag);
      // A null keys array or a null tag throws NullPointerException here.
      keys.getClass();
      tag.getClass();
      this.keys = keys;
   }

   @Override
   public final Sequence apply(Query n) {
      Sequence keySequence = CollectionUtils.asSequence(this.keys);
      TaggedDispatcher dispatcher = new TaggedDispatcher(n, (byte) 14);
      return new MatchSequence(keySequence, dispatcher);
   }

   @Override
   public final String describe() {
      StringBuilder builder = (new StringBuilder(this.name)).append('(');
      SortJoiner joiner = new SortJoiner((byte) 10);
      String joined = CollectionUtils.joinToString(this.keys, ",", null, null,
            joiner, 30);
      return ComposeSetter.appendAndClose(builder, joined, ')');
   }

   @Override
   public final List transform(MessageHelpers u, List list) {
      list.getClass();
      return CollectionUtils2.sortedWith(list, new SortComparator(this.keys, u));
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof SortOperation) {
            SortOperation other = (SortOperation)o;
            SortKey[] otherKeys = other.keys;
            if (!Arrays.equals(this.keys, otherKeys)) {
               return false;
            }

            if (!ObjectUtils.areEqual(this.label, other.label)) {
               return false;
            }

            return true;
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The label adds the constant hash of SortDefaults.LABEL. Steps that differ only in label
      // therefore share a hash, while equals still tells them apart.
      int hash = Arrays.hashCode(this.keys) * 31;
      this.label.getClass();
      return SortDefaults.LABEL.hashCode() + hash;
   }

   static {
      // DEFAULT sorts by SortField.PRIMARY, ascending, with Label.DEFAULT.
      SortKey[] defaultKeys = new SortKey[1];
      SortField field = SortField.PRIMARY;
      field.getClass();
      defaultKeys[0] = new SortKey(field, SortOrder.ASCENDING);
      DEFAULT = new SortOperation(defaultKeys, Label.DEFAULT);
   }
}
