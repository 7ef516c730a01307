package unnamed;

/** Stand-in: the composition locals map a layout node is given, under another of the app's renamed names (CompositionLocals implements it). */
public interface LocalValues {
}
