/*
 * Source of ModuleDescriptorImpl items offered three ways: all items, a set, and a list.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl;

public interface ItemsSource {

    List<ModuleDescriptorImpl> getAllItems();

    Set<ModuleDescriptorImpl> getItemSet();

    List<ModuleDescriptorImpl> getItems();
}
