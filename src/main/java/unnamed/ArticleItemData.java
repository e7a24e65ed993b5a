/*
 * Immutable holder of one player page's data: every field is final and set once in the
 * constructor. Nothing is checked, so nulls pass through as given.
 */
package unnamed;

import dk.tallazo.tv2regionerne.shared_entities.domain.modules.SectionList;

import java.time.LocalDateTime;

/**
 * A player page: the video, its title row (title, air date, subtitle, poster, series link, the
 * long description that the info action shows) and the related sections.
 */
public final class ArticleItemData {
    public final String title;
    /**
     * A LocalDateTime, so the air date carries no time zone.
     */
    public final LocalDateTime date;
    public final String subtitle;
    public final String image;
    public final ArticleLink link;
    public final String extra;
    public final String videoUrl;
    public final String videoId;
    public final boolean isLive;
    public final int playFrom;
    public final String shareUrl;
    public final SectionList sectionList;

    /**
     * Arguments are stored in the order given by plain assignment, with no copying or validation.
     */
    public ArticleItemData(String title, LocalDateTime date, String subtitle, String image, ArticleLink link, String extra,
                           String videoUrl, String videoId, boolean isLive, int playFrom, String shareUrl, SectionList sectionList) {
        this.title = title;
        this.date = date;
        this.subtitle = subtitle;
        this.image = image;
        this.link = link;
        this.extra = extra;
        this.videoUrl = videoUrl;
        this.videoId = videoId;
        this.isLive = isLive;
        this.playFrom = playFrom;
        this.shareUrl = shareUrl;
        this.sectionList = sectionList;
    }
}
