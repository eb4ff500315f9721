package unnamed;

/**
 * The composition locals in force (the obfuscated files' name for the map composer.m() returns and
 * if3/ComputedValueHolder read from). PersistentMap is the implementation; the runtime's map chain
 * takes this name too.
 */
public interface s32 extends CompositionLocalMap {
}
