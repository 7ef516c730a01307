/*
 * Immutable set of nine widget options: source, tag, layout, item count, path, cover width,
 * fill-height flag, ground and transparency. The one-argument constructor fills in defaults around
 * a given path. The copy method builds a modified instance from an existing one under a bitmask.
 * The equals, hashCode and toString methods all cover the same nine fields.
 */
package unnamed;

public final class WidgetSettings {

   public final WidgetSource source;
   public final String tag;
   public final WidgetLayout layout;
   public final int count;
   public final String path;
   public final int coverWidth;
   public final boolean fillHeight;
   public final int ground;
   public final int transparency;

   public WidgetSettings(String path) {
      // Defaults are RECENT source, empty tag, GRID layout, 6 items, the NORMAL-mode cover width,
      // no fill height, the first ground option and transparency 10.
      this(WidgetSource.RECENT, "", WidgetLayout.GRID, 6, path, WidgetDefaults.coverWidthFor(DefaultMode.NORMAL), false, ((Number) CollectionUtils.first(WidgetDefaults.groundOptions)).intValue(), 10);
   }

   /**
    * Each set bit in n3 keeps the original's field instead of the argument: 1 source, 2 tag, 4
    * layout, 8 count, 32 cover width, 64 fill height, 128 ground, 256 transparency. For example,
    * n3 = 239 with i2 = 50 copies everything except transparency, which becomes 50.
    */
   public static WidgetSettings copy(WidgetSettings widgetSettings, WidgetSource widgetSource, String str, WidgetLayout widgetLayout, int n, int n2, boolean z, int i, int i2, int n3) {
      if ((n3 & 1) != 0) {
         widgetSource = widgetSettings.source;
      }
      if ((n3 & 2) != 0) {
         str = widgetSettings.tag;
      }
      if ((n3 & 4) != 0) {
         widgetLayout = widgetSettings.layout;
      }
      if ((n3 & 8) != 0) {
         n = widgetSettings.count;
      }
      // The path is always taken from the original, and no bit lets a caller replace it.
      String coverSource = widgetSettings.path;
      if ((n3 & 32) != 0) {
         n2 = widgetSettings.coverWidth;
      }
      if ((n3 & 64) != 0) {
         z = widgetSettings.fillHeight;
      }
      if ((n3 & 128) != 0) {
         i = widgetSettings.ground;
      }
      if ((n3 & 256) != 0) {
         i2 = widgetSettings.transparency;
      }
      // These getClass calls throw NullPointerException if the original or any resolved reference
      // field is null.
      widgetSettings.getClass();
      widgetSource.getClass();
      str.getClass();
      widgetLayout.getClass();
      coverSource.getClass();
      return new WidgetSettings(widgetSource, str, widgetLayout, n, coverSource, n2, z, i, i2);
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof WidgetSettings)) return false;
      WidgetSettings widgetSettings = (WidgetSettings) obj;
      if (this.source != widgetSettings.source) return false;
      if (!ObjectUtils.areEqual(this.tag, widgetSettings.tag)) return false;
      if (this.layout != widgetSettings.layout) return false;
      if (this.count != widgetSettings.count) return false;
      if (!ObjectUtils.areEqual(this.path, widgetSettings.path)) return false;
      if (this.coverWidth != widgetSettings.coverWidth) return false;
      if (this.fillHeight != widgetSettings.fillHeight) return false;
      if (this.ground != widgetSettings.ground) return false;
      return this.transparency == widgetSettings.transparency;
   }

   @Override
   public final int hashCode() {
      int hashCode = this.source.hashCode();
      // Folds the fields in with multiplier 31 in the order source, tag, layout, count, path,
      // cover width, fill height, ground, transparency.
      return Integer.hashCode(this.transparency) + ActionRunner.hashInt(this.ground, ActionRunner.mixBoolean(ActionRunner.hashInt(this.coverWidth, ActionRunner.hashString(ActionRunner.hashInt(this.count, (this.layout.hashCode() + ActionRunner.hashString(hashCode * 31, 31, this.tag)) * 31, 31), 31, this.path), 31), 31, this.fillHeight), 31);
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("WidgetSettings(source=");
      sb.append(this.source);
      sb.append(", tag=");
      sb.append(this.tag);
      sb.append(", layout=");
      sb.append(this.layout);
      sb.append(", count=");
      sb.append(this.count);
      sb.append(", path=");
      sb.append(this.path);
      sb.append(", coverWidth=");
      sb.append(this.coverWidth);
      sb.append(", fillHeight=");
      sb.append(this.fillHeight);
      sb.append(", ground=");
      sb.append(this.ground);
      sb.append(", transparency=");
      return StringHelpers.appendLongAndClose(this.transparency, ")", sb);
   }

   public WidgetSettings(WidgetSource widgetSource, String tag, WidgetLayout widgetLayout, int count, String coverSource, int i, boolean z, int i2, int i3) {
      // Only source, layout and path are null-checked here; tag is stored as given.
      widgetSource.getClass();
      widgetLayout.getClass();
      coverSource.getClass();
      this.source = widgetSource;
      this.tag = tag;
      this.layout = widgetLayout;
      this.count = count;
      this.path = coverSource;
      this.coverWidth = i;
      this.fillHeight = z;
      this.ground = i2;
      this.transparency = i3;
   }
}
