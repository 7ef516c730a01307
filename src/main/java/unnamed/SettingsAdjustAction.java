/*
 * Zero-argument action that applies one reader-setting change to a ReaderState, chosen by kind.
 * Most kinds step one numeric setting by a fixed amount through its setter and return in7.a. Kinds
 * 11 to 20 also hide the menu, and a few kinds reset or clear state. No bounds are applied here,
 * so any limit on the new values rests with the setters.
 */
package unnamed;

import java.util.List;

public final class SettingsAdjustAction implements Producer {
    public final byte kind;
    public final ReaderState owner;

    public SettingsAdjustAction(ReaderState owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        int largeStep = 15;
        String fallback = null;
        int smallStep = 1;
        in7 unit = in7.a;
        ReaderState owner = this.owner;
        switch (kind) {
            case 0:
                owner.setPadding(owner.padding.get() - 1);
                return unit;
            case 1:
                owner.setPadding(owner.padding.get() + 1);
                return unit;
            case 2:
                // Font size steps by 5, and kind 6 is the matching decrease.
                owner.setFontSize(owner.fontSize.get() + 5);
                return unit;
            case 3:
                // Line height moves in float steps of 0.1.
                owner.setLineHeight(owner.lineHeight.get() - 0.1F);
                return unit;
            case 4:
                owner.setLineHeight(owner.lineHeight.get() + 0.1F);
                return unit;
            case 5:
                {
                    // Any running search job is cancelled and the field cleared before the text is
                    // marked as not loaded.
                    ta3 job = owner.searchJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    owner.searchJob = null;
                    owner.setTextLoaded(false);
                    return unit;
                }
            case 6:
                owner.setFontSize(owner.fontSize.get() - 5);
                return unit;
            case 7:
                // Image white moves in steps of 5 in both directions.
                owner.setImageWhite(owner.imageWhite.get() - 5);
                return unit;
            case 8:
                owner.setImageWhite(owner.imageWhite.get() + 5);
                return unit;
            case 9:
                {
                    // The down step tests <= 60 and the up step tests < 60. So 60 goes up to 75
                    // and 75 comes back down to 60, while 65 goes down to 50.
                    int current = owner.readerScreenOn.get();
                    List presets = FontFilterSettings.presets;
                    // Smaller steps up to 60, larger ones above
                    owner.setReaderScreenOn(current + -(current <= 60 ? 5 : largeStep));
                    return unit;
                }
            case 10:
                {
                    int current = owner.readerScreenOn.get();
                    List presets = FontFilterSettings.presets;
                    owner.setReaderScreenOn(current + (current < 60 ? 5 : largeStep));
                    return unit;
                }
            case 11:
                // Kinds 11 through 20 each hide the menu after changing their setting.
                owner.setChapterLevels(owner.chapterLevels.get() - 1);
                owner.setMenuVisible(false);
                return unit;
            case 12:
                owner.setChapterLevels(owner.chapterLevels.get() + 1);
                owner.setMenuVisible(false);
                return unit;
            case 13:
                owner.setStatusBarHeight(owner.statusBarHeight.get() - 10);
                owner.setMenuVisible(false);
                return unit;
            case 14:
                owner.setStatusBarHeight(owner.statusBarHeight.get() + 10);
                owner.setMenuVisible(false);
                return unit;
            case 15:
                owner.setStatusBarFont(owner.statusBarFont.get() - 10);
                owner.setMenuVisible(false);
                return unit;
            case 16:
                owner.setStatusBarFont(owner.statusBarFont.get() + 10);
                owner.setMenuVisible(false);
                return unit;
            case 17:
                owner.setStatusPercentFont(owner.statusPercentFont.get() - 10);
                owner.setMenuVisible(false);
                return unit;
            case 18:
                owner.setStatusPercentFont(owner.statusPercentFont.get() + 10);
                owner.setMenuVisible(false);
                return unit;
            case 19:
                {
                    IndexHolder counter = owner.statusPercentClear;
                    // The step is 5 above 10 and 1 at or below it, so 11 goes to 6 and 10 goes to
                    // 9.
                    owner.setStatusPercentClear(counter.get() - (counter.get() > 10 ? 5 : smallStep));
                    owner.setMenuVisible(false);
                    return unit;
                }
            case 20:
                {
                    IndexHolder counter = owner.statusPercentClear;
                    // The step is 5 from 10 upward and 1 below it, so 9 goes to 10 and 10 goes to
                    // 15.
                    owner.setStatusPercentClear(counter.get() + (counter.get() >= 10 ? 5 : smallStep));
                    owner.setMenuVisible(false);
                    return unit;
                }
            case 21:
                // Boldify amount moves by 1 here, and paragraph spacing moves by 1 in kinds 24 and
                // 26.
                owner.setBoldifyAmount(owner.boldifyAmount.get() - 1);
                return unit;
            case 22:
                owner.setBoldifyAmount(owner.boldifyAmount.get() + 1);
                return unit;
            case 23:
                owner.setUserCssFile("", "");
                return unit;
            case 24:
                owner.setParagraphSpacing(owner.paragraphSpacing.get() - 1);
                return unit;
            case 25:
                // Font tuning is reset first and then persisted, and padding is set to 5 only
                // after that.
                owner.applyDefaultFontTuning();
                owner.persistAndRefresh();
                owner.setPadding(5);
                return unit;
            case 26:
                owner.setParagraphSpacing(owner.paragraphSpacing.get() + 1);
                return unit;
            case 27:
                owner.setPadding(owner.pageMargin.get() - 5);
                return unit;
            case 28:
                owner.setPadding(owner.pageMargin.get() + 5);
                return unit;
            default:
                {
                    a25 nameState = ReadAloudState.bookPathState;
                    String path = owner.bookPath;
                    // bookPath must be non-null, or getClass throws.
                    path.getClass();
                    TtsController lang = TtsController.INSTANCE;
                    boolean speaking = TtsController.isSpeaking();
                    ReaderState reader = TtsController.reader;
                    // The read-aloud state is recorded only when the TTS reader holds the same
                    // book and is speaking or active. A null reader compares null against the
                    // path.
                    if (Checks.equal(reader != null ? reader.bookPath : fallback, path) && (speaking || TtsController.isActive())) {
                        ReadAloudState.wasSpeaking = speaking;
                        ReadAloudState.activeState.setValue(Boolean.TRUE);
                        ReadAloudState.pausedState.setValue(Boolean.FALSE);
                        ReadAloudState.bookPathState.setValue(path);
                    }
                    // The main activity opens whether or not the state above was recorded.
                    ChatMenuComponents.openMainActivity();
                    return unit;
                }
        }
    }
}
