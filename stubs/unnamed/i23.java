package unnamed;

/** One of the app's renamed names of Compose foundation's Indication (how a press shows; the tree draws none). */
public interface i23 {
}
