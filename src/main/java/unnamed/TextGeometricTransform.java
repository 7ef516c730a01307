/*
 * Pairs a horizontal scale with a horizontal skew as an immutable value with field-wise equality;
 * IDENTITY is scale 1 with no skew.
 */
package unnamed;

public final class TextGeometricTransform {
   public final float scaleX;
   public final float skewX;
   public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1.0F, 0.0F);

   public TextGeometricTransform(float scaleX, float skewX) {
      this.scaleX = scaleX;
      this.skewX = skewX;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextGeometricTransform)) {
         return false;
      } else {
         TextGeometricTransform that = (TextGeometricTransform)other;
         // Floats are compared with != and ==, so a NaN field makes an instance unequal to any
         // other instance.
         if (this.scaleX != that.scaleX) {
            return false;
         } else {
            return this.skewX == that.skewX;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Computes hash(scaleX) * 31 + hash(skewX), the usual two-field combination.
      int hash = Float.hashCode(this.scaleX) * 31;
      hash += Float.hashCode(this.skewX);
      return hash;
   }

   @Override
   public final String toString() {
      String prefix = "TextGeometricTransform(scaleX=";
      String separator = ", skewX=";
      String suffix = ")";
      // The extra 20 leaves room for both printed floats; this affects only allocation.
      StringBuilder builder = new StringBuilder(prefix.length() + separator.length() + suffix.length() + 20);
      builder.append(prefix);
      builder.append(this.scaleX);
      builder.append(separator);
      builder.append(this.skewX);
      builder.append(suffix);
      return builder.toString();
   }
}
