package dk.tallazo.tv2regionerne.feature_module_page_ui_mobile.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.Preconditions2;

/**
 * Asks the view model to load the next page using the last visible position of the list; invoke
 * returns Unit as the Function0 result.
 */
public final class RecyclerScrollAction extends Lambda implements Function0 {
   public final ModulePageViewModel viewModel;
   public final View view;

   @Override
   public final Object invoke() {
      // The cast assumes the stored view is a RecyclerView; any other view type throws
      // ClassCastException when invoked.
      this.viewModel.applyLoadNext(Preconditions2.lastVisibleItemPosition((RecyclerView)this.view));
      return Unit.INSTANCE;
   }

   public RecyclerScrollAction(ModulePageViewModel model, View view) {
      super(0);
      this.viewModel = model;
      this.view = view;
   }
}
