/*
 * Maps a progress value to an animated value through a list of keyframes. setProgress clamps the
 * progress to the keyframes' start and end and tells listeners when the provider says the value
 * may change. getValue finds the current keyframe, turns the progress into a fraction of that
 * keyframe, and asks the subclass's computeValue for the value, or computeSplitValue when the
 * keyframe has separate x and y interpolators; the result is cached in value. The constructor
 * picks a provider by list size: empty, one keyframe, or many.
 */
package unnamed;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyframeAnimation<K, A> {
    public interface Listener {
        void onValueChanged();
    }

    /**
     * Lets the animation treat empty, single and multi-keyframe lists the same way. isCurrent and
     * needsUpdate also record state, so the order in which they are called matters.
     */
    public interface KeyframeProvider<T> {
        float getDuration();
        float getStartProgress();
        Keyframe<T> getKeyframe();
        boolean isCurrent(float progress);
        boolean isEmpty();
        boolean needsUpdate(float progress);
    }

    public final ArrayList<Listener> listeners = new ArrayList<>(1);


    /**
     * Returns the provider's current keyframe. With an empty list the provider throws here, so
     * getValue and the progress getters must not be used on an animation built from an empty list.
     */
    public final Keyframe<K> getCurrentKeyframe() {
        Keyframe<K> keyframe = this.keyframes.getKeyframe();
        ParcelHelpers.decrementActiveCount();
        return keyframe;
    }

    /**
     * When true, the linear progress is pinned to 0.
     */
    public boolean discrete = false;
    public float progress = 0.0F;
    public A value = null;
    public final KeyframeAnimation.KeyframeProvider<K> keyframes;
    /**
     * -1 means not yet computed. It is filled lazily from the provider on first use, as is
     * endProgress through getEndProgress.
     */
    public float startProgress = -1.0F;
    public float endProgress = -1.0F;
    /**
     * While a callback is set, getValue skips its cache and recomputes every time.
     */
    public ColorFilterProvider valueCallback;

    public KeyframeAnimation(List<? extends Keyframe<K>> keyframeList) {
        if (keyframeList.isEmpty()) {
            this.keyframes = new KeyframeAnimation.EmptyProvider<>();
        } else {
            // A one-element list gets SingleProvider and a longer one gets ListProvider.
            this.keyframes = keyframeList.size() == 1 ? new SingleProvider<>(keyframeList) : new ListProvider<>(keyframeList);
        }
    }

    public float getEndProgress() {
        // Caches the provider's duration. For a list provider this is the end progress of the last
        // keyframe.
        if (this.endProgress == -1.0F) {
            this.endProgress = this.keyframes.getDuration();
        }

        return this.endProgress;
    }

    /**
     * Gives the fraction of the way through the current keyframe. For example, a keyframe spanning
     * 0.2 to 0.6 at progress 0.3 gives (0.3 - 0.2) / 0.4 = 0.25. A static keyframe gives 0.
     */
    public final float getLinearProgress() {
        if (this.discrete) {
            return 0.0F;
        } else {
            Keyframe<K> keyframe = this.getCurrentKeyframe();
            if (keyframe.isStatic()) {
                return 0.0F;
            } else {
                float current = this.progress;
                float start = keyframe.getStartProgress();
                return (current - start) / (keyframe.getEndProgress() - keyframe.getStartProgress());
            }
        }
    }

    public final float getInterpolatedProgress() {
        Keyframe<K> keyframe = this.getCurrentKeyframe();
        // Runs the keyframe's interpolator over the linear fraction, so easing shapes the value
        // that computeValue receives.
        return keyframe.isStatic() ? 0.0F : keyframe.interpolator.getInterpolation(this.getLinearProgress());
    }

    public abstract A computeValue(Keyframe<K> keyframe, float keyframeProgress);

    public A getValue() {
        float linearProgress = this.getLinearProgress();
        // The cached value is reused only when no callback is set and the provider reports the
        // same keyframe and progress as on its previous isCurrent call. isCurrent also records the
        // new pair, so calling it changes the provider's state.
        if (this.valueCallback == null && this.keyframes.isCurrent(linearProgress)) {
            return this.value;
        } else {
            Keyframe<K> keyframe = this.getCurrentKeyframe();
            TimeInterpolator xInterpolator = keyframe.xInterpolator;
            Object result;
            // With both split interpolators present, the x and y fractions go to
            // computeSplitValue, which throws unless a subclass overrides it.
            if (xInterpolator != null && keyframe.yInterpolator != null) {
                result = this.computeSplitValue(keyframe, linearProgress, xInterpolator.getInterpolation(linearProgress), keyframe.yInterpolator.getInterpolation(linearProgress));
            } else {
                result = this.computeValue(keyframe, this.getInterpolatedProgress());
            }

            // Stored so that the next call with unchanged progress can return it directly.
            this.value = (A) result;
            return (A) result;
        }
    }

    public void setProgress(float newProgress) {
        // An empty keyframe list ignores progress updates entirely.
        if (!this.keyframes.isEmpty()) {
            if (this.startProgress == -1.0F) {
                this.startProgress = this.keyframes.getStartProgress();
            }

            // Clamps into the keyframe range. For example, with start 0.1 and end 0.9, 0.05
            // becomes 0.1 and 1.2 becomes 0.9.
            if (newProgress < this.startProgress) {
                if (this.startProgress == -1.0F) {
                    this.startProgress = this.keyframes.getStartProgress();
                }

                newProgress = this.startProgress;
            } else if (newProgress > this.getEndProgress()) {
                newProgress = this.getEndProgress();
            }

            // An unchanged progress neither updates the state nor notifies listeners.
            if (newProgress != this.progress) {
                this.progress = newProgress;
                // Listeners are told only when the provider says the keyframe changed or the
                // current one is animated.
                if (this.keyframes.needsUpdate(newProgress)) {
                    this.notifyListeners();
                }
            }
        }

    }

    public void notifyListeners() {
        for(int i = 0; i < this.listeners.size(); ++i) {
            ((KeyframeAnimation.Listener)this.listeners.get(i)).onValueChanged();
        }

    }

    public final void addListener(KeyframeAnimation.Listener listener) {
        this.listeners.add(listener);
    }

    public final void setValueCallback(ColorFilterProvider callback) {
        // Only one callback is linked at a time. The previous one loses its back-reference before
        // the new one gets this animation.
        ColorFilterProvider previous = this.valueCallback;
        if (previous != null) {
            previous.animation = null;
        }

        this.valueCallback = callback;
        if (callback != null) {
            callback.animation = this;
        }

    }

    /**
     * Default for animations without split dimensions. Reached from getValue only when a keyframe
     * has both x and y interpolators.
     */
    public A computeSplitValue(Keyframe<K> keyframe, float keyframeProgress, float startValue, float endValue) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    /**
     * Tracks in cachedKeyframe the keyframe that holds the last progress, so most updates avoid a
     * search. currentKeyframe and currentProgress remember what isCurrent saw last.
     */
    public static final class ListProvider<T> implements KeyframeProvider<T> {
        public Keyframe<T> cachedKeyframe;
        public final List<? extends Keyframe<T>> keyframes;
        public Keyframe<T> currentKeyframe = null;
        public float currentProgress = -1.0F;

        public ListProvider(List<? extends Keyframe<T>> keyframes) {
            super();
            this.keyframes = keyframes;
            // Starts at the keyframe for progress 0. cachedKeyframe is still null during this
            // search, so no entry is skipped.
            this.cachedKeyframe = this.findKeyframe(0.0F);
        }

        @Override
        public boolean isEmpty() {
            return false;
        }

        @Override
        public Keyframe<T> getKeyframe() {
            return this.cachedKeyframe;
        }

        @Override
        public boolean isCurrent(float progress) {
            // Returns true only when both the keyframe and the progress match the previous call.
            // Otherwise it records the new pair and returns false.
            if (this.currentKeyframe == this.cachedKeyframe && this.currentProgress == progress) {
                return true;
            } else {
                this.currentKeyframe = this.cachedKeyframe;
                this.currentProgress = progress;
                return false;
            }
        }

        @Override
        public float getDuration() {
            // The total range ends where the last keyframe ends.
            return this.keyframes.get(this.keyframes.size() - 1).getEndProgress();
        }

        @Override
        public float getStartProgress() {
            return this.keyframes.get(0).getStartProgress();
        }

        @Override
        public boolean needsUpdate(float progress) {
            Keyframe<T> cached = this.cachedKeyframe;
            boolean inRange;
            // The range is half-open, so a progress equal to the end moves on to the next
            // keyframe.
            if (progress >= cached.getStartProgress() && progress < cached.getEndProgress()) {
                inRange = true;
            } else {
                inRange = false;
            }

            if (inRange) {
                // Staying inside a static keyframe needs no update. Leaving the cached keyframe
                // always does.
                return !this.cachedKeyframe.isStatic();
            } else {
                this.cachedKeyframe = this.findKeyframe(progress);
                return true;
            }
        }

        /**
         * Checks the last keyframe first (any progress at or past its start), then scans from the
         * second-last down to index 1, skipping the cached keyframe, and falls back to the first.
         * For example, with [0,0.5), [0.5,0.8) and [0.8,1], progress 0.6 returns the second and
         * 0.1 returns the first.
         */
        public final Keyframe<T> findKeyframe(float progress) {
            Keyframe<T> keyframe = this.keyframes.get(this.keyframes.size() - 1);
            float lastStart = keyframe.getStartProgress();
            if (progress >= lastStart) {
                return keyframe;
            } else {
                for(int i = this.keyframes.size() - 2; i >= 1; --i) {
                    keyframe = this.keyframes.get(i);
                    boolean found;
                    if (this.cachedKeyframe == keyframe) {
                        found = false;
                    } else if (progress >= keyframe.getStartProgress() && progress < keyframe.getEndProgress()) {
                        found = true;
                    } else {
                        found = false;
                    }

                    if (found) {
                        return keyframe;
                    }
                }

                return this.keyframes.get(0);
            }
        }
    }


    /**
     * Serves one keyframe for every progress. isCurrent only compares the progress with the value
     * from its previous call.
     */
    public static final class SingleProvider<T> implements KeyframeProvider<T> {
        public final Keyframe<T> keyframe;
        public float currentProgress = -1.0F;

        public SingleProvider(List<? extends Keyframe<T>> keyframes) {
            super();
            this.keyframe = keyframes.get(0);
        }

        @Override
        public Keyframe<T> getKeyframe() {
            return this.keyframe;
        }

        @Override
        public boolean isEmpty() {
            return false;
        }

        @Override
        public boolean isCurrent(float progress) {
            if (this.currentProgress == progress) {
                return true;
            } else {
                this.currentProgress = progress;
                return false;
            }
        }

        @Override
        public float getDuration() {
            return this.keyframe.getEndProgress();
        }

        @Override
        public float getStartProgress() {
            return this.keyframe.getStartProgress();
        }

        @Override
        public boolean needsUpdate(float progress) {
            // Every progress change counts as an update unless the keyframe is static.
            return !this.keyframe.isStatic();
        }
    }

    /**
     * Reports an empty range from 0 to 1 that never needs updates. The keyframe queries throw,
     * which setProgress avoids by checking isEmpty first.
     */
    public static final class EmptyProvider<T> implements KeyframeProvider<T> {
        @Override
        public Keyframe<T> getKeyframe() {
            throw new IllegalStateException("not implemented");
        }

        @Override
        public boolean isEmpty() {
            return true;
        }

        @Override
        public boolean isCurrent(float progress) {
            throw new IllegalStateException("not implemented");
        }

        @Override
        public float getDuration() {
            return 1.0F;
        }

        @Override
        public float getStartProgress() {
            return 0.0F;
        }

        @Override
        public boolean needsUpdate(float progress) {
            return false;
        }
    }
}
