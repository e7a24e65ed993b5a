/*
 * Drives screens of news options grouped as locations and sections. startFlow must run first: it
 * stores the flow, loads the available and saved options, then opens the first screen. For a
 * Completed flow that is the locations list; for an Update flow with saved choices it is the
 * screen of one category. Each pushScreen builds an adapter for its screen, adds the screen to the
 * backStack live data and calls updateNavigation. That sets list visibility, content scale and
 * colors from the selection count, and the icon and title from stack depth.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.lifecycle.MutableLiveData;

import dk.tallazo.tv2regionerne.feature_settings.ui.MyNewsOnboardingDialogFragment;
import dk.tallazo.tv2regionerne.feature_settings.ui.MyNewsOnboardingDialogFragment.ConfigurationFlow;
import dk.tallazo.tv2regionerne.feature_settings.ui.MyNewsOnboardingDialogFragment.OptionGroup;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Stack;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MyNewsOnboardingViewModel extends BaseViewModel {
   public final SettingsComponent settingsComponent;
   public final ThemeManager.ThemeHolder screenTheme;
   /**
    * Set by startFlow; updateNavigation and the options callback throw
    * UninitializedPropertyAccessException if it is read while still null.
    */
   public ConfigurationFlow flow;
   /**
    * Screens pushed so far, top last; holds no value until the first pushScreen creates the Stack.
    */
   public final MutableLiveData<Stack<OptionGroup>> backStack = new MutableLiveData<>();
   // Set when the dialog is done: options saved, or closed from its first step.
   public final MutableLiveData<Unit> events = new MutableLiveData<>();
   /**
    * Replaced by a new adapter each time a screen of the matching type is pushed, so earlier
    * adapter state is dropped.
    */
   public MyNewsOptionsAdapter locationsAdapter;
   public MyNewsOptionsAdapter sectionsAdapter;
   public final ThemedDrawable closeIcons;
   public final ThemedDrawable backIcons;
   public final ObservableField<ThemedDrawable> navigationIcon;
   public final ObservableField<String> title;
   public final ObservableFloat contentScale;
   public final ObservableField<ColorPair> padding;
   public final ObservableFloat contentAlpha;
   public final ObservableBoolean locationsVisible;
   public final ObservableBoolean sectionsVisible;
   public final ObservableBoolean isLoading;
   /**
    * Null when the loaded settings still require onboarding; otherwise the saved locations and
    * sections.
    */
   public MyNewsOnboardingOptions selectedOptions;
   /**
    * Filled when options load; pushDefaultScreen and the Update branch throw if it is still null.
    */
   public MyNewsOnboardingOptions availableOptions;
   /**
    * Given to every adapter and also called by updateNavigation with the current screen's selected
    * count.
    */
   public final StackSizeListener stackSizeListener = new StackSizeListener();
   public final ControllerListener onStep = new ControllerListener(this, 6);
   public final ClickHandler3 onBackPressed = new ClickHandler3(this, 8);
   public final LinkClickListener onHeaderClick = new LinkClickListener(this, 8);
   public final ColorPair noInset;

   public MyNewsOnboardingViewModel(SettingsComponent settingsComponent) {
      super();
      this.settingsComponent = settingsComponent;
      this.screenTheme = ThemeManager.readOnlyScreenTheme;
      // The same drawable resource is loaded twice and each load gets a different tint; if the
      // second load is null, the second slot of closeIcons stays null.
      Drawable closeIcon = DensityUtils.getDrawable(2131231226);
      Drawable tintedCloseIcon = null;
      if (closeIcon != null) {
         closeIcon.setTint(DensityUtils.getColor(2131099681));
      }
      Drawable secondCloseIcon = DensityUtils.getDrawable(2131231226);
      if (secondCloseIcon != null) {
         secondCloseIcon.setTint(DensityUtils.getColor(2131100414));
         tintedCloseIcon = secondCloseIcon;
      }
      this.closeIcons = new ThemedDrawable(closeIcon, tintedCloseIcon);
      // Pairs two separate drawable resources and, unlike closeIcons, tints neither of them here.
      this.backIcons = new ThemedDrawable(DensityUtils.getDrawable(2131230812), DensityUtils.getDrawable(2131230813));
      // Starts on the close icon, matching an empty or single-screen stack.
      this.navigationIcon = new ObservableField<>(this.closeIcons);
      this.title = new ObservableField<>();
      this.noInset = new ColorPair(0, 0);
      this.contentScale = new ObservableFloat();
      this.padding = new ObservableField<>();
      int lightColor = ThemeColors.lightDefaultColor;
      this.contentAlpha = new ObservableFloat(1.0F);
      this.locationsVisible = new ObservableBoolean();
      this.sectionsVisible = new ObservableBoolean();
      this.isLoading = new ObservableBoolean();
   }

   // Dims the content and switches colors while nothing is selected.
   private final class StackSizeListener extends Lambda implements Function1 {
      public StackSizeListener() {
         super(1);
      }

      @Override
      public final Object invoke(Object item) {
         // Example: 3 selected gives scale 1.0 and the neutral color pair in padding; 0 gives
         // scale 0.25 and the default pair.
         if (((Number) item).intValue() > 0) {
            MyNewsOnboardingViewModel.this.contentScale.set(1.0F);
            MyNewsOnboardingViewModel.this.padding.set(new ColorPair(ThemeColors.lightNeutralColor(), ThemeColors.darkNeutralColor()));
         } else {
            MyNewsOnboardingViewModel.this.contentScale.set(0.25F);
            MyNewsOnboardingViewModel.this.padding.set(new ColorPair(ThemeColors.lightDefaultColor, ThemeColors.darkDefaultColor));
         }

         return Unit.INSTANCE;
      }
   }

   /**
    * Stores the flow, then subscribes through subscribeOnSuccess to the result of bindState over
    * the options request, passing it a retry action; the subscription is kept in disposables. Each
    * call starts a new request.
    */
   public final void startFlow(ConfigurationFlow flow) {
      Intrinsics.checkNotNullParameter(flow, "flow");
      this.flow = flow;
      final class RetryAction extends Lambda implements Function0 {
         public RetryAction() {
            super(0);
         }

         @Override
         public final Object invoke() {
            // Invoking this repeats startFlow with the flow captured here.
            MyNewsOnboardingViewModel.this.startFlow(flow);
            return Unit.INSTANCE;
         }
      }
      final class OptionsLoadedAction extends Lambda implements Function1 {
         public OptionsLoadedAction() {
            super(1);
         }

         @Override
         public final Object invoke(Object item) {
            MyNewsOptionsState it = (MyNewsOptionsState) item;
            Intrinsics.checkNotNullParameter(it, "it");
            MyNewsOnboardingViewModel viewModel = MyNewsOnboardingViewModel.this;
            MyNewsSettings result = it.settings;
            MyNewsOnboardingOptions selectedOptions;
            // requireOnboarding means nothing was chosen yet, so selectedOptions is null rather than empty lists.
            if (result.requireOnboarding) {
               selectedOptions = null;
            } else {
               List<MyNewsOnboardingOption> firstCategory = result.locations;
               List<MyNewsOnboardingOption> secondCategory = result.sections;
               selectedOptions = new MyNewsOnboardingOptions(firstCategory, secondCategory);
            }

            viewModel.selectedOptions = selectedOptions;
            viewModel.availableOptions = it.availableOptions;
            // A Completed flow always opens the locations screen with nothing preselected.
            if (flow instanceof ConfigurationFlow.Completed) {
               viewModel.pushDefaultScreen();
            } else if (flow instanceof ConfigurationFlow.Update) {
               // An Update flow without saved choices falls back to the Completed flow, so the
               // stored flow and later navigation behave as Completed.
               if (viewModel.selectedOptions == null) {
                  viewModel.flow = ConfigurationFlow.Completed.INSTANCE;
                  viewModel.pushDefaultScreen();
               } else {
                  // Reads the field rather than the captured flow; if the field is no longer an
                  // Update, categoryUpdate is null and no screen is pushed.
                  ConfigurationFlow currentFlow = viewModel.flow;
                  if (currentFlow == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("flow");
                     throw null;
                  }

                  ConfigurationFlow.Update categoryUpdate;
                  if (currentFlow instanceof ConfigurationFlow.Update) {
                     categoryUpdate = (ConfigurationFlow.Update) currentFlow;
                  } else {
                     categoryUpdate = null;
                  }

                  if (categoryUpdate != null) {
                     // The chosen category picks the screen type: all available options of that
                     // category, paired with the saved ones for it.
                     MyNewsOnboardingDialogFragment.MyNewsOptionsCategory category = categoryUpdate.getCategory();
                     OptionGroup screen;
                     switch (category) {
                        case LOCATIONS: {
                           MyNewsOnboardingOptions options = viewModel.availableOptions;
                           if (options == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("availableOptions");
                              throw null;
                           }
                           List<MyNewsOnboardingOption> primaryOptions = options.locations;
                           MyNewsOnboardingOptions selected = viewModel.selectedOptions;
                           List secondaryOptions;
                           // A missing selection, or missing locations in it, becomes an empty
                           // list.
                           if (selected == null || (secondaryOptions = selected.locations) == null) {
                              secondaryOptions = EmptyList.INSTANCE;
                           }
                           screen = new OptionGroup.OptionGroupOne(primaryOptions, secondaryOptions);
                           break;
                        }
                        case SECTIONS: {
                           MyNewsOnboardingOptions options = viewModel.availableOptions;
                           if (options == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("availableOptions");
                              throw null;
                           }
                           List<MyNewsOnboardingOption> sections = options.sections;
                           MyNewsOnboardingOptions selected = viewModel.selectedOptions;
                           List secondaryOptions;
                           if (selected == null || (secondaryOptions = selected.sections) == null) {
                              secondaryOptions = EmptyList.INSTANCE;
                           }
                           screen = new OptionGroup.OptionGroupTwo(sections, secondaryOptions);
                           break;
                        }
                        default:
                           // Any category other than these two throws.
                           throw new NoWhenBranchMatchedException();
                     }

                     viewModel.pushScreen(screen);
                  }
               }
            }

            return Unit.INSTANCE;
         }
      }
      Disposable disposable = SubscriptionsKt.subscribeOnSuccess(bindState(this.settingsComponent.getMyNewsOptions(), new RetryAction(), true, true), new OptionsLoadedAction());
      disposables.add(disposable);
   }

   /**
    * Builds a fresh adapter only for the two known screen types, pushes the screen, republishes
    * the stack and then updates navigation, which reads the new stack size.
    */
   public final void pushScreen(OptionGroup screen) {
      if (screen instanceof OptionGroup.OptionGroupOne) {
         MyNewsOptionsAdapter adapter = new MyNewsOptionsAdapter(this.stackSizeListener);
         adapter.setContent((OptionGroups.OptionGroupItem) screen);
         this.locationsAdapter = adapter;
      } else if (screen instanceof OptionGroup.OptionGroupTwo) {
         MyNewsOptionsAdapter adapter = new MyNewsOptionsAdapter(this.stackSizeListener);
         adapter.setContent((OptionGroups.OptionGroupItem) screen);
         this.sectionsAdapter = adapter;
      }

      MutableLiveData<Stack<OptionGroup>> screens = this.backStack;
      Stack<OptionGroup> stack = screens.getValue();
      if (stack == null) {
         stack = new Stack<>();
      }

      stack.push(screen);
      // Setting the same Stack instance again still notifies observers of the change; setValue
      // must run on the main thread.
      screens.setValue(stack);
      this.updateNavigation(screen);
   }

   /**
    * Opens the locations list with no preselected options, ignoring selectedOptions.
    */
   public final void pushDefaultScreen() {
      MyNewsOnboardingOptions options = this.availableOptions;
      if (options == null) {
         Intrinsics.throwUninitializedPropertyAccessException("availableOptions");
         throw null;
      }
      List<MyNewsOnboardingOption> locations = options.locations;
      EmptyList emptyList = EmptyList.INSTANCE;
      this.pushScreen(new OptionGroup.OptionGroupOne(locations, emptyList));
   }

   public final void updateNavigation(OptionGroup screen) {
      ConfigurationFlow flow = this.flow;
      Integer size = null;
      if (flow == null) {
         Intrinsics.throwUninitializedPropertyAccessException("flow");
         throw null;
      }

      // Completed shows only the list matching the screen; an Update flow always shows sections
      // and hides locations, whatever the screen; any other flow leaves both flags as they were.
      if (Intrinsics.areEqual(flow, ConfigurationFlow.Completed.INSTANCE)) {
         this.locationsVisible.set(screen instanceof OptionGroup.OptionGroupOne);
         this.sectionsVisible.set(screen instanceof OptionGroup.OptionGroupTwo);
      } else if (flow instanceof ConfigurationFlow.Update) {
         this.locationsVisible.set(false);
         this.sectionsVisible.set(true);
      }

      // Reapplies scale and colors from the current screen's adapter, so they match its selection
      // after a push; with no adapter yet they stay unchanged.
      MyNewsOptionsAdapter adapter;
      if (screen instanceof OptionGroup.OptionGroupOne) {
         adapter = this.locationsAdapter;
      } else {
         // Screens other than the two known types throw here, after the visibility flags were
         // already set.
         if (!(screen instanceof OptionGroup.OptionGroupTwo)) {
            throw new NoWhenBranchMatchedException();
         }
         adapter = this.sectionsAdapter;
      }

      if (adapter != null) {
         this.stackSizeListener.invoke(adapter.selectedCount);
      }

      Stack<OptionGroup> stack = this.backStack.getValue();
      if (stack != null) {
         size = stack.size();
      }

      // The first screen can only be closed; deeper screens go back.
      if (size == null || size == 0 || size == 1) {
         this.navigationIcon.set(this.closeIcons);
         this.title.set(DensityUtils.getString(2131951645));
      } else {
         this.navigationIcon.set(this.backIcons);
         this.title.set(DensityUtils.getString(2131951643));
      }
   }

   /**
    * Returns the most recently pushed screen, since a Stack keeps its top as the last element;
    * returns null when no stack exists or it is empty.
    */
   public final OptionGroup peekScreen(MutableLiveData<Stack<OptionGroup>> $this$peekScreen) {
      Stack<OptionGroup> stack = $this$peekScreen.getValue();
      return stack != null ? CollectionsKt.lastOrNull(stack) : null;
   }
}
