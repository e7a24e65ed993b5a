/*
 * Wraps an input connection so that content committed by an input method, such as an image, goes
 * first to a listener. The content falls through to the wrapped connection only when the listener
 * returns false.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class ContentCommitConnection extends InputConnectionWrapper {

    public final InputConnectionCompat.OnCommitContentListener commitListener;

    @Override
    public final boolean commitContent(final InputContentInfo content, int flags, final Bundle opts) {

        InputContentInfoCompat info;
        // InputContentInfoCompat.wrap needs API 25; on older releases, or with null content, the
        // listener receives null.
        if (content != null && Build.VERSION.SDK_INT >= 25) {
            info = InputContentInfoCompat.wrap(content);
        } else {
            info = null;
        }

        // The listener decides first. Content the receiver
        // declines goes on to the wrapped connection.
        if(((InputConnectionCompat.OnCommitContentListener) this.commitListener).onCommitContent(info, flags, opts)) {
            return true;
        } else {
            return super.commitContent(content, flags, opts);
        }
    }

    public ContentCommitConnection(InputConnection target, InputConnectionCompat.OnCommitContentListener listener) {
        // Passing false fixes the target, so it cannot be swapped later with setTarget.
        super(target, false);
        this.commitListener = listener;
    }
}
