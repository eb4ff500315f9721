/*
 * Predicate over difficulty levels that returns whether the set holds the pair of the stored
 * resolver and the given level. Both kind values run the same test. A null level throws at the
 * getClass check, before the lookup.
 */
package unnamed;

import java.util.Set;

public final class SetMembershipFilter implements Function1 {
    public final byte kind;
    public final Set items;
    public final ThemeResolver key;

    public SetMembershipFilter(Set set, ThemeResolver resolver, byte kind) {
        this.kind = kind;
        items = set;
        key = resolver;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean contains;
        switch (kind) {
            case 0:
                Difficulty level = (Difficulty) obj;
                level.getClass();
                contains = items.contains(new Pair(key, level));
                break;
            default:
                Difficulty level2 = (Difficulty) obj;
                level2.getClass();
                contains = items.contains(new Pair(key, level2));
                break;
        }
        return contains;
    }
}
