package unnamed;

import dk.tallazo.tv2regionerne.shared_entities.domain.config.NavigationTab;

import java.util.List;

public final class Navigation {
    public final List<NavigationTab> tabBar;

    @Override
    public final String toString() {
        // Output looks like Navigation(tabBar=[...]).
        return ToStringBuilder.appendObjectAndBuild(StringBuilderFactory.newBuilder("Navigation(tabBar="), tabBar, ')');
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

                // Lists are compared element by element through equals.
                if (!Intrinsics.a(this.tabBar, other.tabBar)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws if tabBar is null, because the constructor does not check it.
        return this.tabBar.hashCode();
    }

    public Navigation(List<NavigationTab> tabBar) {
        this.tabBar = tabBar;
    }
}
