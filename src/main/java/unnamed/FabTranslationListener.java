package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Visibility listener that moves the FAB horizontally and then shows it again. */
public final class FabTranslationListener extends FloatingActionButton.a {
  public final BottomAppBar bottomAppBar;

  public final int horizontalOffset;

  public FabTranslationListener(BottomAppBar bottomAppBar, int horizontalOffset) {
    this.bottomAppBar = bottomAppBar;
    this.horizontalOffset = horizontalOffset;
  }

  /**
   * Places the FAB at the bar's offset for horizontalOffset and then shows it again.
   */
  @Override
  public void a(FloatingActionButton fab) {
    fab.setTranslationX(bottomAppBar.A(horizontalOffset));
    // The callback does nothing, so the show runs with no follow-up work.
    fab.m(
        new FloatingActionButton.a() {
          @Override
          public void b() {
            // Nothing left to do once the button is shown.
          }
        },
        true);
  }
}
