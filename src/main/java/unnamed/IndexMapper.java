/*
 * Maps an index to the Integer stored at that position of state.mapping; both switch branches make
 * the same lookup, so variant never changes the result.
 */
package unnamed;

public final class IndexMapper implements qn0 {
    public final byte variant;
    public final LitsState state;

    public IndexMapper(LitsState state, byte variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object i(Object obj) {
        int index = (Integer) obj;
        int intValue;
        switch (this.variant) {
            case 0:
                intValue = ((Number) this.state.mapping.get(index)).intValue();
                break;
            default:
                intValue = ((Number) this.state.mapping.get(index)).intValue();
                break;
        }
        return Integer.valueOf(intValue);
    }
}
