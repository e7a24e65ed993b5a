/*
 * Abstract data binding that holds a table row item model; the superclass is told it tracks one
 * local observable field.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ContentDataBinding extends ViewDataBinding {

    @Bindable
    public ArticleContentTable.TableRowItem model;

    public ContentDataBinding(Object obj, View view) {
        super(obj, view, 1);
    }
}
