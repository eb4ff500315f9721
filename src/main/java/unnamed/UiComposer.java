package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The composer under the name most composables of the home screen use. All calls live in Composer;
 * the instance at run time is an mo0.
 */
public class UiComposer extends Composer {
    /** The group tree as a flat slot table (read by TaggedAction kind 11). */
    public final SlotStore slotTable = new SlotStore(this);

    public UiComposer(TreeApplier applier, Choreographer2 parentContext, Composition composition) {
        super(applier, parentContext, composition);
    }

    /** The keys of the restart group being composed and of the groups around it, innermost first; empty outside one. */
    public final List<Object> groupInfo() {
        ArrayList<Object> keys = new ArrayList<>();
        ScopeUpdater scope = currentScope();
        for (Composer.GroupRecord group = scope != null ? scope.group : null; group != null; group = group.parent) {
            keys.add(Integer.valueOf(group.key));
        }
        return keys;
    }
}
