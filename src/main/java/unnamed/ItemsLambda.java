package unnamed;

import java.util.Collection;

/** The genre section's header click: a click runs the genre action (onGenreClick); the section's holders go with it. */
public final class ItemsLambda implements Producer {
    public final Producer onDismiss;
    public final Producer onGenreClick;
    public final bg4 showFilters;
    public final bg4 expandedSections;
    public final bg4 filterType;
    public final Collection genres;

    public ItemsLambda(Producer onDismiss, Producer onGenreClick, bg4 showFilters, bg4 expandedSections, bg4 filterType, Collection genres) {
        this.onDismiss = onDismiss;
        this.onGenreClick = onGenreClick;
        this.showFilters = showFilters;
        this.expandedSections = expandedSections;
        this.filterType = filterType;
        this.genres = genres;
    }

    @Override
    public Object invoke() {
        return onGenreClick.invoke();
    }
}
