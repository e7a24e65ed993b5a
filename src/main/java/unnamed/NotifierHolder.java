package unnamed;

public final class NotifierHolder {

	/**
	 * One shared key instance, created when the class loads.
	 */
	public static final CapabilityKey invalidModuleNotifier = new CapabilityKey("InvalidModuleNotifier");
}
