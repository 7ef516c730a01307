/*
 * Runs one of four reader actions against a ReaderState and a text string, chosen by the kind byte
 * fixed at construction. The two-argument constructor fixes kind to 3. Like any value other than
 * 0, 1 or 2, kind 3 reaches the translate branch. invoke returns Unit.INSTANCE, except when the
 * translate branch finds no Koin application; then it logs a message and returns null.
 */
package unnamed;

import kotlin.Unit;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class DeferredAction2 implements Producer {
    public final byte kind;
    public final ReaderState state;
    public final String text;

    public DeferredAction2(ReaderState state, String text) {
        this.kind = 3;
        this.text = text;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ReaderState state = this.state;
        String text = this.text;

        switch (kind) {
            case 0: {
                String target;
                // The state's a field wins over text; a null state or a null a falls back to text,
                // and nothing opens when both are null.
                if (state == null || (target = state.a) == null) {
                    target = text;
                }
                if (target != null) {
                    a25 host = yw.a;
                    FileOpener.INSTANCE.open(target);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Unit unit3 = Unit.INSTANCE;
                // A non-null state always toggles speech and ignores text; only with a null state
                // is a non-null text passed to yw.c.
                if (state != null) {
                    TtsController controller = TtsController.INSTANCE;
                    TtsController.toggleSpeaking();
                } else if (text != null) {
                    yw.c(text);
                }
                return unit3;
            }
            case 2: {
                String chapter = ChatMenuComponents.findLabel(state);
                CharStyle prompt = QuoteCardKt.defaultCharStyle;
                // This branch needs a non-null text and state. getClass throws
                // NullPointerException for a null text or a null book title, and state is
                // dereferenced by getBookTitle and refreshLayout.
                text.getClass();
                String book = state.getBookTitle();
                book.getClass();
                QuoteCardKt.shareText(book, chapter, WidgetUtils.listOfSingle(text));
                state.refreshLayout();
                return Unit.INSTANCE;
            }
            default: {
                Unit result = Unit.INSTANCE;
                Koin app = GlobalContext.INSTANCE.getOrNull();
                if (app != null) {
                    ShareTargets shareTargets = (ShareTargets) app.getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(ShareTargets.class), null, null);
                    text.getClass();
                    // Try the system translate action first, then fall back to the web translator
                    boolean webTarget = false;
                    // webTarget becomes true only when the system translate intent started without
                    // throwing. It stays false below API level 29 or after a throw, and only then
                    // is the web view intent sent.
                    if (Build.VERSION.SDK_INT >= 29) {
                        try {
                            shareTargets.currentContext().startActivity(new Intent("android.intent.action.TRANSLATE").putExtra("android.intent.extra.TEXT", text));
                            webTarget = true;
                        } catch (Throwable th) {
                            webTarget = false;
                        }
                    }
                    if (!webTarget) {
                        try {
                            // The text is URI-encoded into the query string; a failure to start
                            // that activity is swallowed, and the branch still refreshes the
                            // layout and returns Unit.INSTANCE.
                            shareTargets.currentContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://translate.google.com/?sl=auto&tl=&text=" + Uri.encode(text))));
                        } catch (Throwable th) {
                        }
                    }
                    state.refreshLayout();
                } else {
                    Logger2.m("KoinApplication has not been started");
                    result = null;
                }
                return result;
            }
        }
    }

    public DeferredAction2(ReaderState state, String text, byte kind) {
        this.kind = kind;
        this.state = state;
        this.text = text;
    }
}
