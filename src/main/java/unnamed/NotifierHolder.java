/*
 * Holds one shared ModuleCapability named "InvalidModuleNotifier", created once when the class
 * loads.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability;

public final class NotifierHolder {

	public static final ModuleCapability invalidModuleNotifier = new ModuleCapability("InvalidModuleNotifier");
}
