package unnamed;

/** A set of observation scopes (a scatter set: metadata, elements), e.g. the scopes to notify. */
public class ScopeSet extends SubscriptionNode {
}
