/*
 * Log-site key that pairs a delegate key with a qualifier; two keys are equal only when both parts
 * are equal.
 */
package unnamed;

import com.google.common.flogger.LogSiteKey;

public final class SpecializedLogSiteKey implements LogSiteKey {
  public final LogSiteKey delegate;
  public final Object qualifier;

  public SpecializedLogSiteKey(LogSiteKey delegate, Object qualifier) {
    this.delegate = delegate;
    // Only the qualifier is checked, so equals, hashCode and toString can use it without a null
    // guard.
    Checks.checkNotNull(qualifier, "log site qualifier");
    this.qualifier = qualifier;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof SpecializedLogSiteKey) {
      SpecializedLogSiteKey other = (SpecializedLogSiteKey) o;
      return delegate.equals(other.delegate) && qualifier.equals(other.qualifier);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Consistent with equals because equal keys have equal parts; swapping the two parts gives the
    // same hash.
    return delegate.hashCode() ^ qualifier.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("SpecializedLogSiteKey{ ");
    sb.append("delegate='");
    sb.append(delegate.toString());
    sb.append("', ");
    sb.append("qualifier='");
    sb.append(qualifier);
    sb.append("' ");
    sb.append("}");
    return sb.toString();
  }
}
