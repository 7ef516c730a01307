// Stand-in: the library callbacks that MultiTypeHolder overrides besides its named roles (a cipher
// that picks its primitive by input length, a duplicate limiter over a linked set, a Compose saver,
// an item-identity check), declared together as the holder implements them.
package unnamed;

import java.security.GeneralSecurityException;

public interface ValuePolicy {
  byte[] transform(byte[] data, int mode) throws GeneralSecurityException;

  void limitDuplicates(LinkedSetView view);

  Object apply(SaverContext context, Object value);

  boolean isSameEntity(Object first, Object second);
}
