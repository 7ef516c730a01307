package unnamed;

/** Stand-in: a layout's measure policy under another of the app's renamed names (MeasurePolicy implements it). */
public interface RememberedScope {
}
