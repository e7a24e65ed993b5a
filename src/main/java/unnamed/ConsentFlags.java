/*
 * When the class loads, it registers consent-related measurement flags on a default FlagFactory.
 * Only the storage consent support version flag is kept, and its getter unboxes the flag's current
 * Long value.
 */
package unnamed;

public final class ConsentFlags implements ConsentConfig {
    public static final ConfigFlag storageConsentVersion;

    static {
        FlagFactory flagFactory = new FlagFactory(FlagContext.getDefault(), false);
        flagFactory.createBooleanFlag("measurement.client.consent_state_v1", true);
        flagFactory.createBooleanFlag("measurement.client.3p_consent_state_v1", true);
        flagFactory.createBooleanFlag("measurement.service.consent_state_v1_W36", true);
        storageConsentVersion = (ConfigFlag) flagFactory.createLongFlag("measurement.service.storage_consent_support_version", 203600L);
    }

    @Override
    public final long getStorageConsentVersion() {
        return (Long) storageConsentVersion.get();
    }
}
