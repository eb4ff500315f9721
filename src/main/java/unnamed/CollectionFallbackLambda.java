package unnamed;

import java.util.List;

/**
 * The restart block of ArchiveCalendarKt.showCollectionArchive: invoke(composer, changed) calls it again with
 * the arguments of its last call (kept here) and its changed flags marked for a restart. Kind 0 is set when the
 * game id is unknown, kind 1 after a normal pass; both do the same.
 */
public final class CollectionFallbackLambda implements kotlin.jvm.functions.Function2 {
    public final Object[] args;
    public final byte kind;

    public CollectionFallbackLambda(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, byte kind) {
        this.args = new Object[]{a0, a1, a2, a3, a4, a5, a6, a7};
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ArchiveCalendarKt.showCollectionArchive((String) this.args[0], (CalendarDate) this.args[1], (List) this.args[2], (BiCallback) this.args[3], (Supplier) this.args[4], (ActionFunction) this.args[5], (CalendarDate) this.args[6], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[7]).intValue() | 1));
        return kotlin.Unit.INSTANCE;
    }
}
