/*
 * Reports whether the holder's packed float pair differs from a fixed constant. Both kinds run
 * exactly the same test.
 */
package unnamed;

public final class ValueSetCheck implements Function0 {
    public final byte kind;
    public final ScopeHolder holder;

    public ValueSetCheck(ScopeHolder scopeHolder, byte b) {
        this.kind = b;
        this.holder = scopeHolder;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        boolean z = false;
        ScopeHolder scopeHolder = this.holder;
        switch (b) {
            case 0:
                // The mask clears the top bit of each 32-bit half, so values that differ only in
                // those bits compare alike. The result is true when the masked value is not the
                // constant.
                if ((((FloatPairHolder) scopeHolder.scope.getScope()).packedValue & 0x7fffffff7fffffffL)
                        != 9205357640488583168L) {
                    z = true;
                }
                break;
            default:
                if ((((FloatPairHolder) scopeHolder.scope.getScope()).packedValue & 0x7fffffff7fffffffL)
                        != 9205357640488583168L) {
                    z = true;
                }
                break;
        }
        return Boolean.valueOf(z);
    }
}
