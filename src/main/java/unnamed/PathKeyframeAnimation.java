/*
 * A PointF keyframe that also carries a Path from its start point to its end point. The path is
 * built in the constructor from the source keyframe's values and control points. It is a straight
 * line when the control points are absent or both zero-length, and a cubic curve otherwise.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.value.Keyframe;

import android.graphics.Path;
import android.graphics.PointF;

public final class PathKeyframeAnimation extends Keyframe<PointF> {
    public final Keyframe<PointF> keyframe;

    public Path path;

    public PathKeyframeAnimation(LottieComposition dependencies, Keyframe<PointF> keyframe) {
        super(dependencies, (PointF) keyframe.startValue, (PointF) keyframe.endValue, keyframe.interpolator, keyframe.xInterpolator, keyframe.yInterpolator, keyframe.startFrame, keyframe.endFrame);
        this.keyframe = keyframe;
        updatePath();
    }

    public final void updatePath() {
        // When start and end are the same point, or either is null, no path is built and path
        // keeps its earlier value, which is null right after construction.
        boolean isEmpty = (this.endValue != null && this.startValue != null && ((PointF) this.startValue).equals(((PointF) this.endValue).x, ((PointF) this.endValue).y));
        if (this.startValue != null && this.endValue != null && !isEmpty) {
            PointF pointF = (PointF) this.startValue;
            PointF pointF2 = (PointF) this.endValue;
            Keyframe<PointF> source = this.keyframe;
            PointF pointF3 = source.pathCp1;
            PointF pointF4 = source.pathCp2;
            /* a read of lottie's Utils state, private in the served lottie:
            Density.Provider provider = Density.DEFAULT;
            */
            Path path = new Path();
            path.moveTo(pointF.x, pointF.y);
            if (pointF3 == null || pointF4 == null || (pointF3.length() == 0.0f && pointF4.length() == 0.0f)) {
                path.lineTo(pointF2.x, pointF2.y);
            } else {
                float f = pointF.x;
                float f2 = pointF3.x;
                float f3 = pointF.y;
                float f4 = pointF3.y;
                float f5 = pointF2.x;
                float f6 = pointF4.x;
                float f7 = pointF2.y;
                // Control points are offsets: the first from the start, the second from the end.
                // For example, start (0,0), end (10,0), cp1 (2,3) and cp2 (-2,3) give cubicTo(2,3,
                // 8,3, 10,0).
                path.cubicTo(f + f2, f3 + f4, f5 + f6, f7 + pointF4.y, f5, f7);
            }
            this.path = path;
        }
    }
}
