/*
 * Immutable pair of a delimiter string and an info string, with value equality, a 31-based hash
 * and a readable toString.
 */
package unnamed;

public final class OpeningInfo
{

    public final String delimiter;
    public final String info;

    public OpeningInfo(final String delimiter, final String info)
    {
        this.delimiter = delimiter;
        this.info = info;
    }

    /**
     * Both fields are dereferenced, so equals and hashCode need them to be non-null.
     */
    @Override
    public final boolean equals(final Object o)
    {
        if (this == o)
            return true;
        return o instanceof final OpeningInfo other && delimiter.equals(other.delimiter) && info.equals(other.info);
    }

    /**
     * Example: a delimiter hash of 2 and an info hash of 5 give 2*31+5 = 67.
     */
    @Override
    public final int hashCode()
    {
        return info.hashCode() + (delimiter.hashCode() * 31);
    }

    @Override
    public final String toString()
    {
        return ComposeSetter.appendClosing(new StringBuilder("OpeningInfo(delimiter=").append(delimiter).append(", info="), info, ')');
    }

}
