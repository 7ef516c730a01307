package unnamed;

/** One of the app's renamed names of Compose foundation's Arrangement.Horizontal (Arrangement implements it). */
public interface RowArrangement {
}
