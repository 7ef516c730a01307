package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in: text decoding by Windows code page number (as RTF's \ansicpg and \fcharset give it).
 * The same renamed name is also Compose UI's Outline, the base of ShapeOutline, kotlin.io's closeFinally, and the
 * app's shelf name section (drawSection).
 */
public class ByteDecoder {
    /**
     * The app's shelf name section under this renamed name (ComposableLambdaWrapper kind 0 restarts it): its buttons,
     * ComposableLambdaWrapper kind 1, in one layout.
     */
    public static void drawSection(ShelfType type, Producer onClick, Composer composer, int changed) {
        UiKit.layout(composer, null, new ComposableLambdaWrapper(type, onClick));
    }

    protected ByteDecoder() {
    }

    /** kotlin.io's closeFinally (the close at the end of `use { }`), as RarArchive names it. */
    public static void closeWithSuppressed(java.io.Closeable closeable, Throwable cause) {
        Closeables.closeFinally(closeable, cause);
    }

    /** closeWithSuppressed under the name HtmlFb2Utils calls. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        closeWithSuppressed(closeable, cause);
    }

    /** kotlin.text's ensureUnicodeCase of Pattern flags (see RegexSupport.withUnicodeCase). */
    public static int ensureUnicodeCase(int flags) {
        return RegexSupport.withUnicodeCase(flags);
    }

    public static Charset charsetFor(int codePage) {
        String name;
        switch (codePage) {
            case 65001: return StandardCharsets.UTF_8;
            case 932: name = "windows-31j"; break;
            case 936: name = "GBK"; break;
            case 949: name = "x-windows-949"; break;
            case 950: name = "x-windows-950"; break;
            case 10000: name = "x-MacRoman"; break;
            default: name = "windows-" + codePage;
        }
        try {
            return Charset.forName(name);
        } catch (RuntimeException e) {
            return Charset.forName("windows-1252");
        }
    }

    /** Bytes from offset to end in the code page. */
    public static String decode(int offset, byte[] bytes, int end, int codePage) {
        return new String(bytes, offset, end - offset, charsetFor(codePage));
    }

    /** A footer section of a screen: an empty layout node of that kind. */
    public static void showFooter(int changed, Composer composer) {
        UiKit.node(composer, "footer", null, null, null);
    }
}
