/*
 * Wraps a SparseBooleanArray of checked flags. equals and hashCode both delegate to that array, so
 * two states compare exactly as their arrays do.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class CheckedItemState {
   public final SparseBooleanArray checked;

   public CheckedItemState(SparseBooleanArray checked) {
      this.checked = checked;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CheckedItemState)) {
         return false;
      } else {
          CheckedItemState other = (CheckedItemState)o;
          return this.checked.equals(other.checked);
      }
   }

   @Override
   public int hashCode() {
      return this.checked.hashCode();
   }
}
