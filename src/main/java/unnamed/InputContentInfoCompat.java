/*
 * Holds a content URI, its clip description and a link URI behind one Impl interface. On SDK 25
 * and later the values live in a platform InputContentInfo and every call forwards to it. Below
 * that, BaseImpl keeps them in fields, returns null from unwrap and ignores requestPermission. The
 * second constructor adopts an existing Impl as is.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {
    public final Impl impl;

    public interface Impl {
        Uri getContentUri();
        ClipDescription getDescription();
        Uri getLinkUri();
        void requestPermission();
        /**
         * Returns the wrapped platform object, or null when there is none.
         */
        Object unwrap();
    }

    public static final class Api25Impl implements Impl {
        public final InputContentInfo info;

        @Override
        public final Object unwrap() {
            return this.info;
        }

        @Override
        public final Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        public final ClipDescription getDescription() {
            return this.info.getDescription();
        }

        @Override
        public final Uri getLinkUri() {
            return this.info.getLinkUri();
        }

        @Override
        public final void requestPermission() {
            this.info.requestPermission();
        }

        public Api25Impl(Uri uri, ClipDescription description, Uri linkUri) {
            this.info = new InputContentInfo(uri, description, linkUri);
        }

        /**
         * Casts without a check, so any object that is not an InputContentInfo throws
         * ClassCastException.
         */
        public Api25Impl(Object info) {
            this.info = (InputContentInfo)info;
        }
    }

    public static final class BaseImpl implements Impl {
        public final Uri contentUri;
        public final ClipDescription clipDescription;
        public final Uri linkUri;

        @Override
        public final Object unwrap() {
            return null;
        }

        @Override
        public final Uri getContentUri() {
            return this.contentUri;
        }

        @Override
        public final ClipDescription getDescription() {
            return this.clipDescription;
        }

        @Override
        public final Uri getLinkUri() {
            return this.linkUri;
        }

        @Override
        public final void requestPermission() {
        }

        public BaseImpl(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
            this.contentUri = contentUri;
            this.clipDescription = clipDescription;
            this.linkUri = linkUri;
        }
    }

    public InputContentInfoCompat(Uri uri, ClipDescription clipDescription, Uri linkUri) {
        // The implementation is chosen once from the running SDK level, so callers use the same
        // methods on any version.
        this.impl = Build.VERSION.SDK_INT >= 25 ? new Api25Impl(uri, clipDescription, linkUri) : new BaseImpl(uri, clipDescription, linkUri);
    }

    /**
     * Lets an Impl built elsewhere, such as an Api25Impl around an existing InputContentInfo, be
     * wrapped directly.
     */
    public InputContentInfoCompat(Impl impl) {
        this.impl = impl;
    }
}
