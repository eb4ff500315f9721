package unnamed;

/**
 * The obfuscated name of an immutable pair: e is the first value, f the second. It is the same pair as Pair (the
 * files build it under one name and read it under the other: LevelFactory kind 16's level picks, DealGenerator.deal),
 * so it is one: equal, hashed and printed as Pair.
 */
public class p02<A, B> extends Pair<A, B> {
    public p02(A first, B second) {
        super(first, second);
    }
}
