/*
 * Immutable holder of three strings handed to a player; they are set once in the constructor, and
 * nulls are not checked.
 */
package unnamed;

/**
 * The media a player loads: its stream URL, and the id and title that watch tracking reports.
 */
public final class VideoItem {
    public final String url;
    public final String id;
    public final String title;

    public VideoItem(String url, String id, String title) {
        this.url = url;
        this.id = id;
        this.title = title;
    }
}
