/*
 * Creates data bindings for three settings layouts in two steps. A static table turns the layout
 * id into a local code from 1 to 3, and a switch then checks the root view's tag before building
 * the binding. A matching layout with a missing or wrong tag fails with an exception instead of
 * falling back, while an unknown layout id yields null. getLayoutId reads a second static table
 * that maps root tags back to layout ids. Both tables are filled once in the static initializer,
 * so they must stay in step with the switch and its tag strings.
 */
package dk.tallazo.tv2regionerne.feature_settings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.MyNewsOnboardingBinding;
import unnamed.MyNewsOnboardingDialogBinding;
import unnamed.SettingsBinding;

/**
 * Data-binding mapper for the settings module (the data-binding compiler would generate it): it
 * creates the bindings of the settings layouts and leaves other layouts to its dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, which
     * getDataBinder reads as a layout this module does not own.
     */
    private static final int LAYOUT_MYNEWSONBOARDINGDIALOG = 1;

    private static final int LAYOUT_SETTINGS = 2;

    private static final int LAYOUT_MYNEWSONBOARDING = 3;

    /**
     * Keys are R.layout ids and values are the local codes above; it is sized for its three
     * entries.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    private static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<>(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_news_onboarding_dialog, LAYOUT_MYNEWSONBOARDINGDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings, LAYOUT_SETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_news_onboarding, LAYOUT_MYNEWSONBOARDING);
        LAYOUT_IDS_BY_TAG.put("layout/my_news_onboarding_dialog_0", R.layout.my_news_onboarding_dialog);
        LAYOUT_IDS_BY_TAG.put("layout/settings_0", R.layout.settings);
        LAYOUT_IDS_BY_TAG.put("layout/my_news_onboarding_0", R.layout.my_news_onboarding);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.settings gives 2 and leads to the LAYOUT_SETTINGS case, while any
        // other module's id gives 0 and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // Here a known layout without a tag is an error, not a reason to defer to another
                // mapper.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_MYNEWSONBOARDINGDIALOG: {
                    if ("layout/my_news_onboarding_dialog_0".equals(tag)) {
                        return new MyNewsOnboardingDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_news_onboarding_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_SETTINGS: {
                    if ("layout/settings_0".equals(tag)) {
                        return new SettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for settings is invalid. Received: " + tag);
                }
                case LAYOUT_MYNEWSONBOARDING: {
                    if ("layout/my_news_onboarding_0".equals(tag)) {
                        return new MyNewsOnboardingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_news_onboarding is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both end as 0, the value callers read as no layout.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LAYOUT_IDS_BY_TAG.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int brId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A fresh mutable list is built on each call, holding the base adapters mapper and the
        // core_ui_mobile mapper, so bindings for their layouts are found through this module.
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new dk.tallazo.tv2regionerne.core_ui_mobile.DataBinderMapperImpl());
        return result;
    }
}
