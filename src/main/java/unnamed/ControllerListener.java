package unnamed;

import android.view.View;

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener shared by several screens. kind selects the branch, and target must be the
 * type that branch casts to, or the cast throws ClassCastException. Any kind other than 0 to 6
 * falls to the default branch, which expects a TvVideoViewModel.
 *
 * In the build: the default kind, a TV details episode's info (TvVideoViewModel.onItemClick).
 * Left out because they can't compile yet: kinds 0 (ClickOwner, missing), 1 (CastPlayerViewModel,
 * the player part), 2 (MediaView, not built), 3 (Item, missing), 4 (ModuleBannerViewModel, missing),
 * 5 (ArticleTitleViewModel, not built) and 6 (MyNewsOnboardingViewModel, missing).
 */
public final class ControllerListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            default:
                final TvVideoViewModel tvVideoViewModel = (TvVideoViewModel) this.target;
                Intrinsics.checkNotNullParameter(tvVideoViewModel, "this$0");
                String string2 = tvVideoViewModel.tvVideo.title;
                LocalDateTime date = tvVideoViewModel.tvVideo.date;
                // A missing date passes a null label to Info. Otherwise the date is formatted with
                // the format_date_pubhToDate pattern.
                String formattedDate = date != null ? ColorUtils.formatDateTime(date, DensityUtils.getString(R.string.format_date_pubhToDate)) : null;
                String string3 = tvVideoViewModel.tvVideo.description;
                ActionDispatchKt.dispatchAction(new Action.Info(string2, formattedDate, string3));
                return;
        }
    }

    public ControllerListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
