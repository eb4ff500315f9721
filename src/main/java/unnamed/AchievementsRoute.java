/*
 * Route of the achievements screen. Equality and hash depend only on fromHome, so the two origins
 * are different routes and any two instances with the same origin are interchangeable.
 */
package unnamed;

/**
 * The achievements list; fromHome tells where back leads (Home, else Stats).
 */
public final class AchievementsRoute implements Route {
    public final boolean fromHome;

    public AchievementsRoute(boolean fromHome) {
        this.fromHome = fromHome;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof AchievementsRoute && ((AchievementsRoute) obj).fromHome == fromHome;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(fromHome);
    }

    @Override
    public String toString() {
        return "Achievements(fromHome=" + fromHome + ")";
    }
}
