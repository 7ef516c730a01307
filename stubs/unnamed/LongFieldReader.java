// Stand-in: a serializer's long field reader (a varint field of the message being read) under the
// renamed name that PrefsSerializer implements.
package unnamed;

public interface LongFieldReader {
  long readLongField(ReadContext cmd, int fieldIndex);
}
