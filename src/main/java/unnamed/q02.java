package unnamed;

/**
 * The supertype ResultChecks (the static helper bag) names; nothing calls a member through it and
 * ResultChecks overrides none, so it carries no methods.
 */
public interface q02 {
}
