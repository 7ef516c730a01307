// Stand-in: a sink of text lines with a name.
package unnamed;

public interface LineSink {
    void close();

    String getName();

    void writeLine(String line);
}
