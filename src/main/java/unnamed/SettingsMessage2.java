/*
 * Message type registered with aj8 through a single default instance. Its s method answers request
 * codes with schema info, new instances, builders or that default. zzb holds presence bits that
 * setLabel sets and the has accessors test.
 */
package unnamed;

public final class SettingsMessage2 extends aj8 {
   private static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
   // Field names are read reflectively by the message schema.
   private int zzb;
   private int zzd;
   private rob zzf;
   private boolean zzg;
   private boolean zzh;
   private boolean zzi;
   private String zze = "";

   static {
      // Registers the default instance with aj8 when the class loads, before newBuilder can ask it
      // for a builder.
      aj8.o(SettingsMessage2.class, DEFAULT_INSTANCE);
   }

   public static ProcessorBase newBuilder() {
      return (ProcessorBase) DEFAULT_INSTANCE.j();
   }

   public final boolean isLocked() {
      return zzi;
   }

   public final void setLabel(String label) {
      // Sets bit 2 to mark the label present; hasCount tests bit 1 and hasFlags tests bit 0x20.
      zzb |= 2;
      this.zze = label;
   }

   @Override
   public final Object s(int i) {
      // Request codes are shifted down by one. Code 3 yields schema info, 4 a new message, 5 a
      // builder, 6 the default instance and 7 the aj8.m result; any other code yields null.
      int method = i - 1;
      if (method != 2) {
         if (method != 3) {
            if (method != 4) {
               if (method != 5) {
                  if (method != 6) {
                     return null;
                  }
                  return aj8.m(SettingsMessage2.class);
               }
               return SettingsMessage2.DEFAULT_INSTANCE;
            }
            return new ProcessorBase(SettingsMessage2.DEFAULT_INSTANCE);
         }
         return new SettingsMessage2();
      }
      Object[] fields = {"", "", "", "", "", "", ""};
      SettingsMessage2 defaultInstance = SettingsMessage2.DEFAULT_INSTANCE;
      return new ProtoMessageInfo(defaultInstance,
              "",
              fields);
   }

   public final boolean hasCount() {
      return (zzb & 1) != 0;
   }

   public final int getCount() {
      return zzd;
   }

   public final String getLabel() {
      return zze;
   }

   public final rob getDetails() {
      rob details = this.zzf;
      // An unset zzf yields rob.B() instead of null.
      return details == null ? rob.B() : details;
   }

   public final boolean isActive() {
      return zzg;
   }

   public final boolean isPinned() {
      return zzh;
   }

   public final boolean hasFlags() {
      return (zzb & 0x20) != 0;
   }
}
