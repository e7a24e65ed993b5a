/*
 * Glide transformation that draws a bitmap with rounded corners of a fixed radius. The radius and
 * a fixed ID go into the cache digest, and equals and hashCode compare the radius alone, so
 * transformations with the same radius share cached results.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public final class RoundedCornersTransformation extends BitmapTransformation {
  public static final byte[] ID =
      "com.bumptech.glide.load.resource.bitmap.RoundedCorners".getBytes(CacheKey.CHARSET);

  public final int radius;

  public RoundedCornersTransformation(int roundingRadius) {
    ParcelHelpers.checkRequirement(roundingRadius > 0, "roundingRadius must be greater than 0.");
    this.radius = roundingRadius;
  }

  @Override
  public final void updateDigest(MessageDigest messageDigest) {
    messageDigest.update(ID);
    // The radius is written as 4 big-endian bytes; for example, 8 becomes 00 00 00 08.
    messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
  }

  @Override
  public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
    int roundingRadius = this.radius;
    Paint defaultPaint = BitmapUtils.DEFAULT_PAINT;
    ParcelHelpers.checkRequirement(roundingRadius > 0, "roundingRadius must be greater than 0.");
    Bitmap.Config config = BitmapUtils.getConfig(toTransform);
    Bitmap source = BitmapUtils.getAlphaSafeBitmap(pool, toTransform);
    // The result takes the source's size, not outWidth or outHeight, and it comes from the pool.
    Bitmap result = pool.get(source.getWidth(), source.getHeight(), config);
    result.setHasAlpha(true);
    BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setShader(shader);
    RectF rect = new RectF(0.0F, 0.0F, result.getWidth(), result.getHeight());
    // The canvas work happens while a shared lock is held, and setBitmap(null) detaches the result
    // before the lock is released.
    Lock lock = BitmapUtils.DRAW_LOCK;
    lock.lock();
    try {
      Canvas canvas = new Canvas(result);
      // Clearing first leaves the area outside the rounded rectangle transparent, and setHasAlpha
      // above preserves that transparency.
      canvas.drawColor(0, PorterDuff.Mode.CLEAR);
      float cornerRadius = roundingRadius;
      canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
      canvas.setBitmap(null);
    } finally {
      lock.unlock();
    }
    // Only an intermediate alpha-safe copy goes back to the pool; the caller's own bitmap is left
    // alone.
    if (!source.equals(toTransform)) {
      pool.put(source);
    }
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof RoundedCornersTransformation) {
      RoundedCornersTransformation other = (RoundedCornersTransformation) o;
      return radius == other.radius;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    char[] chars = HashUtil.CHAR_TABLE;
    return (radius + 527) * 31 - 569625254;
  }
}
