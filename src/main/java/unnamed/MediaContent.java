/*
 * Holds a media description: playable items, four source lists, a thumbnail, overlays, extras and
 * DRM init data, plus a deduplicated list of every URI they refer to. The constructor gathers the
 * URIs and wraps each list read-only. copy builds a reduced instance that keeps only the entries
 * some StreamKeys select, with primary and extra sources dropped.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.offline.StreamKey;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MediaContent extends TaggedValues {

    /**
     * Empty instance: blank label, no entries, null thumbnail, not enabled.
     */
    public static final MediaContent EMPTY = new MediaContent("", Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), null, Collections.emptyList(), false, Collections.emptyMap(), Collections.emptyList());

    public static final class MediaItem {

        public final Uri uri;

        public final Format source;

        public final String title;

        public final String subtitle;

        public final String description;

        public final String credit;

        public MediaItem(Uri uri, Format source, String title, String subtitle, String description, String credit) {
            this.uri = uri;
            this.source = source;
            this.title = title;
            this.subtitle = subtitle;
            this.description = description;
            this.credit = credit;
        }
    }

    public static final class MediaSource {

        public final Uri uri;

        public final Format source;

        public final String label;

        public MediaSource(Uri uri, Format source, String label) {
            this.uri = uri;
            this.source = source;
            this.label = label;
        }
    }

    public final List<DrmInitData> tags;

    public final List<Uri> uris;

    public final List<MediaSource> extraSources;

    public final List<MediaSource> primarySources;

    public final List<MediaItem> mediaItems;

    public final Map<String, String> extras;

    public final List<MediaSource> secondarySources;

    public final List<MediaSource> tertiarySources;

    public final Format thumbnail;

    public final List<Format> overlays;

    /**
     * URIs are collected from items first, then from primary, secondary, tertiary and extra
     * sources, in list order, each added once. Item URIs are added without a null check, while
     * addUris skips null source URIs.
     */
    public MediaContent(String label, List<String> items, List<MediaItem> mediaItems, List<MediaSource> primarySources, List<MediaSource> secondarySources, List<MediaSource> tertiarySources, List<MediaSource> extraSources, Format thumbnail, List<Format> overlays, boolean enabled, Map<String, String> extras, List<DrmInitData> tags) {
        super(label, items, enabled);
        List<Uri> uris = new ArrayList<>();
        for (int index = 0; index < mediaItems.size(); index += 1) {
            Uri itemUri = mediaItems.get(index).uri;
            if (!uris.contains(itemUri)) {
                uris.add(itemUri);
            }
        }
        addUris(primarySources, uris);
        addUris(secondarySources, uris);
        addUris(tertiarySources, uris);
        addUris(extraSources, uris);
        // The lists are wrapped, not copied, so later changes to the caller's lists show through;
        // a null list other than overlays throws.
        this.uris = Collections.unmodifiableList(uris);
        this.mediaItems = Collections.unmodifiableList(mediaItems);
        this.primarySources = Collections.unmodifiableList(primarySources);
        this.secondarySources = Collections.unmodifiableList(secondarySources);
        this.tertiarySources = Collections.unmodifiableList(tertiarySources);
        this.extraSources = Collections.unmodifiableList(extraSources);
        this.thumbnail = thumbnail;
        this.overlays = overlays != null ? Collections.unmodifiableList(overlays) : null;
        this.extras = Collections.unmodifiableMap(extras);
        this.tags = Collections.unmodifiableList(tags);
    }

    /**
     * Appends each non-null source URI not already present; contains makes the cost grow with both
     * list sizes.
     */
    public static void addUris(List<MediaSource> sources, List<Uri> uris) {
        for (int index = 0; index < sources.size(); index += 1) {
            Uri uri = sources.get(index).uri;
            if ((uri != null) && !uris.contains(uri)) {
                uris.add(uri);
            }
        }
    }

    /**
     * Keeps the items whose index appears as streamIndex in a key whose groupIndex equals
     * position, in item order and once each. Example: keys (1,0), (1,2), (2,1) with position 1
     * over [a, b, c] give [a, c].
     */
    public static <T> List<T> filterByTargets(List<T> items, int position, List<StreamKey> targets) {
        ArrayList<T> filteredItems = new ArrayList<>(targets.size());
        for (int index = 0; index < items.size(); index += 1) {
            T item = items.get(index);
            for (int position2 = 0; position2 < targets.size(); position2 += 1) {
                StreamKey target = targets.get(position2);
                if ((target.groupIndex == position) && (target.streamIndex == index)) {
                    filteredItems.add(item);
                    break;
                }
            }
        }
        return filteredItems;
    }

    /**
     * Group 0 selects media items, 1 secondary and 2 tertiary sources; primary and extra sources
     * become empty, and the URI list is rebuilt from what remains.
     */
    @Override
    public final TaggedValues copy(List list) {
        return new MediaContent(label, items, filterByTargets(mediaItems, 0, list), Collections.emptyList(), filterByTargets(secondarySources, 1, list), filterByTargets(tertiarySources, 2, list), Collections.emptyList(), thumbnail, overlays, enabled, extras, tags);
    }
}
