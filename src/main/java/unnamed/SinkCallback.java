/*
 * Takes output as a StringResolver-backed message or a plain string.
 */
package unnamed;

public interface SinkCallback {
    void writeMessage(StringResolver resolver);
    void writeString(String s);
}
