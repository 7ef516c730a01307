// Stand-in: the state of one message read (its field reader) under the renamed name LongFieldReader
// takes.
package unnamed;

public final class ReadContext {
  public final FieldReader reader;

  public ReadContext(FieldReader reader) {
    this.reader = reader;
  }

  /** Reads the message's fields by index. */
  public interface FieldReader {
    long readVarint(int fieldIndex);
  }
}
