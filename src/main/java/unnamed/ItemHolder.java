package unnamed;

import java.util.Locale;

/** A locale entry (the app's locale list) and the prefetch provider an item holds while it lives. */
public final class ItemHolder {
    public final Locale locale;
    public PrefetchProvider grid;

    public ItemHolder(Locale locale) {
        this.locale = locale;
    }
}
