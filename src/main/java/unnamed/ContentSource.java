package unnamed;

import java.util.Collection;

/**
 * A content node whose items can be listed all at once or looked up by FqName.
 */
public interface ContentSource extends ContentNode {

    Collection<ContentItem> getItems();
    ContentItem getItem(FqName fqName);

    void refresh();
}
