package unnamed;

public interface RecordStore {
    StoredEntry getEntry(String key);
    boolean isConnected();
    boolean containsEntry(String key);
    /**
     * Stores the value under key together with a time and metadata.
     */
    void storeEntry(String key, String value, long time, EntryMetadata entryMetadata);
}
