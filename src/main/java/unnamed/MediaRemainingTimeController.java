/*
 * Shows a media client's remaining time in a TextView. It falls back to the elapsed time, or to a
 * fixed placeholder string when there is no target or it is not running. It registers for progress
 * callbacks on attach and unregisters on detach, and refreshes the text on each callback and state
 * change.
 */
package unnamed;

import android.widget.TextView;

import com.google.android.gms.cast.MediaInfo;

public final class MediaRemainingTimeController extends ShapeNode implements MediaClient.CountdownListener {
	
	public final TextView timeTextView;
	public final Clock timeFormatter;
	
	@Override
	public final void attachTo(StateBundle bundle) {
		super.attachTo(bundle);
		if (target != null) {
			target.addListener(this, 1000L);
		}
		updateTimeText();
	}
	
	@Override
	public final void detach() {
		// The listener is removed before target is cleared. The refresh afterwards then shows the
		// placeholder, because target is null.
		if (target != null) {
			target.removeListener(this);
		}
		target = null;
		updateTimeText();
	}
	
	public final void updateTimeText() {
		if (target == null || !target.isRunning()) {
			TextView textview = timeTextView;
			textview.setText(textview.getContext().getString(2131951692));
			return;
		}
		long remaining = target.getRemaining();
		long time;
		// When remaining equals MediaInfo.N, the elapsed time is shown instead.
		if (remaining == MediaInfo.N) {
			time = target.getElapsed();
		} else {
			time = remaining;
		}
		timeTextView.setText(timeFormatter.format(time));
	}
	
	public MediaRemainingTimeController(TextView textview, Clock clock) {
		super();
		timeTextView = textview;
		timeFormatter = clock;
		textview.setText(textview.getContext().getString(2131951692));
	}
	
	@Override
	public final void onAttach() {
		updateTimeText();
	}
	
	@Override
	public final void onProgressUpdated(long newProgress) {
		updateTimeText();
	}
}
