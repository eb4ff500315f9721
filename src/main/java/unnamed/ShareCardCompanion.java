package unnamed;

/**
 * ShareCard's companion: hands out its serializer.
 */
public final class ShareCardCompanion {
    public final ShareCardSerializer serializer() {
        return ShareCardSerializer.INSTANCE;
    }
}
