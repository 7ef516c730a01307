package unnamed;

/** A choice of a settings menu under its other name (StatusPosition is one): its position among the choices. */
public interface ChoiceKind {
    int ordinal();
}
