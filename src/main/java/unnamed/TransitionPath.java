/*
 * Abstract base for objects that build a Path from four float arguments; both constructors do
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

public abstract class TransitionPath {
  public TransitionPath() {}
  
  public TransitionPath(Context paramContext, AttributeSet paramAttributeSet) {}
  
  public abstract Path getPath(float paramFloat1, float paramFloat2, float paramFloat3, float paramFloat4);
}
