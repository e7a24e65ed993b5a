/*
 * An empty implementation of ExoPlayer's LanguageFeatureSpan marker interface.
 */
package unnamed;

import com.google.android.exoplayer2.text.span.LanguageFeatureSpan;

public final class NoOpDisposable implements LanguageFeatureSpan {}
