package unnamed;

public final class KeyTypeInfo extends KeyTemplate {
   public final String typeUrl;
   public final OutputPrefixKind outputPrefixType;

   public KeyTypeInfo(String typeUrl, OutputPrefixKind outputPrefixType) {
      super();
      this.typeUrl = typeUrl;
      this.outputPrefixType = outputPrefixType;
   }

   @Override
   public final boolean isRaw() {
      // True for every output prefix type except RAW.
      return this.outputPrefixType != OutputPrefixKind.RAW;
   }

   @Override
   public final String toString() {
      // Shows the prefix type by its label.
      String var2 = this.outputPrefixType.label;
      return "(typeUrl=" + this.typeUrl + ", outputPrefixType=" + var2 + ")";
   }
}
