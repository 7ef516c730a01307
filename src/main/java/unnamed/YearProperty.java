/*
 * Mutable property object for BookInfo's year: get and set cast the receiver to BookInfo, set
 * casts the value to Integer, and one INSTANCE is built statically.
 */
package unnamed;

public final class YearProperty extends MutablePropertyRef {
   public static final YearProperty INSTANCE;

   @Override
   public final Object get(Object receiver) {
      return ((BookInfo) receiver).getYear();
   }

   @Override
   public final void set(Object receiver, Object value) {
      ((BookInfo) receiver).setYear((Integer) value);
   }

   public YearProperty(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }

   static {
      INSTANCE = new YearProperty(BookInfo.class, "year", "getYear()Ljava/lang/Integer;", 0);
   }
}
