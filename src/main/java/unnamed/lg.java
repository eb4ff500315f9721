package unnamed;

/** Loaded emoji metadata (MetadataRepo): a the metadata list CodepointTable reads its tables from. */
public final class lg {
    public final Object a;

    public lg(Object metadataList) {
        this.a = metadataList;
    }
}
