package unnamed;

import java.util.Objects;

/**
 * A composable lambda by kind under its short name, called with (composer, changed). Kind 13 (LambdaCache): a lazy
 * item's content: finds the item's index again when the provider moved it (the cached index no longer holds its
 * key), composes it there through the current provider, and drops the cached content lambda when the item leaves
 * the composition. Kind 27: UtilsKt.RoundedInfoBox's content
 * (infoBoxContent). Other kinds have no body here and throw.
 */
public final class q5 implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public q5(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (this.kind == 27) {
            return infoBoxContent((Composer) composer, (Integer) changed);
        }
        if (this.kind != 13) {
            throw new IllegalStateException("q5 kind " + this.kind);
        }
        LambdaCache owner = (LambdaCache) this.first;
        final CachedItemContent entry = (CachedItemContent) this.second;
        Composer c = (Composer) composer;
        ItemProvider2 items = (ItemProvider2) owner.slots.run();
        int index = entry.c;
        if (index >= items.size() || !Objects.equals(items.getItem(index), entry.a)) {
            index = items.indexOf(entry.a);
            if (index != -1) {
                entry.c = index;
            }
        }
        if (index != -1) {
            c.startReplaceGroup(-1031349613);
            items.drawItem(index, entry.a, c, 0);
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(-1031349614);
            c.endReplaceGroup();
        }
        boolean keyChanged = c.changed(entry.a);
        Object remembered = c.rememberedValue();
        if (keyChanged || remembered == ComposeDefaults.EMPTY) {
            c.updateRememberedValue(new ContentDrop(entry));
        }
        return fe3.a;
    }

    /**
     * Kind 27, UtilsKt.RoundedInfoBox's content (first = the item, second = the theme's colour scheme bt): the item's
     * text in OnSurface on the box's Surface. GUESS: the item's class (aa3) stands in no file and no member of it is
     * read anywhere, so its text is its string form.
     */
    private Object infoBoxContent(Composer c, int changed) {
        if (c.shouldExecute(changed & 1, (changed & 3) != 2)) {
            long onSurface = ((bt) this.second).q;
            // Defaults: every value but the text (bit 0) and the colour (bit 2).
            TextComposables.text(String.valueOf(this.first), null, onSurface, null, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, c, 0, 0, 262138);
        } else {
            c.skipToGroupEnd();
        }
        return fe3.a;
    }

    /** Drops the item's cached content lambda when the item leaves the composition. */
    static final class ContentDrop implements RememberObserver {
        final CachedItemContent entry;

        ContentDrop(CachedItemContent entry) {
            this.entry = entry;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            this.entry.d = null;
        }

        @Override
        public void onAbandoned() {
            this.entry.d = null;
        }
    }
}
