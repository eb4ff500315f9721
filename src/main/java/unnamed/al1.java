package unnamed;

/**
 * What a read observer calls when a state read under it changes: i(target) with the observed
 * target (a layer, a node...).
 */
public interface al1 extends qn0 {
}
