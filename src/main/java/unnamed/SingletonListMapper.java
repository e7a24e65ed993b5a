package unnamed;

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style;

import java.util.List;

public final class SingletonListMapper extends PageItemMapper {
    @Override
    public final List<PageItem> map(PageItem pageItem, ItemGroup.Builder<ContentSection.Item> builder, Style style) {
        return ParcelHelpers.toSingletonList(pageItem);
    }
}
