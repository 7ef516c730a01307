// Stand-in: Compose UI text's TtsAnnotation (renamed TextAnnotation), the base of text-to-speech annotations of a text.
package unnamed;

public interface TextAnnotation {
}
