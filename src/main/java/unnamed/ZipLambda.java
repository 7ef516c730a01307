/*
 * Holds everything a font chip's click needs, captured when the chip is built, and on invoke
 * rewrites the picked-font string kept in selection. FontFilter owns both the parsing and the
 * joining, so the string's format is its own.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/** A font chip's click: adds the font to the picked set or takes it out, hands the new set on and reports the change. */
public final class ZipLambda implements Producer {
    public final boolean contains;
    public final Entry entry;
    public final MutableState selection;
    public final Function1 onSelected;
    public final CoroutineScope scope;
    public final Producer onChanged;
    public final MutableState first;
    public final MutableState second;
    public final BookRepository2 repository;

    public ZipLambda(boolean contains, Entry entry, MutableState selection, Function1 onSelected, CoroutineScope scope, Producer onChanged,
            MutableState first, MutableState second, BookRepository2 repository) {
        this.contains = contains;
        this.entry = entry;
        this.selection = selection;
        this.onSelected = onSelected;
        this.scope = scope;
        this.onChanged = onChanged;
        this.first = first;
        this.second = second;
        this.repository = repository;
    }

    @Override
    public Object invoke() {
        Set<String> names = FontFilter.parse((String) selection.getValue());
        // contains is fixed when the lambda is made, not read from names, so a reused instance
        // repeats the same add or remove. Removing a name not in the set, or adding one already
        // there, leaves the set as it was.
        if (contains) {
            names.remove(entry.name);
        } else {
            names.add(entry.name);
        }
        String joined = FontFilter.join(names);
        // The state is written before the callbacks run, so onSelected and onChanged already see
        // the new string in selection.
        selection.setValue(joined);
        onSelected.invoke(joined);
        onChanged.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
