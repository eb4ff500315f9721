package unnamed;

/** The shared empty scatter set (see SubscriptionNode). */
public final class SubscriptionNodes {
    public static final SubscriptionNode EMPTY = new SubscriptionNode(0);

    private SubscriptionNodes() {
    }
}
