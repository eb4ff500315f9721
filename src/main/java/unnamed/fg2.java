package unnamed;

/**
 * A remembered value that stays remembered while its group is only deactivated for reuse (removal
 * walks skip it).
 */
public interface fg2 extends RememberObserver {
}
