package unnamed

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Tag

/**
 * A tag as TagView shows it; its style picks the tag layout.
 */
data class TagViewModel(val tag: Tag)
