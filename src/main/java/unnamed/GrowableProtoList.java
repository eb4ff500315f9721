package unnamed;

/** A ProtoList that can be frozen: once frozen, writers replace it by a copy (copyWithCapacity). */
public interface GrowableProtoList extends ProtoList {
    boolean isMutable();
}
