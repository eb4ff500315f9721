package unnamed;

/**
 * The feedback ItemHitHandler gives when a press picks up a card of the home grid: a runs after the pick is stored
 * (the home builds it from Haptics.longPress).
 */
public final class lr0 {
    public final fn0 a;

    public lr0(fn0 a) {
        this.a = a;
    }
}
