/*
 * Decodes Protocol Buffers wire-format values from a slice of a byte array, moving bufferPos
 * forward as each value is read. Every read is bounded by limit, the smaller of the slice's end
 * and currentLimit, which is the innermost length set by pushLimit. popLimit restores the outer
 * limit, so pushLimit and popLimit calls must nest in pairs. Tags from readTag drive skipField,
 * and group ends are matched through lastTag. Varints use unrolled fast paths when enough bytes
 * remain and byte-by-byte checks otherwise; most errors are reported through
 * ThrowHelper.throwInvalidMessage.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class ByteArrayCodedInput extends CodedInput {

   /**
    * The caller's array, stored without copying, so changes to it during parsing change what is
    * read.
    */
   public final byte[] buffer;

   /**
    * Absolute index of the next byte to read in buffer, not an offset from bufferStart.
    */
   public int bufferPos;

   /**
    * Effective read end, min(currentLimit, bufferEnd), recomputed on every pushLimit and popLimit.
    */
   public int limit;

   /**
    * Absolute end position of the innermost pushed limit; Integer.MAX_VALUE means no limit is set.
    */
   public int currentLimit = Integer.MAX_VALUE;

   /**
    * Index of the slice's first byte, subtracted from bufferPos to count the bytes read.
    */
   public final int bufferStart;

   public final int bufferEnd;

   /**
    * The most recent tag from readTag, set to 0 once the input is at its end; checkLastTagWas
    * compares against it.
    */
   public int lastTag;

   /**
    * The slice is bytes[off, off + len). Reading starts at off with no pushed limit.
    */
   public ByteArrayCodedInput(byte[] bytes, int off, int len) {
      super(0);
      this.buffer = bytes;
      this.bufferEnd = len + off;
      this.limit = this.bufferEnd;
      this.bufferPos = off;
      this.bufferStart = off;
   }

   @Override
   public final int readInt32() {
      return this.readRawVarint32();
   }

   @Override
   public final int readFixed32() {
      return this.readRawLittleEndian32();
   }

   @Override
   public final long readFixed64() {
      return this.readRawLittleEndian64();
   }

   @Override
   public final int readSInt32() {
      // Zigzag decoding maps 0, 1, 2, 3, 4 to 0, -1, 1, -2, 2. For 3, (3 >>> 1) is 1 and -(3 & 1)
      // is -1, and 1 ^ -1 gives -2.
      int value = this.readRawVarint32();
      return value >>> 1 ^ -(value & 1);
   }

   /**
    * Sets a limit byteLimit bytes past the current position and returns the old limit for the
    * matching popLimit. For example, with bufferPos 10 and currentLimit 50, pushLimit(20) sets
    * currentLimit to 30 and returns 50. pushLimit(45) would end at 55, past the enclosing limit,
    * and is rejected.
    */
   @Override
   public final int pushLimit(int byteLimit) {
      if (byteLimit < 0) {
         ThrowHelper.throwInvalidMessage("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
         return 0;
      } else {
         int pos = this.bufferPos;
         int newLimit = pos + byteLimit;
         // A negative sum means pos + byteLimit overflowed int. It is then capped at
         // Integer.MAX_VALUE unless byteLimit exceeds the room left after the bytes already read.
         if (newLimit < 0) {
            int totalRead = pos - this.bufferStart;
            newLimit = Integer.MAX_VALUE;
            if (byteLimit > Integer.MAX_VALUE - totalRead) {
               ThrowHelper.throwInvalidMessage("Protocol message was too large.  May be malicious.  Use CodedInputStream.setSizeLimit() to increase the size limit. If reading multiple messages, consider resetting the counter between each message using CodedInputStream.resetSizeCounter().");
               return 0;
            }
         }

         int oldLimit = this.currentLimit;
         // A nested limit may shrink the enclosing one but never extend it.
         if (newLimit <= oldLimit) {
            this.currentLimit = newLimit;
            int end = this.bufferEnd;
            // Capping at bufferEnd keeps reads inside the slice even when the declared length runs
            // past it.
            this.limit = newLimit > end ? end : newLimit;
            return oldLimit;
         } else {
            ThrowHelper.throwInvalidMessage("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
            return 0;
         }
      }
   }

   @Override
   public final void popLimit(int oldLimit) {
      // Expects the value returned by the matching pushLimit; any other value changes the readable
      // range without checks.
      this.currentLimit = oldLimit;
      int end = this.bufferEnd;
      this.limit = oldLimit > end ? end : oldLimit;
   }

   @Override
   public final long readSInt64() {
      long value = this.readRawVarint64();
      return value >>> 1 ^ -(value & 1L);
   }

   /**
    * Returns -1 when no limit is pushed. Otherwise it returns the bytes left before currentLimit,
    * which can exceed what remains in the slice.
    */
   @Override
   public final int getBytesUntilLimit() {
      int limit = this.currentLimit;
      return limit == Integer.MAX_VALUE ? -1 : limit - this.bufferPos;
   }

   /**
    * True at the end of the slice or of the current pushed limit, whichever comes first.
    */
   @Override
   public final boolean isAtEnd() {
      return this.bufferPos == this.limit;
   }

   @Override
   public final int readEnum() {
      return this.readRawVarint32();
   }

   @Override
   public final int getTotalBytesRead() {
      return this.bufferPos - this.bufferStart;
   }

   @Override
   public final void skipRawBytes(int size) {
      if (size < 0) {
         ThrowHelper.throwInvalidMessage("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
      } else {
         int end = this.limit;
         int pos = this.bufferPos;
         // Compared as size <= end - pos rather than pos + size <= end, so a large size cannot
         // overflow the sum.
         if (size <= end - pos) {
            this.bufferPos = pos + size;
         } else {
            ThrowHelper.throwInvalidMessage("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
         }
      }
   }

   /**
    * Reads eight bytes, least significant first. Each byte is masked with 255 before shifting
    * because a Java byte is signed; an unmasked 0xFF would widen to -1 and set every higher bit.
    */
   public final long readRawLittleEndian64() {
      int pos = this.bufferPos;
      if (this.limit - pos >= 8) {
         this.bufferPos = pos + 8;
         byte[] bytes = this.buffer;
         // b0 is masked where it is used in the return expression, not here.
         long b0 = bytes[pos];
         long b1 = bytes[pos + 1] & 255L;
         long b2 = bytes[pos + 2];
         long b3 = bytes[pos + 3];
         long b4 = bytes[pos + 4];
         long b5 = bytes[pos + 5];
         long b6 = bytes[pos + 6];
         return b0 & 255L | b1 << 8 | (b2 & 255L) << 16 | (b3 & 255L) << 24 | (b4 & 255L) << 32 | (b5 & 255L) << 40 | (b6 & 255L) << 48 | (bytes[pos + 7] & 255L) << 56;
      } else {
         ThrowHelper.throwInvalidMessage("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
         return 0L;
      }
   }

   /**
    * Decodes up to ten bytes but keeps only the low 32 bits. Each continuation byte is XORed in
    * sign-extended and shifted, so the sign of the running value flips each time another
    * continuation byte follows. acc7 and acc21 are therefore final when negative and acc14 when
    * non-negative, and the constant XORed at each stop cancels the leftover continuation bits. For
    * example, bytes 0x96 0x01 give result -106; acc7 = -106 ^ 128 is negative, and acc7 ^
    * 0xffffff80 is 150.
    */
   public final int readRawVarint32() {
      try {
         int pos = this.bufferPos;
         byte[] bytes = this.buffer;
         int next = pos + 1;
         // Bytes are read without checking limit first. A read past limit is caught by the check
         // after decoding, and a read past the array end by the IndexOutOfBoundsException handler.
         int result = bytes[pos];
         if (result < 0) {
            int ahead = pos + 2;
            int acc7 = result ^ bytes[next] << 7;
            if (acc7 < 0) {
               result = acc7 ^ 0xffffff80;
               next = ahead;
            } else {
               next = pos + 3;
               int acc14 = acc7 ^ bytes[ahead] << 14;
               if (acc14 >= 0) {
                  result = acc14 ^ 0x3f80;
               } else {
                  ahead = pos + 4;
                  int acc21 = acc14 ^ bytes[next] << 21;
                  if (acc21 < 0) {
                     result = acc21 ^ 0xffe03f80;
                     next = ahead;
                  } else {
                     next = pos + 5;
                     byte fifth = bytes[ahead];
                     result = acc21 ^ fifth << 28 ^ 0xfe03f80;
                     // Skip the upper bytes of a value that was encoded as 64 bits.
                     if (fifth < 0) {
                        ahead = pos + 6;
                        if (bytes[next] < 0) {
                           next = pos + 7;
                           if (bytes[ahead] < 0) {
                              ahead = pos + 8;
                              if (bytes[next] < 0) {
                                 next = pos + 9;
                                 if (bytes[ahead] < 0) {
                                    // Ten bytes is the longest valid varint, so a tenth byte that
                                    // still has its continuation bit set is malformed.
                                    pos += 10;
                                    if (bytes[next] < 0) {
                                       throw new InvalidMessageException("CodedInputStream encountered a malformed varint.");
                                    }
                                    next = pos;
                                 }
                              } else {
                                 next = ahead;
                              }
                           }
                        } else {
                           next = ahead;
                        }
                     }
                  }
               }
            }
         }

         this.bufferPos = next;
         // The position is stored before this check so that the handler below can see it went past
         // limit and report truncation.
         if (next > this.limit) {
            throw new InvalidMessageException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
         }
         return result;
      } catch (IndexOutOfBoundsException e) {
         ThrowHelper.throwInvalidMessage("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
         return 0;
      } catch (InvalidMessageException e) {
         // A malformed-varint error leaves bufferPos unchanged and within limit, so it is rethrown
         // as it is. Only the overrun case is turned into a truncation report.
         if (this.bufferPos <= this.limit) {
            throw sneakyThrow(e);
         }
         ThrowHelper.throwInvalidMessage("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
         return 0;
      }
   }

   /**
    * The unrolled fast path runs only when at least ten bytes lie within limit, so it needs no
    * bounds checks. It uses the same alternating sign test and cancelling XOR constants as
    * readRawVarint32.
    */
   public final long readRawVarint64() {
      int pos = this.bufferPos;
      int end = this.limit;
      byte[] bytes = this.buffer;
      fastPath: {
         if (end != pos) {
            int next = pos + 1;
            byte first = bytes[pos];
            // A single byte without its continuation bit is the value itself, taken even when
            // fewer than ten bytes remain.
            if (first >= 0) {
               this.bufferPos = next;
               return first;
            }
            // Requires at least nine bytes after the first, ten in all, so even the longest valid
            // varint fits.
            if (end - next >= 9) {
               int newPos = pos + 2;
               int acc7 = first ^ bytes[next] << 7;
               long result;
               if (acc7 >= 0) {
                  int ahead = pos + 3;
                  int acc14 = acc7 ^ bytes[newPos] << 14;
                  if (acc14 >= 0) {
                     result = acc14 ^ 0x3f80;
                     newPos = ahead;
                  } else {
                     newPos = pos + 4;
                     int acc21 = acc14 ^ bytes[ahead] << 21;
                     if (acc21 < 0) {
                        result = acc21 ^ 0xffe03f80;
                     } else {
                        ahead = pos + 5;
                        long positiveAcc = acc21 ^ (long) bytes[newPos] << 28;
                        if (positiveAcc < 0L) {
                           newPos = pos + 6;
                           long negativeAcc = positiveAcc ^ (long) bytes[ahead] << 35;
                           if (negativeAcc < 0L) {
                              result = -34093383808L ^ negativeAcc;
                           } else {
                              ahead = pos + 7;
                              positiveAcc = negativeAcc ^ (long) bytes[newPos] << 42;
                              if (positiveAcc >= 0L) {
                                 result = positiveAcc ^ 4363953127296L;
                                 newPos = ahead;
                              } else {
                                 newPos = pos + 8;
                                 negativeAcc = positiveAcc ^ (long) bytes[ahead] << 49;
                                 if (negativeAcc < 0L) {
                                    result = -558586000294016L ^ negativeAcc;
                                 } else {
                                    ahead = pos + 9;
                                    positiveAcc = negativeAcc ^ (long) bytes[newPos] << 56;
                                    if (positiveAcc >= 0L) {
                                       result = positiveAcc ^ 71499008037633920L;
                                       newPos = ahead;
                                    } else {
                                       newPos = pos + 10;
                                       negativeAcc = positiveAcc ^ (long) bytes[ahead] << 63;
                                       if (negativeAcc < 0L) {
                                          // A tenth byte with its continuation bit set leaves the
                                          // fast path without moving bufferPos. The loop below
                                          // then re-reads from the start and reports the malformed
                                          // varint.
                                          break fastPath;
                                       }
                                       result = -9151873028817141888L ^ negativeAcc;
                                    }
                                 }
                              }
                           }
                        } else {
                           result = positiveAcc ^ 266354560L;
                           newPos = ahead;
                        }
                     }
                  }
               } else {
                  result = acc7 ^ 0xffffff80;
               }
               this.bufferPos = newPos;
               return result;
            }
         }
      }

      // Byte-by-byte decoding near the end of the buffer or for malformed input.
      long result = 0L;
      // Shifts 0, 7, ..., 63 allow ten bytes at most. For example, bytes 0xAC 0x02 give 0x2C at
      // shift 0 plus 2 << 7 = 256, so 300.
      for (int shift = 0; shift < 64; shift += 7) {
         int current = this.bufferPos;
         if (current == this.limit) {
            ThrowHelper.throwInvalidMessage("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
            return 0L;
         }

         this.bufferPos = current + 1;
         byte value = bytes[current];
         result |= (long) (value & 127) << shift;
         if ((value & 128) == 0) {
            return result;
         }
      }

      ThrowHelper.throwInvalidMessage("CodedInputStream encountered a malformed varint.");
      return 0L;
   }

   public final int readRawLittleEndian32() {
      int pos = this.bufferPos;
      // Uses the same layout as readRawLittleEndian64 with four bytes; the masks keep sign
      // extension out of the higher bytes.
      if (this.limit - pos >= 4) {
         this.bufferPos = pos + 4;
         byte[] bytes = this.buffer;
         int b0 = bytes[pos] & 255;
         int b1 = bytes[pos + 1] & 255;
         int b2 = bytes[pos + 2] & 255;
         return b0 | b1 << 8 | b2 << 16 | (bytes[pos + 3] & 255) << 24;
      } else {
         ThrowHelper.throwInvalidMessage("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
         return 0;
      }
   }

   @Override
   public final int readTag() {
      // End of input yields tag 0, which callers use as the end of a message; a 0 decoded from the
      // bytes themselves is rejected below.
      if (this.isAtEnd()) {
         this.lastTag = 0;
         return 0;
      } else {
         int tag = this.readRawVarint32();
         this.lastTag = tag;
         // tag >>> 3 is the field number, which must not be 0; the low three bits are the wire
         // type that skipField switches on.
         if (tag >>> 3 != 0) {
            return tag;
         } else {
            ThrowHelper.throwInvalidMessage("Protocol message contained an invalid tag (zero).");
            return 0;
         }
      }
   }

   @Override
   public final void checkLastTagWas(int value) {
      if (this.lastTag != value) {
         ThrowHelper.throwInvalidMessage("Protocol message end-group tag did not match expected tag.");
      }
   }

   /**
    * Skips one field according to its wire type in tag & 7. It returns false only for an end-group
    * tag or an unknown type, so a caller looping over fields stops at the end of a group.
    */
   @Override
   public final boolean skipField(int tag) throws IOException {
      switch(tag & 7) {
         case 0:
            int remaining = this.limit - this.bufferPos;
            byte[] bytes = this.buffer;
            // With ten or more bytes left, the loop can skip bounds checks. The varint ends at the
            // first byte that is non-negative as a signed byte, meaning its high bit is clear.
            if (remaining >= 10) {
               for(int i = 0; i < 10; ++i) {
                  if (bytes[this.bufferPos++] >= 0) {
                     return true;
                  }
               }

               ThrowHelper.throwInvalidMessage("CodedInputStream encountered a malformed varint.");
               return false;
            } else {
               // With fewer than ten bytes left, limit is checked before each byte, so a cut-off
               // varint is reported as truncation instead of being read past limit.
               for(int i = 0; i < 10; ++i) {
                  int pos = this.bufferPos;
                  if (pos != this.limit) {
                     this.bufferPos = pos + 1;
                     if (bytes[pos] >= 0) {
                        return true;
                     }
                  } else {
                     ThrowHelper.throwInvalidMessage("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
                     return false;
                  }
               }

               ThrowHelper.throwInvalidMessage("CodedInputStream encountered a malformed varint.");
               return false;
            }
         case 1:
            this.skipRawBytes(8);
            return true;
         case 2:
            // For a length-delimited field, the length prefix is read first and then that many
            // bytes are skipped, bounded by limit.
            this.skipRawBytes(this.readRawVarint32());
            return true;
         case 3:
            this.skipMessage();
            // The matching end-group tag has the same field number with wire type 4; for tag 0x0B
            // (field 1, type 3) that is 0x0C.
            this.checkLastTagWas(tag >>> 3 << 3 | 4);
            return true;
         case 4:
            if (this.depth == 0) {
               this.checkLastTagWas(0);
            }
            return false;
         case 5:
            this.skipRawBytes(4);
            return true;
         default:
            ThrowHelper.throwUnknown();
            return false;
      }
   }

   @Override
   public final double readDouble() {
      return Double.longBitsToDouble(this.readRawLittleEndian64());
   }

   @Override
   public final float readFloat() {
      return Float.intBitsToFloat(this.readRawLittleEndian32());
   }

   @Override
   public final long readInt64() {
      return this.readRawVarint64();
   }

   @Override
   public final long readUInt64() {
      return this.readRawVarint64();
   }

   @Override
   public final int readUInt32() {
      return this.readRawVarint32();
   }

   @Override
   public final long readSFixed64() {
      return this.readRawLittleEndian64();
   }

   @Override
   public final int readSFixed32() {
      return this.readRawLittleEndian32();
   }

   /**
    * Reads a 64-bit varint so that ten-byte encodings are accepted; any non-zero value is true.
    */
   @Override
   public final boolean readBool() {
      return this.readRawVarint64() != 0L;
   }

   /**
    * The length prefix counts bytes, not characters. The JDK String constructor replaces malformed
    * UTF-8 sequences with U+FFFD instead of failing.
    */
   @Override
   public final String readString() {
      int size = this.readRawVarint32();
      if (size > 0 && size <= this.limit - this.bufferPos) {
         Charset charset = StandardCharsets.UTF_8;
         String result = new String(this.buffer, this.bufferPos, size, charset);
         this.bufferPos += size;
         return result;
      } else {
         // A zero length returns the empty string without touching the buffer. Negative lengths
         // and lengths past limit are reported separately below.
         if (size == 0) {
            return "";
         }

         if (size < 0) {
            ThrowHelper.throwInvalidMessage("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
            return null;
         }

         ThrowHelper.throwInvalidMessage("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
         return null;
      }
   }

   /**
    * Uses the same framing as readString, but decoding goes through StrictUtf8.decode.
    */
   @Override
   public final String readStringRequireUtf8() {
      int size = this.readRawVarint32();
      if (size > 0) {
         int pos = this.bufferPos;
         if (size <= this.limit - pos) {
            String result = StrictUtf8.decode(this.buffer, pos, size);
            this.bufferPos += size;
            return result;
         }
      }

      if (size == 0) {
         return "";
      }

      if (size <= 0) {
         ThrowHelper.throwInvalidMessage("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
         return null;
      }

      ThrowHelper.throwInvalidMessage("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
      return null;
   }

   /**
    * Reads a length prefix and returns a copy of that many bytes. A zero length returns
    * ByteSequences.EMPTY, and a negative length or one running past limit is reported as an error.
    */
   @Override
   public final ByteSequence readBytes() {
      int length = this.readRawVarint32();
      byte[] bytes = this.buffer;
      if (length > 0) {
         int pos = this.bufferPos;
         if (length <= this.limit - pos) {
            ByteSequence result = ByteSequences.copyOf(bytes, pos, length);
            // bufferPos advances only after the copy is taken, so the copy starts at the old
            // position.
            this.bufferPos += length;
            return result;
         }
      }

      if (length == 0) {
         return ByteSequences.EMPTY;
      }

      if (length > 0) {
         int pos = this.bufferPos;
         if (length <= this.limit - pos) {
            byte[] copy = Arrays.copyOfRange(bytes, pos, this.bufferPos = length + pos);
            if (copy.length == 0) {
               return ByteSequences.EMPTY;
            }
            return new ByteSequence(copy);
         }

         ThrowHelper.throwInvalidMessage("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
         return null;
      }

      ThrowHelper.throwInvalidMessage("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
      return null;
   }

   @Override
   public final int readLength() {
      return this.readRawVarint32();
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T is erased at runtime, so thrown is rethrown unchanged. The
      // RuntimeException return type lets callers write throw sneakyThrow(e) to end the branch.
      throw (T) thrown;
   }
}
