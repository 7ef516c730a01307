package unnamed;

/** Part of the Compose UI stand-in: Compose foundation's GridCells, how a lazy grid splits its width into columns. */
public interface CellSpec {
}
