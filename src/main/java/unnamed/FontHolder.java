/*
 * Mutable holder for one ResolverState, which stays null until assigned.
 */
package unnamed;

public class FontHolder {
    public ResolverState resolver;
}
