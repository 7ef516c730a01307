package unnamed;

/**
 * One of the app's renamed names of Compose foundation's Indication (how a press shows; the tree draws none), as an
 * IndicationNodeFactory: a creates the node that shows it for an interaction source.
 */
public interface i23 {
    ci1 a(cf4 interactionSource);
}
