/*
 * Builds a message accessor whose base is seeded with the default instance of one of six message
 * types, chosen by the codes 1 to 6; any other code, including 0 and negatives, selects
 * DefaultMessage.
 */
package unnamed;

public final class SelectedSuperProvider extends MessageBuilderBase implements MessageAccessor {
    public SelectedSuperProvider(int value) {
        super(provider(value));
    }

    private static <T> T provider(int value) {
        switch (value) {
            case 1:
                return (T) FirstMessage.defaultInstance();
            case 2:
                return (T) SecondMessage.defaultInstance();
            case 3:
                return (T) ThirdMessage.defaultInstance();
            case 4:
                return (T) FourthMessage.defaultInstance();
            case 5:
                return (T) FifthMessage.defaultInstance();
            case 6:
                return (T) SixthMessage.defaultInstance();
            default:
                return (T) DefaultMessage.defaultInstance();
        }
    }
}
