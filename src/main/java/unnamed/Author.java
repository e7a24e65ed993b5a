package unnamed;

public final class Author
{
    public final String imageUrl;
    public final String name;
    public final String title;
    
    public Author(final String imageUrl, final String name, final String title) {
        Preconditions.checkParameterNotNull(name, "name");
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
        final int hashCode3 = ToStringBuilder.hashCombine(this.name, hashCode2 * 31, 31);
        final String title = this.title;
        if (title != null) {
            hashCode = title.hashCode();
        }
        return hashCode3 + hashCode;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = StringBuilderFactory.builder("Author(imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", title=");
        return ToStringBuilder.appendClosing(sb, this.title, ')');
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
        return Preconditions.areEqual(this.imageUrl, author.imageUrl) && Preconditions.areEqual(this.name, author.name) && Preconditions.areEqual(this.title, author.title);
    }
}
