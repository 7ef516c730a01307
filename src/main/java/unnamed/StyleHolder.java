package unnamed;

/** A character's style in the quote editor, as ValueSetterAction keeps them (CharStyle). */
public interface StyleHolder {
}
