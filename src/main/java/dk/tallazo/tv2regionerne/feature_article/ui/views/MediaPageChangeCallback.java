/*
 * Page-change callback for a ViewPager2 that copies each selected page index into the collection
 * view model's currentPosition, so the model tracks which page is showing.
 */
package dk.tallazo.tv2regionerne.feature_article.ui.views;

import androidx.viewpager2.widget.ViewPager2;

public final class MediaPageChangeCallback
extends ViewPager2.OnPageChangeCallback {

	public final MediaCollectionView.MediaCollectionViewModel collection;

	@Override
	public final void onPageSelected(int position) {
		this.collection.currentPosition = position;
	}

	public MediaPageChangeCallback(MediaCollectionView.MediaCollectionViewModel collection) {
		super();

		this.collection = collection;
	}
}
