package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

public final class ActionInvoker implements ListenerSet.Event {

    public final AnalyticsListener.EventTime builder;
    public final Format source;
    public final DecoderReuseEvaluation factory;

    public ActionInvoker(
        final AnalyticsListener.EventTime builder,
        final Format source,
        final DecoderReuseEvaluation factory
    ) {
        this.builder = builder;
        this.source = source;
        this.factory = factory;
    }

    @Override
    public final void invoke(final Object o) {
        // Anything other than an AnalyticsListener throws ClassCastException. The three input callbacks
        // always run in this order.
        final AnalyticsListener target = (AnalyticsListener) o;
        target.onVideoInputFormatChanged(this.builder, this.source);
        target.onVideoInputFormatChanged(this.builder, this.source, this.factory);
        /* onDecoderInputFormatChanged is not in the served exoplayer 2.19.1:
        target.onInputTypeChanged();
        */
    }
}
