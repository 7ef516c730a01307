package unnamed;

public final class KeyTypeInfo extends ylb {
   public final String typeUrl;
   public final fza outputPrefixType;

   public KeyTypeInfo(String typeUrl, fza outputPrefixType) {
      super();
      this.typeUrl = typeUrl;
      this.outputPrefixType = outputPrefixType;
   }

   @Override
   public final boolean a() {
      // True for every output prefix type except fza.J.
      return this.outputPrefixType != fza.J;
   }

   @Override
   public final String toString() {
      // Shows the prefix type by its b field.
      String var2 = this.outputPrefixType.b;
      return "(typeUrl=" + this.typeUrl + ", outputPrefixType=" + var2 + ")";
   }
}
