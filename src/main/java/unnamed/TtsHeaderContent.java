/*
 * Renders a header row as a composable lambda. When sectionIndex is positive, only a count is
 * shown. Otherwise it shows a title row whose icon depends on the media kind and the flags, then a
 * book title, a placeholder or nothing depending on the kind, and finally the item list. Each
 * branch opens a replace group with its own key and closes it, so moving between branches replaces
 * the slots rather than reusing them.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class TtsHeaderContent implements ComposableContent {
    public final boolean isPlaying;
    public final boolean isEnabled;
    public final boolean showHeader;
    public final int sectionIndex;
    public final Producer label;
    public final MediaKind voiceType;
    public final InfoGroup style;
    public final Producer onClick;
    public final List items;

    public TtsHeaderContent(int i, Producer producer, MediaKind mediaKind, boolean z, InfoGroup infoGroup,
                     boolean z2, boolean z3, Producer producer2, List list) {
        this.sectionIndex = i;
        this.label = producer;
        this.voiceType = mediaKind;
        this.isPlaying = z;
        this.style = infoGroup;
        this.isEnabled = z2;
        this.showHeader = z3;
        this.onClick = producer2;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowLayoutScope scope = (RowLayoutScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        scope.getClass();
        // When the scope bits (mask 6) are unset, they are filled from the composer: 4 if the
        // scope changed, 2 if it did not.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(scope) ? 4 : 2;
        }
        int i = iIntValue;
        // When i & 0x13 equals 18, nothing relevant changed and the composer may skip; for
        // example, i = 18 gives 18 & 19 = 18, and the body is skipped to the group end.
        if (composer.shouldExecute(i & 1, (i & 0x13) != 18)) {
            if (this.sectionIndex > 0) {
                composer.startReplaceGroup(-1683399499);
                ComposeListRenderer.showCount(this.sectionIndex, 0, this.label, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1683295370);
                MediaKind ttsKind = MediaKind.TTS;
                MediaKind selectedKind = this.voiceType;
                boolean isTts = (selectedKind == ttsKind);
                boolean isMusic = (selectedKind == MediaKind.MUSIC);
                // In music mode a playing radio stream gets the radio icon
                boolean radioPlaying = false;
                // The current stream is queried only in music mode.
                if (!isTts && isMusic) {
                    String stream = MusicPlayer.getCurrentStream();
                    radioPlaying = stream != null && MusicPlayer.isRadio(stream);
                }
                // Icons are chosen in priority order: speech for TTS, then radio for a playing
                // radio stream in music mode, then music, then style.icon while playing, then the
                // enabled icon, then radio when showHeader is set, and otherwise the default. For
                // example, MUSIC with no stream shows the music icon.
                DrawableResource icon = isTts ? (DrawableResource) IconSet.SPEECH_ICON.getValue() :
                        radioPlaying ? (DrawableResource) IconSet.RADIO_ICON.getValue() :
                                isMusic ? (DrawableResource) IconSet.MUSIC_ICON.getValue() :
                                        this.isPlaying ? this.style.icon :
                                                this.isEnabled ? (DrawableResource) IconSet.ENABLED_ICON.getValue() :
                                                        this.showHeader ? (DrawableResource) IconSet.RADIO_ICON.getValue() :
                                                                (DrawableResource) IconSet.DEFAULT_ICON.getValue();
                Badge.titleRow(0, 4, icon, this.onClick, composer, false);
                List list = this.items;
                if (isTts) {
                    composer.startReplaceGroup(-1439748588);
                    // The title is the first item's path, or null when the list is empty.
                    Book book = (Book) CollectionUtils.firstOrNull(list);
                    ComposeListRenderer.showTitle(book != null ? book.path : null, composer, 0);
                    composer.end(false);
                } else if (isMusic) {
                    composer.startReplaceGroup(-1439746091);
                    ComposeListRenderer.showPlaceholder(0, composer);
                    composer.end(false);
                } else {
                    // The empty group keeps the group structure the same for every kind.
                    composer.startReplaceGroup(-1682441444);
                    composer.end(false);
                }
                // The list is interactive only when the kind is neither TTS nor MUSIC; i & 0xE
                // forwards the scope's changed bits.
                ComposeListRenderer.renderList(scope, list, !isTts && !isMusic, composer, i & 0xE);
                // Closes the outer replace group opened for the non-count branch.
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
