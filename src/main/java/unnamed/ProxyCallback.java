/*
 * Forwards one PlaybackState field to a MediaPlayer.Listener. Kind 0 sends playbackParameters
 * through onParametersChanged; any other kind sends playbackError through onErrorChanged.
 */
package unnamed;

public final class ProxyCallback implements Callbacks.Callback {
    public final int kind;
    public final PlaybackState owner;

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            default: {
                PlaybackState playbackState = this.owner;
                ((MediaPlayer.Listener)obj).onErrorChanged(playbackState.playbackError);
                break;
            }
            case 0: {
                PlaybackState playbackState = this.owner;
                ((MediaPlayer.Listener)obj).onParametersChanged(playbackState.playbackParameters);
            }
        }
    }

    public ProxyCallback(PlaybackState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
