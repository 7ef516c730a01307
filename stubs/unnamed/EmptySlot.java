// Stand-in: the type of the Compose runtime's Composer.Empty marker under another renamed name (pp5 is one).
package unnamed;

public interface EmptySlot {
}
