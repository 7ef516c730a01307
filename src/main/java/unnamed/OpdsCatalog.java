/*
 * Immutable value type for one catalog entry: id, title, URL, subtitle, optional language and icon
 * URL, and a custom flag. Equality, hashing and the text form cover all seven fields.
 * getDisplayTitle derives a label from them, while the mask constructor and copy$default fill in
 * defaults before calling the full constructor.
 */
package unnamed;

public final class OpdsCatalog {
    public final String catalogId;
    public final String title;
    public final String catalogUrl;
    public final String subtitle;
    public final String language;
    public final String iconUrl;
    public final boolean isCustom;

    /**
     * A non-blank title wins; otherwise the host parsed from catalogUrl is used, and if no host is
     * found the raw URL itself is returned.
     */
    public final String getDisplayTitle() {
        String current = this.title;
        if (StringUtils.isBlank(current)) {
            RegexPattern regexPattern = UrlNormalizer.URL_PATTERN;
            String url = this.catalogUrl;
            current = UrlNormalizer.getHost(url);
            if (current == null) {
                return url;
            }
        }
        return current;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OpdsCatalog)) return false;
        OpdsCatalog opdsCatalog = (OpdsCatalog) other;
        if (!ObjectUtils.equal(this.catalogId, opdsCatalog.catalogId)) return false;
        if (!ObjectUtils.equal(this.title, opdsCatalog.title)) return false;
        if (!ObjectUtils.equal(this.catalogUrl, opdsCatalog.catalogUrl)) return false;
        if (!ObjectUtils.equal(this.subtitle, opdsCatalog.subtitle)) return false;
        if (!ObjectUtils.equal(this.language, opdsCatalog.language)) return false;
        if (!ObjectUtils.equal(this.iconUrl, opdsCatalog.iconUrl)) return false;
        return this.isCustom == opdsCatalog.isCustom;
    }

    @Override
    public final int hashCode() {
        int result;
        // catalogId, title, catalogUrl and subtitle are hashed without a null check, so each must
        // be non-null here; a null language or iconUrl contributes 0.
        int currentHash = (this.catalogId.hashCode() * 31) + this.title.hashCode();
        int shifted = currentHash * 31;
        String url = this.catalogUrl;
        int hashCode = (((shifted + url.hashCode()) * 31) + this.subtitle.hashCode()) * 31;
        String lang = this.language;
        if (lang == null) {
            result = 0;
        } else {
            result = lang.hashCode();
        }
        int withLanguage = (hashCode + result) * 31;
        String icon = this.iconUrl;
        return Boolean.hashCode(this.isCustom) + ((withLanguage + (icon == null ? 0 : icon.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = ComposeSetter.newBuilder("OpdsCatalog(id=", this.catalogId, ", title=", this.title, ", url=");
        ComposeSetter.appendAll(builder, this.catalogUrl, ", subtitle=", this.subtitle, ", lang=");
        ComposeSetter.appendAll(builder, this.language, ", icon=", this.iconUrl, ", custom=");
        return DataClassSupport.appendAndClose(")", builder, this.isCustom);
    }

    public OpdsCatalog(String catalogId, String title, String catalogUrl, String subtitle, String language, String iconUrl, boolean isCustom) {
        // getClass() acts as the null check: a null title, catalogUrl or subtitle throws
        // NullPointerException, while catalogId, language and iconUrl may be null.
        title.getClass();
        catalogUrl.getClass();
        subtitle.getClass();
        this.catalogId = catalogId;
        this.title = title;
        this.catalogUrl = catalogUrl;
        this.subtitle = subtitle;
        this.language = language;
        this.iconUrl = iconUrl;
        this.isCustom = isCustom;
    }

    /**
     * Bit 16 nulls language, bit 32 nulls iconUrl, and bit 64 set makes isCustom false while clear
     * makes it true; e.g. mask 48 drops both language and icon and marks the entry custom.
     */
    public OpdsCatalog(String catalogId, String title, String catalogUrl, String subtitle, String language, String iconUrl, int mask) {
        this(catalogId, title, catalogUrl, subtitle, (mask & 16) != 0 ? null : language, (mask & 32) != 0 ? null : iconUrl, (mask & 64) == 0);
    }

    /**
     * Only bit 4 is read, and it replaces the passed catalogUrl with the source's; title, subtitle
     * and iconUrl always come from the arguments, while id, language and custom flag are copied,
     * and a null source id throws at the check below.
     */
    public static OpdsCatalog copy$default(OpdsCatalog opdsCatalog, String title, String catalogUrl, String subtitle, String iconUrl, int mask) {
        if ((mask & 4) != 0) {
            catalogUrl = opdsCatalog.catalogUrl;
        }
        String catalogId = opdsCatalog.catalogId;
        catalogId.getClass();
        title.getClass();
        catalogUrl.getClass();
        subtitle.getClass();
        return new OpdsCatalog(catalogId, title, catalogUrl, subtitle, opdsCatalog.language, iconUrl, opdsCatalog.isCustom);
    }
}
