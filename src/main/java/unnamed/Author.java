/*
 * Immutable value holder for an author entry: a required name plus an optional image URL and
 * title. Equality, hashing and the text form all use all three fields, in the Kotlin data-class
 * style.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Author
{
    public final String imageUrl;
    public final String name;
    public final String title;
    
    public Author(final String imageUrl, final String name, final String title) {
        // Only name is checked, so imageUrl and title may be null, and hashCode, equals and
        // toString all accept null there.
        Intrinsics.checkNotNullParameter(name, "name");
        this.imageUrl = imageUrl;
        this.name = name;
        this.title = title;
    }
    
    @Override
    public final int hashCode() {
        final String imageUrl = this.imageUrl;
        int hashCode = 0;
        int hashCode2;
        if (imageUrl == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = imageUrl.hashCode();
        }
        // A null field adds 0. For example, imageUrl null, name "a" and title null give (0*31 +
        // 97)*31 + 0 = 3007.
        final int hashCode3 = (hashCode2 * 31 + this.name.hashCode()) * 31;
        final String title = this.title;
        if (title != null) {
            hashCode = title.hashCode();
        }
        return hashCode3 + hashCode;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Author(imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(')');
        return sb.toString();
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Author)) {
            return false;
        }
        final Author author = (Author)o;
        // Each field is compared with null-aware equality, so two authors with null titles and the
        // same other fields are equal, which keeps this consistent with hashCode.
        return Intrinsics.areEqual(this.imageUrl, author.imageUrl) && Intrinsics.areEqual(this.name, author.name) && Intrinsics.areEqual(this.title, author.title);
    }
}
