package unnamed;

import java.util.regex.Pattern;

public final class KeyHolder {
   public static KeyHolder instance;
   // Accepts a 39-character key that starts with 'A'.
   public static final Pattern pattern = Pattern.compile("\\AA[\\w-]{38}\\z");
   public final xo2 storage;

   public KeyHolder(xo2 storage) {
      super();
      this.storage = storage;
   }
}
