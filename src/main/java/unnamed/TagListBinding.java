/*
 * Data-binding base for a tag list layout, holding the FrameLayout container, the TagView and the
 * bindable view model; the 1 passed up is the number of observed local fields.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.TagView;

public abstract class TagListBinding extends ViewDataBinding {

    public final FrameLayout container;
    @Bindable
    public TagListViewModel viewModel;
    public final TagView tagView;

    public TagListBinding(Object component, View root, FrameLayout frameLayout, TagView tagView1) {
        super(component, root, 1);
        this.container = frameLayout;
        this.tagView = tagView1;
    }
}
