package unnamed;

/**
 * Sort names of authors.
 */
public final class AuthorNames {
    private AuthorNames() {
    }

    /**
     * The family name: the part before a comma ("Tolstoy, Leo"), else the last word ("Leo
     * Tolstoy"); of several authors, the first one's.
     */
    public static String lastName(String author) {
        String first = author.split("[;&]")[0].trim();
        int comma = first.indexOf(',');
        if (comma > 0) {
            return first.substring(0, comma).trim();
        }
        int space = first.lastIndexOf(' ');
        return space < 0 ? first : first.substring(space + 1);
    }
}
