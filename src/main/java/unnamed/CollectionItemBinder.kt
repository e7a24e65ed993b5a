/*
 * Chooses the layout of each page of a media collection's pager and binds every item to the
 * viewModel variable. The choice depends only on whether the whole collection has properties, not
 * on the item or its position. All pages of one collection therefore share a layout.
 */
package unnamed

import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.BR
import dk.tallazo.tv2regionerne.feature_article.ui.views.MediaCollectionView
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

/**
 * The pages of a media collection: header images when the collection has image properties,
 * otherwise a player with its caption.
 */
class CollectionItemBinder(private val collection: MediaCollectionView.MediaCollectionViewModel) :
    OnItemBind<MediaCollectionView.CollectionItemViewModel> {
    override fun onItemBind(
        itemBinding: ItemBinding<*>,
        position: Int,
        item: MediaCollectionView.CollectionItemViewModel
    ) {
        itemBinding.set(
            BR.viewModel,
            if (collection.properties != null) R.layout.media_collection_image_header_item else R.layout.media_collection_item
        )
    }
}
