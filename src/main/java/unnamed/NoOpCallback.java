package unnamed;

/**
 * dispose does nothing, so there is nothing to release.
 */
public final class NoOpCallback implements BoardListener {
   @Override
   public void dispose() {
   }
}
