package unnamed;

/**
 * A ruler: a line a layout may provide to the ones it places (see e52.a). Rulers are compared
 * by identity.
 */
public class Ruler {
}
