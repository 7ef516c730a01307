// Stand-in for the crypto library's two block-size cipher primitives that MultiTypeHolder's
// cipher role chooses between by input length (at most 64 bytes: SmallCipher, else LargeCipher).
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

public interface SmallCipher {
  byte[] transform(byte[] data, int mode)
      throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
          BadPaddingException, IllegalBlockSizeException, ShortBufferException;
}

interface LargeCipher {
  byte[] transform(byte[] data, int mode)
      throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
          BadPaddingException, IllegalBlockSizeException, ShortBufferException;
}
