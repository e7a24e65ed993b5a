/*
 * A predicate over a RecyclerView's child views that is true only while the list can map the child
 * to an adapter position.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * Keeps the list's children that stand for an item (TitleProvider kind 0, the carousel's auto
 * scroll): a child on its way out has no adapter position.
 */
public final class ChildViewFilter<V extends View> implements Function1<V, Boolean> {
    public final RecyclerView recyclerView;

    public ChildViewFilter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public Boolean invoke(V child) {
        // A child whose item was removed reports NO_POSITION and is filtered out.
        return recyclerView.getChildAdapterPosition(child) != RecyclerView.NO_POSITION;
    }
}
