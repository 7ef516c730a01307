package unnamed;

/** Part of the Compose UI stand-in (Android's Compose UI is not served here): the alignment lines a layout node collects from its children. */
public class Collector {
}
