/*
 * Value holder whose equality is set by its own Equivalence. Two instances are equal when their
 * equivalences are equal, their tags are equivalent under this one, and their states are equal.
 */
package unnamed;

public final class TaggedState {
   public final TagValue tag;
   public final Equivalence equivalence;
   public final StateValue state;

   public TaggedState(Equivalence equivalence, TagValue tag, StateValue state) {
      this.tag = tag;
      this.equivalence = equivalence;
      this.state = state;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TaggedState) {
            TaggedState that = (TaggedState) other;
            Equivalence otherEquivalence = that.equivalence;
            Equivalence equivalence = this.equivalence;
            if (ObjectUtils.areEqual(equivalence, otherEquivalence)
                  && equivalence.equivalent(this.tag, that.tag)
                  && ObjectUtils.areEqual(this.state, that.state)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      Equivalence equivalence = this.equivalence;
      // Hashing the tag through equivalence.hash keeps hashCode consistent with equals for tags
      // that are equivalent but not equal, as long as hash agrees with equivalent.
      int hash = equivalence.hashCode() * 31;
      hash = (equivalence.hash(this.tag) + hash) * 31;
      return this.state.hashCode() + hash;
   }
}
