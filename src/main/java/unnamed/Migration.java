package unnamed;

/** One migration of stored data, run by KeyActionMapper.runMigrations inside one update. */
public interface Migration<T> {
    /** Whether data still needs this migration. */
    boolean shouldMigrate(T data);

    /** data migrated. */
    T migrate(T data);

    /** Removes what the migration read from, once the migrated data is stored. */
    void cleanUp();
}
