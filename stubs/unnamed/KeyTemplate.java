// Stand-in: the crypto library's key parameters base as KeyTemplateData extends it: whether a key's output carries a prefix.
package unnamed;

public abstract class KeyTemplate {
    public abstract boolean isRaw();
}
