// Stand-in: Compose UI's CompositionLocalConsumerModifierNode (renamed): a modifier node that reads composition locals
// (ComposeSupport.currentValue).
package unnamed;

public interface LocalValueReader {
}
