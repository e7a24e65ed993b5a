package unnamed;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Display;
import android.view.View;

import androidx.core.view.ViewGroupKt;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.CarouselRecyclerView;
import dk.tallazo.tv2regionerne.feature_config.domain.entities.Config;
import dk.tallazo.tv2regionerne.feature_module_page_ui_mobile.ui.ModulePageViewModel;
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.Module;
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.OnboardingType;
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.Section;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Several merged callbacks, kind selecting the body. Built: accept's default kind, the carousel's
 * playing state (while the current item plays, the indicators and auto scroll stop), and kind 0,
 * CarouselRecyclerView's auto-scroll tick (it scrolls to the item after the most visible one). The
 * other callbacks, each in a block comment, wait for their types: the fragment result, SQLite,
 * frame release, upload and media-player listeners and the tab titles are library lambdas whose
 * types aren't in the code, kind 10 the module page's ModulePageLoaded and kind 1 ConfigRepository.
 */
public final class TitleProvider implements Consumer<Object> /* ConsumerCallback, ResultListener, SynchronizedRunner.Block, SqliteTransaction.Operation, Callbacks.Callback, Observers.Consumer, FrameReleaseHelper.DisplayHelper.Listener, TabLayoutMediator.TabConfigurationStrategy, EventFilter */ {
    public final int kind;
    public final Object target;

    /* Left out until their types compile (see the class comment).
    @Override
    public final void onResult(String key, Bundle result) {
        Function2 fun = (Function2) this.target;
        Intrinsics.e(fun, "");
        Intrinsics.e(key, "");
        fun.invoke(key, result);
    }

    @Override
    public final Object apply(Object param) {
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) param;
        PayloadEncoding encoding = SqliteTransaction.DEFAULT_ENCODING;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set set = (Set) map.get(id);
            if (set == null) {
                set = new HashSet<>();
                map.put(id, set);
            }
            set.add(new SqliteTransaction.Entry(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public final boolean test(Object event) {
        switch (this.kind) {
            case 10: {
                ModulePageViewModel modulePageViewModel = (ModulePageViewModel)this.target;
                ModulePageLoaded modulePage = (ModulePageLoaded)event;
                Intrinsics.e((Object)modulePageViewModel, "");
                Intrinsics.e((Object)modulePage, "");
                if (!Intrinsics.a((Object)modulePageViewModel.currentPageId, (Object)modulePage.pageId)) return true;
                Iterable currentSections = modulePageViewModel.sections;
                List currentModuleIds = new ArrayList<>();
                for (Section section : (Iterable<Section>) currentSections) {
                    Iterable modules = section.getModules();
                    ArrayList ids = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(modules, 10));
                    for (Module module : (Iterable<Module>) modules) {
                        ids.add(module.getId());
                    }
                    ListIndexes.addAll(currentModuleIds, ids);
                }
                Iterable loadedSections = modulePage.page.getSections();
                ArrayList loadedModuleIds = new ArrayList<>();
                for (Section section : (Iterable<Section>) loadedSections) {
                    Iterable modules = section.getModules();
                    ArrayList ids = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(modules, 10));
                    for (Module module : (Iterable<Module>) modules) {
                        ids.add(module.getId());
                    }
                    ListIndexes.addAll(loadedModuleIds, ids);
                }
                return !currentModuleIds.containsAll(loadedModuleIds);
            }
            default: {
                OnboardingType enabledOnboardingType = (OnboardingType)this.target;
                OnboardingEvents.Event event2 = (OnboardingEvents.Event)event;
                Intrinsics.e((Object)event2, "event");
                if (enabledOnboardingType == null) return true;
                if (event2 instanceof OnboardingEvents.Event.Payload ? false : !Intrinsics.a((Object)event2, (Object)OnboardingEvents.Event.Empty.INSTANCE)) {
                    throw new NoWhenBranchException();
                }
                if (enabledOnboardingType != OnboardingType.MY_NEWS) return false;
                return true;
            }
        }
    }

    public final void onDefaultDisplayChanged(Display display) {
        FrameReleaseHelper videoFrameReleaseHelper = (FrameReleaseHelper)this.target;
        Objects.requireNonNull(videoFrameReleaseHelper);
        if (display != null) {
            long defaultDisplayVsyncTimeNs = (long)(1.0E9 / (double)display.getRefreshRate());
            videoFrameReleaseHelper.vsyncDurationNs = defaultDisplayVsyncTimeNs;
            videoFrameReleaseHelper.vsyncOffsetNs = defaultDisplayVsyncTimeNs * 80L / 100L;
            return;
        }
        LogUtil.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        videoFrameReleaseHelper.vsyncDurationNs = -9223372036854775807L;
        videoFrameReleaseHelper.vsyncOffsetNs = -9223372036854775807L;
    }
    */

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            default: {
                CarouselViewModel carouselViewModel = (CarouselViewModel)this.target;
                Boolean playing = (Boolean)value;
                Intrinsics.checkNotNullParameter(carouselViewModel, "");
                carouselViewModel.indicatorVisible.set(playing == false);
                return;
            }
            /* Kind 1 waits for ConfigRepository (not built).
            case 1: {
                ConfigRepository configRepository = (ConfigRepository)this.target;
                Config config = (Config)value;
                Intrinsics.e((Object)configRepository, "");
                Intrinsics.d((Object)config, "");
                configRepository.config = config;
                String pref = configRepository.jsonParser.adapter(Config.class).toJson(config);
                String it = config.anonymousUserId;
                SharedPreferences prefs = configRepository.preferences;
                Intrinsics.d((Object)prefs, "preferences");
                SharedPreferences.Editor editor = prefs.edit();
                Intrinsics.d((Object)editor, "editor");
                editor.putString("config", pref);
                editor.putString("anonymous_user_id", it);
                editor.apply();
                configRepository.configChanges.emit(Unit.a);
                return;
            }
            */
            case 0:
        }
        CarouselRecyclerView carouselRecyclerView = (CarouselRecyclerView)this.target;
        Long l = (Long)value;
        int n = CarouselRecyclerView.ZERO;
        Intrinsics.checkNotNullParameter(carouselRecyclerView, "");
        Sequence<View> children = ViewGroupKt.getChildren(carouselRecyclerView);
        ChildViewFilter filter = new ChildViewFilter<>(carouselRecyclerView);
        List list = SequencesKt.toMutableList(children);
        CollectionsKt.retainAll(list, filter);
        Iterator iterator = list.iterator();
        Object widest;
        if (!iterator.hasNext()) {
            widest = null;
        } else {
            widest = iterator.next();
            if (iterator.hasNext()) {
                int widestWidth = carouselRecyclerView.getVisibleLength((View) widest);
                do {
                    Object candidate = iterator.next();
                    int candidateWidth = carouselRecyclerView.getVisibleLength((View) candidate);
                    if (widestWidth < candidateWidth) {
                        widest = candidate;
                        widestWidth = candidateWidth;
                    }
                } while (iterator.hasNext());
            }
        }
        View view = (View) widest;
        int position;
        if (view != null) {
            position = carouselRecyclerView.getChildAdapterPosition(view);
        } else {
            position = 0;
        }
        position++;
        carouselRecyclerView.smoothScrollToPosition(position);
    }

    /* Left out until their types compile (see the class comment).
    @Override
    public final Object execute() {
        UploadRescheduler rescheduler = (UploadRescheduler)this.target;
        Iterator<UploadContext> iterator = rescheduler.eventStore.loadActiveContexts().iterator();
        while (iterator.hasNext()) {
            UploadContext context = iterator.next();
            rescheduler.scheduler.schedule(context, 1);
        }
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 3: {
                PlaybackState playbackState = (PlaybackState)this.target;
                MediaPlayer.Listener listener = (MediaPlayer.Listener)obj;
                int marker = PlayerImpl.INIT_MARKER;
                listener.onPlayingChanged(playbackState.playing);
                break;
            }
            case 4: {
                MediaDetails details = (MediaDetails)this.target;
                MediaPlayer.Listener listener = (MediaPlayer.Listener)obj;
                int marker = PlayerImpl.INIT_MARKER;
                listener.onMetadataChanged(details);
                break;
            }
            case 5: {
                Event event = (Event)this.target;
                ((MediaPlayer.Listener)obj).onEvent(event);
                break;
            }
            default: {
                VideoDimensions videoSize = (VideoDimensions)this.target;
                ((MediaPlayer.Listener)obj).onVideoSizeChanged(videoSize);
            }
        }
    }
    */

    public TitleProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /* Left out until TabLayoutMediator's tab titles are used (TabLayout.Tab's setText under another name).
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        List titles = (List) this.target;
        if (titles != null) {
            String title = (String) ListUtils.getOrNull(titles, position);
            if (title != null) {
                tab.b(title);
            }
        }
    }
    */
}
