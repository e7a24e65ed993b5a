package unnamed;

import dk.tallazo.tv2regionerne.feature_module_page_ui_mobile.ui.ModulePageViewModel;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Optional;
import dk.tallazo.tv2regionerne.ui.MainViewModel;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One callback serving three roles chosen by kind. The type of target, and of the argument,
 * depends on kind.
 */
public final class ViewModelConsumer implements Consumer {
    public final int kind;
    public final Object target;

    @Override
    public final void accept(Object p0) {
        // kind 0: target is a ModulePageViewModel. The content items are set, then the footer
        // items, each list given its item actions right after it is set.
        switch (kind) {
            /* Kind 0 needs ListDecoder (a cell layout with content and footer item lists), which no
               file defines or produces, and ModulePageViewModel's private footerItems and
               bindItemActions; ModulePageViewModel sets its content items from its sections itself.
            case 0: {
                ModulePageViewModel modulePageViewModel = (ModulePageViewModel) target;
                ListDecoder cellLayout = (ListDecoder) p0;
                Preconditions.checkNotNull(modulePageViewModel, "this$0");
                Preconditions.checkNotNull(cellLayout, "cellLayout");
                modulePageViewModel.contentItems.set(cellLayout.content.items);
                modulePageViewModel.bindItemActions(cellLayout.content.items);
                modulePageViewModel.footerItems.set(cellLayout.footer.items);
                modulePageViewModel.bindItemActions(cellLayout.footer.items);
                return;
            }
            */
            // kind 1: target is the path string and the argument is the error. The path is logged
            // between "#URL#" markers.
            case 1: {
                String s = (String) target;
                Throwable e = (Throwable) p0;
                Intrinsics.checkNotNullParameter(s, "$path");
                AppLogger.logError(
                        "#URL#" +
                                s +
                                "#URL#",
                        e);
                return;
            }
            // Any other kind: target is a MainViewModel. An empty Optional sets placeholderTheme
            // instead of a theme.
            default: {
                final MainViewModel m = (MainViewModel) target;
                Optional optional = (Optional) p0;
                Intrinsics.checkNotNullParameter(m, "this$0");

                ColorPair colorSet = (ColorPair) optional.toNullable();

                Unit result;
                if (colorSet != null) {
                    m.observableTheme.set(colorSet);
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }

                if (result == null) {
                    m.observableTheme.set(m.placeholderTheme);
                }
                return;
            }
        }
    }

    public ViewModelConsumer(Object val, final int n) {
        kind = n;
        target = val;
    }
}
