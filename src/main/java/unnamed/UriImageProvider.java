package unnamed;

public final class UriImageProvider implements ImageSource
{
    @Override
    public final String toString() {
        return "UriImageProvider(uri='null')";
    }
}
