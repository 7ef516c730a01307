/*
 * Immutable pair of a type URL and an output prefix kind, whose toString prints both, showing the
 * prefix kind by its label field.
 */
package unnamed;

public final class KeyTemplateData extends KeyTemplate {
    public final String typeUrl;
    public final OutputPrefixKind outputPrefixType;

    public KeyTemplateData(String typeUrl, OutputPrefixKind outputPrefixType) {
        this.typeUrl = typeUrl;
        this.outputPrefixType = outputPrefixType;
    }

    @Override
    public final boolean isRaw() {
        return this.outputPrefixType != OutputPrefixKind.RAW;
    }

    @Override
    public final String toString() {
        String str = this.outputPrefixType.label;
        return Strings.concat("(typeUrl=", this.typeUrl, ", outputPrefixType=", str, ")");
    }
}
