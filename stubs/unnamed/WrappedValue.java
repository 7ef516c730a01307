// Stand-in: Compose foundation's FocusInteraction.Focus (renamed): the start of a focus interaction, which ZWrapper
// (its Unfocus) ends.
package unnamed;

public class WrappedValue implements MarkerInterface {
}
