// Stand-in: Firebase's Qualified (a type with its qualifier annotation) under the renamed name that the
// component factories ask their container for.
package unnamed;

import java.util.Objects;

public final class QualifiedKey {
  public final Class qualifier;
  public final Class type;

  public QualifiedKey(Class qualifier, Class type) {
    this.qualifier = qualifier;
    this.type = type;
  }

  /** Qualified.unqualified: the type with no qualifier (Object stands for none). */
  public static QualifiedKey of(Class type) {
    return new QualifiedKey(Object.class, type);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof QualifiedKey && qualifier == ((QualifiedKey) other).qualifier
        && type == ((QualifiedKey) other).type;
  }

  @Override
  public int hashCode() {
    return Objects.hash(qualifier, type);
  }

  @Override
  public String toString() {
    return "@" + qualifier.getName() + " " + type.getName();
  }
}
