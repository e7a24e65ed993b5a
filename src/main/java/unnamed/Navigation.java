/*
 * Moshi-readable configuration holding the tab bar entries, compared and hashed by that list
 * alone.
 */
package unnamed;

import dk.tallazo.tv2regionerne.shared_entities.domain.config.NavigationTab;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * generateAdapter makes Moshi's code generator emit the JSON adapter for this class.
 */
@JsonClass(generateAdapter = true)
public final class Navigation {
    public final List<NavigationTab> tabBar;

    @Override
    public final String toString() {
        return new StringBuilder("Navigation(tabBar=").append(tabBar).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof Navigation)) {
                return false;
            } else {
                Navigation other = ((Navigation) obj);

                // List equality means the same tabs in the same order; Intrinsics.areEqual also
                // treats two null lists as equal.
                if (!Intrinsics.areEqual(this.tabBar, other.tabBar)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.tabBar.hashCode();
    }

    public Navigation(List<NavigationTab> tabBar) {
        this.tabBar = tabBar;
    }
}
