/*
 * Deferred analytics action for one media item: when invoked, it asks the collection view model's
 * factory for start-video details for that media and logs a start-video event only when details
 * come back.
 */
package dk.tallazo.tv2regionerne.feature_article.ui.views;

import dk.tallazo.tv2regionerne.feature_analytics.AnalyticsRepository;
import dk.tallazo.tv2regionerne.feature_analytics.AnalyticsRepository.AnalyticsEvent.StartVideo;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MediaAnalyticsAction
extends Lambda<Unit>
implements Function0<Unit> {

	public final MediaCollectionView.MediaCollectionViewModel eventFactory;
	public final Media media;

	@Override
	public final Unit invoke() {
		MediaCollectionView.MediaCollectionViewModel mediaCollectionViewModel = this.eventFactory;
		StartVideo.AnalyticsDetails details = mediaCollectionViewModel.getStartVideoAnalyticsDetailsFactory().invoke(this.media);
		// A null result from the factory means no event is logged; the action still returns
		// normally.
		if (details != null) {
			AnalyticsRepository.INSTANCE.logEvent(
				new StartVideo(details));
		}

		return Unit.INSTANCE;
	}

	public MediaAnalyticsAction(MediaCollectionView.MediaCollectionViewModel eventFactory, Media media) {
		super(0);

		this.eventFactory = eventFactory;
		this.media = media;
	}
}
