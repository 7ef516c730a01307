/*
 * Renders a pair of texts as composable content for a card. With variant 4, set by the
 * two-argument constructor that LabeledCard uses, it draws the title in the scaled title style,
 * then a LoadingIndicator, then the subtitle in the scheme's secondary colour at 18 scaled
 * Literata. Variants 0 to 3 pass both texts to AppUtils2.showNowPlaying instead. invoke casts its
 * arguments to a Composer and an Integer flags value.
 */
package unnamed;

import kotlin.Unit;

public final class ShelfItemContent implements SuspendFunction2 {
  // 0-3 hand both texts to AppUtils2.showNowPlaying; any other value renders them as a card body.
  public final byte variant;
  public final String title;
  public final String subtitle;

  /**
   * Always sets variant 4, so invoke takes the card-body path.
   */
  public ShelfItemContent(String str, String str2) {
    this.variant = (byte) 4;
    this.title = str;
    this.subtitle = str2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    byte b = this.variant;
    String str = this.subtitle;
    String str2 = this.title;
    Unit unit = Unit.INSTANCE;
    switch (b) {
      case 0:
        // The cast and getClass throw on a non-Integer or null flags value before anything is
        // drawn.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        AppUtils2.showNowPlaying(str2, str, composer, AppUtils2.interleaveBits(1));
        return unit;
      case 1:
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).getClass();
        AppUtils2.showNowPlaying(str2, str, composer2, AppUtils2.interleaveBits(1));
        return unit;
      case 2:
        Composer composer3 = (Composer) obj;
        ((Integer) obj2).getClass();
        AppUtils2.showNowPlaying(str2, str, composer3, AppUtils2.interleaveBits(1));
        return unit;
      case 3:
        Composer composer4 = (Composer) obj;
        ((Integer) obj2).getClass();
        AppUtils2.showNowPlaying(str2, str, composer4, AppUtils2.interleaveBits(1));
        return unit;
      default:
        Composer composer5 = (Composer) obj;
        int intValue = (Integer) obj2;
        // (intValue & 3) != 2 is false only for flags whose two low bits are exactly 2, as when a
        // caller passes 2.
        if (composer5.shouldSkip(intValue & 1, (intValue & 3) != 2)) {
          // Title style from buildTitleStyle with its size overridden to 24 scaled; at font scale
          // 1.5 that is 36 before density conversion.
          TextStyle textStyleCreateTextStyle =
              TextStyle.createTextStyle(
                  LibraryUi.buildTitleStyle(composer5),
                  0L,
                  LibraryUi.toScaledPixels(24.0f, composer5),
                  null,
                  null,
                  0L,
                  0L,
                  null,
                  16777213);
          Text.render(
              str2,
              null,
              0L,
              null,
              0L,
              null,
              null,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              textStyleCreateTextStyle,
              composer5,
              0,
              0,
              131070);
          // Flags 0 make LoadingIndicator's second skip argument false.
          LibraryUi.LoadingIndicator(0, composer5);
          // The subtitle colour follows the scheme in effect, so a Boolean provided through
          // LibraryUi.cardShape changes it too.
          long secondaryColor = LibraryUi.getColorScheme(composer5).secondaryColor;
          long fontSize = LibraryUi.toScaledPixels(18.0f, composer5);
          FontFamily fontFamily = LibraryUi.getLiteFontFamily(composer5);
          TextAlign textIndent = new TextAlign(3);
          Text.render(
              str,
              null,
              secondaryColor,
              null,
              fontSize,
              null,
              null,
              fontFamily,
              0L,
              null,
              textIndent,
              0L,
              0,
              false,
              0,
              0,
              null,
              null,
              composer5,
              0,
              0,
              260970);
        } else {
          composer5.skipToGroupEnd();
        }
        return unit;
    }
  }

  /**
   * Sets the variant directly; the int argument is not stored.
   */
  public ShelfItemContent(byte b, int i, String str, String str2) {
    this.variant = b;
    this.title = str;
    this.subtitle = str2;
  }
}
