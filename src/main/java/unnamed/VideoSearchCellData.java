/*
 * An immutable value for a video search cell. title and imageUrl must be non-null, while subtitle,
 * duration and action may be null. equals, hashCode and toString all cover the five fields in
 * declaration order.
 */
package unnamed;

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Duration;

import kotlin.jvm.internal.Intrinsics;

public final class VideoSearchCellData {

    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final Duration duration;
    public final Action action;
    
    public VideoSearchCellData(String title, String subtitle, String imageUrl, Duration duration, Action action) {
        // A null title or imageUrl is rejected with an exception before any field is set.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");

        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.duration = duration;
        this.action = action;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, and a null field adds 0. With subtitle, duration
        // and action all null, the result is title.hashCode() * 31^4 + imageUrl.hashCode() * 31^2,
        // wrapping on int overflow.
        int result = this.title.hashCode() * 31;
        String subtitle = this.subtitle;
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        result = (result + this.imageUrl.hashCode()) * 31;
        Duration duration = this.duration;
        result = (result + (duration == null ? 0 : duration.hashCode())) * 31;
        Action action = this.action;
        return result + (action != null ? action.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VideoSearchCellData(title=" + this.title + ", subtitle=" + this.subtitle + ", imageUrl=" + this.imageUrl + ", duration=" + this.duration + ", action=" + this.action + ')';
    }

    @Override
    public boolean equals(Object other) {
        // Identity is a shortcut. Otherwise the fields are compared one by one in the order
        // hashCode uses, with Intrinsics.areEqual treating two nulls as equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof VideoSearchCellData)) {
            return false;
        } else {
            VideoSearchCellData that = (VideoSearchCellData)other;
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.duration, that.duration)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.action, that.action);
            }
        }
    }
}
