package unnamed;

import java.util.List;

/**
 * A row of the search results list (MultiCaseFunction kind 6): the text of the result at the index;
 * a click goes to that result's place in the book (a PDF's to its page) and then runs onClick (which closes the popup).
 */
public final class ItemRenderer implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final BaseViewModel viewModel;
    public final Callback0 onClick;

    public ItemRenderer(List items, BaseViewModel viewModel, Callback0 onClick) {
        this.items = items;
        this.viewModel = viewModel;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        String text = String.valueOf(items.get((Integer) index));
        Producer click = () -> {
            if (viewModel instanceof ReaderController) {
                ((ReaderController) viewModel).seekToHit((Integer) index);
            } else if (viewModel instanceof PdfReader && (Integer) index < ((PdfReader) viewModel).hitPages.size()) {
                // A PDF's hit goes to its own page (the search of its text looks ten pages around the one shown).
                ((PdfReader) viewModel).goToPageIndex(((PdfReader) viewModel).hitPages.get((Integer) index));
            } else if (viewModel instanceof ReaderState) {
                ((ReaderState) viewModel).seekToText(text);
            }
            return onClick.invoke();
        };
        UiKit.text((Composer) composer, text, UiKit.clickable(EmptyModifier.INSTANCE, click));
        return kotlin.Unit.INSTANCE;
    }
}
