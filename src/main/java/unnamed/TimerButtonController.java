/*
 * Keeps a view's enabled flag in step with a countdown timer reached through the inherited target
 * field. Attaching registers this controller as a listener and recomputes the flag, and each tick
 * and attach callback recomputes it again. Detaching unregisters the listener, clears the target
 * and disables the view. The view starts out disabled.
 */
package unnamed;

import android.view.View;

/**
 * Enables or disables a view depending on the state of the attached timer.
 */
public final class TimerButtonController extends ShapeNode implements CountdownTimer.CountdownListener {

    public final View view;
    public final Clock clock;

    public TimerButtonController(View view, Clock clock) {
        super();
        this.view = view;
        this.clock = clock;
        view.setEnabled(false);
    }

    public final void updateEnabledState() {
        CountdownTimer timer = target;
        // Enabled only for an active, unfinished timer that is either not running, or has a time
        // limit and clock.isBefore(now + deadline) returns false. A null target always disables.
        boolean enabled = (timer != null && timer.isActive() && !timer.isFinished()) && (!timer.isRunning() || (timer.hasTimeLimit() && !clock.isBefore(clock.now() + clock.getDeadline())));
        view.setEnabled(enabled);
    }

    @Override
    public final void attachTo(StateBundle bundle) {
        super.attachTo(bundle);
        CountdownTimer target = this.target;
        if (target != null) {
            target.addListener(this, 1000L);
        }
        updateEnabledState();
    }

    @Override
    public final void detach() {
        CountdownTimer target = this.target;
        if (target != null) {
            target.removeListener(this);
        }
        view.setEnabled(false);
        this.target = null;
        updateEnabledState();
    }

    @Override
    public final void onAttach() {
        updateEnabledState();
    }

    @Override
    public final void onDetach() {
        view.setEnabled(false);
    }

    @Override
    public final void onTimerTick(long ms) {
        updateEnabledState();
    }
}
