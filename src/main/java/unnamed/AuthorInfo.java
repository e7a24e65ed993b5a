/*
 * Derives an author's display values once, in the constructor: the title becomes the shown name,
 * the author's name becomes the email line, and avatar size and padding depend on whether an image
 * URL is present.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorInfo {
    public final ThemeManager.ThemeHolder screenTheme;
    public final boolean hasName;
    public final String name;
    public final String email;
    public final String avatarUrl;
    public final int avatarSize;
    public final int avatarPadding;
    public final boolean hasAvatar;

    public AuthorInfo(Author author) {
        Intrinsics.checkNotNullParameter(author, "author");
        this.name = author.title;
        this.hasName = this.name != null;
        this.email = author.name;
        this.avatarUrl = author.imageUrl;
        this.avatarSize = AppContextKt.appContext().getResources().getDimensionPixelSize(2131165273) * 2;
        // Padding is 10 dp only when there is an avatar and 0 otherwise, so no gap is left for a
        // missing image.
        this.avatarPadding = this.avatarUrl != null ? DensityUtils.dpToPx(10) : 0;
        this.hasAvatar = this.avatarUrl != null;
        this.screenTheme = ThemeManager.readOnlyScreenTheme;
    }
}
