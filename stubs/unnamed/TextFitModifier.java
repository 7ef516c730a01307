package unnamed;

/** Part of the Compose UI stand-in: the text's fit-to-its-cell modifier (kept on the chain; the tree does no layout). */
public final class TextFitModifier implements Modifier {
    @Override
    public Element find(String kind) {
        return "fit".equals(kind) ? new Element("fit", Boolean.TRUE) : null;
    }
}
