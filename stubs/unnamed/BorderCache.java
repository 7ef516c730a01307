package unnamed;

/** Part of the Compose UI stand-in: what a border node keeps between draws (its path). */
public class BorderCache {
}
