package unnamed;

import androidx.appcompat.widget.Toolbar;

/**
 * Holds the toolbar whose title ToolbarTitleAnimator fades in (null while there is none). Nothing
 * in the code creates one yet.
 */
public final class ToolbarController {
    public Toolbar toolbar;
}
