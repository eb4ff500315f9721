package unnamed;

import java.util.Locale;

/** A locale entry (the app's locale list) and the candidate grid an item holds while it lives. */
public final class ItemHolder {
    public final Locale locale;
    public CandidateGrid grid;

    public ItemHolder(Locale locale) {
        this.locale = locale;
    }
}
