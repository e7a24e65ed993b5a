/*
 * Reacts whenever some view model attaches to the shared cast player.
 */
package unnamed;

/**
 * When another view model takes the cast player, the owner's playback goes back to its local
 * player.
 */
public final class CastStateListener implements CastPlayerViewModel.ViewModelAttachListener {
    public final CastPlayerViewModel owner;

    public CastStateListener(CastPlayerViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onViewModelAttached(CastPlayerViewModel viewModel) {
        // Acts only when a different view model attached and the owner was playing on the cast
        // player; otherwise nothing changes.
        if (viewModel != owner && owner.currentPlayer != null && owner.currentPlayer == CastPlayerViewModel.castPlayer) {
            owner.setPlayer(owner.localPlayer);
            owner.castPlayerViewGetter.set(null);
        }
    }
}
