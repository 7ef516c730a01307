/*
 * Lite protobuf message that holds three HPKE algorithm choices, KEM, KDF and AEAD, each stored as
 * its int number. The static apply methods write a field from an enum value and refuse
 * UNRECOGNIZED. The getters map the stored number back to an enum constant, falling back to
 * UNRECOGNIZED for numbers they do not know. dynamicMethod and the static block connect the class
 * to GeneratedMessageLite, which supplies instances, builders and the shared default instance.
 */
package unnamed;

public final class HpkeParams extends GeneratedMessageLite {
   private static final HpkeParams DEFAULT_INSTANCE = new HpkeParams();
   private int kem_;
   private int kdf_;
   private int aead_;

   /**
    * Stores kdf.value. UNRECOGNIZED has no number to store, so it goes to
    * ProtoChecks.throwUnrecognized instead and the field is left unchanged; the other apply
    * methods follow the same rule.
    */
   public static void applyKdf(HpkeParams params, HpkeKdf kdf) {
      if (kdf == HpkeKdf.UNRECOGNIZED) {
         ProtoChecks.throwUnrecognized();
         throw null;
      }
      params.kdf_ = kdf.value;
   }

   public static void applyKem(HpkeParams params, HpkeKem kem) {
      if (kem == HpkeKem.UNRECOGNIZED) {
         ProtoChecks.throwUnrecognized();
         throw null;
      }
      params.kem_ = kem.value;
   }

   public static void applyAead(HpkeParams params, HpkeAead aead) {
      if (aead == HpkeAead.UNRECOGNIZED) {
         ProtoChecks.throwUnrecognized();
         throw null;
      }
      params.aead_ = aead.value;
   }

   public final HpkeKem getKem() {
      HpkeKem kem;
      // Numbers 0 to 7 map to constants. For example, kem_ = 9 takes the default branch, which
      // gives null and then UNRECOGNIZED rather than an exception.
      switch (this.kem_) {
         case 0:
            kem = HpkeKem.KEM_UNKNOWN;
            break;
         case 1:
            kem = HpkeKem.DHKEM_X25519_HKDF_SHA256;
            break;
         case 2:
            kem = HpkeKem.DHKEM_P256_HKDF_SHA256;
            break;
         case 3:
            kem = HpkeKem.DHKEM_P384_HKDF_SHA384;
            break;
         case 4:
            kem = HpkeKem.DHKEM_P521_HKDF_SHA512;
            break;
         case 7:
            kem = HpkeKem.ML_KEM1024;
            break;
         case 5:
            kem = HpkeKem.X_WING;
            break;
         case 6:
            kem = HpkeKem.ML_KEM768;
            break;
         default:
            kem = null;
      }

      HpkeKem result = kem;
      if (kem == null) {
         result = HpkeKem.UNRECOGNIZED;
      }

      return result;
   }

   public final HpkeKdf getKdf() {
      HpkeKdf kdf;
      switch (this.kdf_) {
         case 0:
            kdf = HpkeKdf.KDF_UNKNOWN;
            break;
         case 1:
            kdf = HpkeKdf.HKDF_SHA256;
            break;
         case 2:
            kdf = HpkeKdf.HKDF_SHA384;
            break;
         case 3:
            kdf = HpkeKdf.HKDF_SHA512;
            break;
         default:
            kdf = null;
      }

      HpkeKdf result = kdf;
      if (kdf == null) {
         result = HpkeKdf.UNRECOGNIZED;
      }

      return result;
   }

   public final HpkeAead getAead() {
      HpkeAead aead;
      switch (this.aead_) {
         case 0:
            aead = HpkeAead.AEAD_UNKNOWN;
            break;
         case 1:
            aead = HpkeAead.AES_128_GCM;
            break;
         case 2:
            aead = HpkeAead.AES_256_GCM;
            break;
         case 3:
            aead = HpkeAead.CHACHA20_POLY1305;
            break;
         default:
            aead = null;
      }

      HpkeAead result = aead;
      if (aead == null) {
         result = HpkeAead.UNRECOGNIZED;
      }

      return result;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // The argument is shifted down by one. Method 3 returns the message info, 4 a new empty
      // message, 5 a builder on the default instance and 6 the default instance itself; any other
      // value returns null.
      switch (method - 1) {
         case 2:
            Object[] objects = new Object[]{"", "", ""};
            return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new HpkeParams();
         case 4:
            return new HpkeParamsBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            return null;
      }
   }

   public static HpkeParams getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static HpkeParamsBuilder newBuilder() {
      // The result of createBuilder is cast to HpkeParamsBuilder, the type dynamicMethod returns
      // for its builder case.
      return (HpkeParamsBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   static {
      // Runs after the DEFAULT_INSTANCE initializer above, so the registered instance is never
      // null.
      registerDefaultInstance(HpkeParams.class, DEFAULT_INSTANCE);
   }
}
