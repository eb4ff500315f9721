package unnamed;

/**
 * Exposes a single lg value through getSource.
 */
public interface ContentSource
{
    lg getSource();
}
