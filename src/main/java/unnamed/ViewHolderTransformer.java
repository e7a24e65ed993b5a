/*
 * Content receiver, shared through INSTANCE, whose transform returns the given payload unchanged.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewHolderTransformer implements ContentReceiver {
    public static final ViewHolderTransformer INSTANCE = new ViewHolderTransformer();

    @Override
    public final ContentPayload transform(ContentPayload insets) {
        WeakHashMap<View, ViewAnimation> viewAnimations = ViewHelper.viewAnimations;
        return insets;
    }
}
