/*
 * Binder interface for remote playback: integer getters, state flags, an sf1 session, and setters
 * for seek, repeat mode and volume. Every call can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface PlaybackService extends IInterface {
    int getDuration() throws RemoteException;

    int getPosition() throws RemoteException;

    sf1 getSession() throws RemoteException;

    boolean isBuffering() throws RemoteException;

    boolean isPaused() throws RemoteException;

    boolean isPlaying() throws RemoteException;

    void seekTo(int value) throws RemoteException;

    void setRepeatMode(int value) throws RemoteException;

    void setVolume(int value) throws RemoteException;
}
