/*
 * Scaling rules for decoding an image toward a requested size: each strategy maps source and
 * requested width and height to a scale factor and a sample size. Four shared instances are made
 * once in the static block. key is a memory-only Glide option whose default is the center-outside
 * instance. Because preferSampleSize is fixed to true, FitCenter and CenterInside use exact
 * ratios, and every sampleSize here returns 2.
 */
package unnamed;

import com.bumptech.glide.load.Option;

public abstract class DownsampleStrategy {

    public static final boolean preferSampleSize;
    public static final CenterOutside centerOutside;
    public static final CenterInside centerInside;
    public static final FitCenter fitCenter;
    public static final Option<DownsampleStrategy> key;
    public static final None2 none;
    public static final CenterOutside defaultStrategy;

    static {
        preferSampleSize = true;
        fitCenter = new FitCenter();
        centerInside = new CenterInside();
        centerOutside = new CenterOutside();
        none = new None2();
        defaultStrategy = DownsampleStrategy.centerOutside;
        key = Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", DownsampleStrategy.defaultStrategy);
    }

    public abstract float scaleFactor(final int p0, final int p1, final int p2, final int p3);

    public abstract int sampleSize(final int p0, final int p1, final int p2, final int p3);

    public static final class CenterInside extends DownsampleStrategy {
        @Override
        public float scaleFactor(final int sourceWidth, final int sourceHeight, final int requestedWidth, final int requestedHeight) {
            // This is the fit ratio capped at 1, so it never enlarges: a 500x400 source asked for
            // at 1000x1000 gives min(1, 2.0) = 1.
            return Math.min(1.0f, DownsampleStrategy.fitCenter.scaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight));
        }

        @Override
        public int sampleSize(final int sourceWidth, final int sourceHeight, final int requestedWidth, final int requestedHeight) {
            final float scaleFactor = this.scaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
            final float noScale = 1.0f;
            int sampleSize;
            if (scaleFactor == noScale || DownsampleStrategy.preferSampleSize) {
                sampleSize = 2;
            } else {
                sampleSize = 1;
            }
            return sampleSize;
        }
    }

    public static final class FitCenter extends DownsampleStrategy {
        @Override
        public float scaleFactor(final int sourceWidth, final int sourceHeight, final int requestedWidth, final int requestedHeight) {
            final boolean preferSampleSize = DownsampleStrategy.preferSampleSize;
            float max = 1.0f;
            final float width = (float)sourceWidth;
            if (preferSampleSize) {
                // Takes the smaller ratio so the whole image fits: 4000x3000 into 1000x1000 gives
                // min(0.25, 0.333) = 0.25.
                return Math.min(requestedWidth / width, requestedHeight / (float)sourceHeight);
            }
            // Without preferSampleSize, integer division gives a whole-number shrink factor, which
            // is rounded down to a power of two. Example: a 4000x3000 source into 1000x1000 gives
            // max(3, 4) = 4, so 1/4. A factor of 3 gives highestOneBit 2, so 1/2. A source smaller
            // than the request gives 0, and so 1.
            final int factor = Math.max(sourceHeight / requestedHeight, sourceWidth / requestedWidth);
            if (factor == 0) {
                max = 1.0f;
            } else {
                max = 1.0f / Integer.highestOneBit(factor);
            }
            return max;
        }

        @Override
        public int sampleSize(final int sourceWidth, final int sourceHeight, final int requestedWidth, final int requestedHeight) {
            int sampleSize;
            if (DownsampleStrategy.preferSampleSize) {
                sampleSize = 2;
            } else {
                sampleSize = 1;
            }
            return sampleSize;
        }
    }

    public static final class CenterOutside extends DownsampleStrategy {
        @Override
        public float scaleFactor(final int sourceWidth, final int sourceHeight, final int requestedWidth, final int requestedHeight) {
            // Takes the larger ratio so the image covers the request: 4000x3000 into 1000x1000
            // gives max(0.25, 0.333) = 0.333.
            return Math.max(requestedWidth / (float)sourceWidth, requestedHeight / (float)sourceHeight);
        }
        
        @Override
        public int sampleSize(final int sourceWidth, final int sourceHeight, final int requestedWidth, final int requestedHeight) {
            return 2;
        }
    }

    public static final class None2 extends DownsampleStrategy {
        @Override
        public float scaleFactor(final int sourceWidth, final int sourceHeight, final int requestedWidth, final int requestedHeight) {
            return 1.0f;
        }
        @Override
        public int sampleSize(final int sourceWidth, final int sourceHeight, final int requestedWidth, final int requestedHeight) {
            return 2;
        }
    }
}
