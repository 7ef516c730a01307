// Stand-in for the media extractor's MPEG-TS reading types (ParsableByteArray, the TS extractor's
// per-PID reader table, SectionReader and PmtReader) under the renamed names that MultiTypeHolder's
// program-association reader calls.
package unnamed;

import android.util.SparseArray;

/** Bytes of one packet's payload, read forwards up to the limit. */
public final class TsPacket {
  public final byte[] data;
  private int position;
  private final int limit;

  public TsPacket(byte[] data, int limit) {
    this.data = data;
    this.limit = limit;
  }

  public int limit() {
    return limit - position;
  }

  public int readUnsignedByte() {
    return data[position++] & 0xFF;
  }

  public void skipBytes(int count) {
    position += count;
  }

  public void readBytes(byte[] buffer, int offset, int length) {
    System.arraycopy(data, position, buffer, offset, length);
    position += length;
  }
}

/** The extractor's readers by PID. */
final class ProgramTable {
  final SparseArray<Object> programs = new SparseArray<>();
}

/** Reads the sections of one PID and hands them to its parser. */
final class SectionSource {
  final SectionParser parser;

  SectionSource(SectionParser parser) {
    this.parser = parser;
  }
}

/** The program map table reader of one program's PID. */
final class SectionParser {
  final ProgramTable table;
  final int pid;

  SectionParser(ProgramTable table, int pid) {
    this.table = table;
    this.pid = pid;
  }
}
