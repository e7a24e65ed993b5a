/*
 * Frame callback that sets the holder's frameAvailable flag to true each time the SurfaceTexture
 * reports a new frame.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameReadyListener implements SurfaceTexture.OnFrameAvailableListener {
    public final FrameTextureHolder holder;

    public FrameReadyListener(FrameTextureHolder holder) {
      this.holder = holder;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        holder.frameAvailable.set(true);
    }
  }
