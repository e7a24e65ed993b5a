/*
 * Builds ContentListMessage values starting from the default message instance; the tag-taking
 * constructor ignores its argument.
 */
package unnamed;

public final class SettingsBuilder extends LiteMessageBuilder<ContentListMessage, SettingsBuilder> {
    public SettingsBuilder() {
        super(ContentListMessage.getDefaultInstance());
    }

    public SettingsBuilder(BuilderTag builderTag) {
        super(ContentListMessage.getDefaultInstance());
    }
}
