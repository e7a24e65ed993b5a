package unnamed;

/**
 * A source component that can create a playable item.
 */
public interface SourceProvider extends SourceComponent {

    PlayableItem createItem();
}
