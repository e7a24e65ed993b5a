/*
 * Protocol-buffer-lite-style message holding two repeated lists, blocks and items, plus a version,
 * a presence bit field and two flags. Both lists start as the shared empty list. The static
 * setters replace a list with a mutable copy before their first write, so an unmodifiable list
 * shared with other messages is never altered. newMessageByType answers the runtime's requests by
 * numeric code, and one default instance is created and registered when the class loads.
 */
package unnamed;

import java.util.List;

public final class ContentListMessage extends LiteMessage<ContentListMessage, ContentListMessageBuilder> implements OrBuilder {
    private static final ContentListMessage DEFAULT_INSTANCE;
    /**
     * Bit 0 marks presence of a field and is what hasField reads.
     */
    private int bitField;
    private boolean flagA;
    private boolean flagB;
    private MessageList<ListBlock> blocks;
    private int version;
    private MessageList<ListItem> items;

    public ContentListMessage() {
        // Both fields start as the same shared empty list; the setters rely on its being
        // unmodifiable so that they copy it before writing.
        this.blocks = (MessageList<ListBlock>) (MessageList) (this.items = (MessageList<ListItem>) (MessageList) MessageArrayList.EMPTY);
    }

    public static void setItem(final ContentListMessage message, final int index, final ListItem item) {
        final MessageList<ListItem> items = message.items;
        // Copy-on-write: an unmodifiable list, such as the shared empty one, is copied before the
        // write, so other holders of it are unaffected.
        if (!items.isModifiable()) {
            message.items = LiteMessage.mutableCopy(items);
        }
        // set replaces an existing element, so index must be below the current item count; an
        // empty list has no valid index.
        message.items.set(index, item);
    }

    public static void setBlock(final ContentListMessage message, final int index, final ListBlock block) {
        final MessageList<ListBlock> blocks = message.blocks;
        if (!blocks.isModifiable()) {
            message.blocks = LiteMessage.mutableCopy(blocks);
        }
        // Same copy-on-write rule as setItem, applied to blocks.
        message.blocks.set(index, block);
    }

    public final boolean hasField() {
        return (this.bitField & 0x1) != 0x0;
    }

    public final int getVersion() {
        return this.version;
    }

    public final int getBlockCount() {
        return this.blocks.size();
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final ListBlock getBlock(final int n) {
        return this.blocks.get(n);
    }

    public final ListItem getItem(final int n) {
        return this.items.get(n);
    }

    /**
     * Returns the live internal list, not a copy.
     */
    public final List<ListBlock> getBlockList() {
        return this.blocks;
    }

    public final List<ListItem> getItemList() {
        return this.items;
    }

    @Override
    public final Object newMessageByType(final int n) {
        // The runtime's codes start at 1, so n is shifted down by one. For example, n = 4 reaches
        // case 3 and returns a new empty message, while n = 2 or any unlisted code returns null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Descriptor passed to MessageInfo; the class entries give the element types of
                // the two repeated lists.
                final Object[] array = {"", "", "", ListItem.class, "", ListBlock.class, "", ""};
                final ContentListMessage defaultInstance = ContentListMessage.DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", array);
            }
            case 3: {
                return new ContentListMessage();
            }
            case 4: {
                return new ContentListMessageBuilder(null);
            }
            case 5: {
                return ContentListMessage.DEFAULT_INSTANCE;
            }
        }
    }

    public static ContentListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // The default instance is built and registered once at class load, which is what code 6
        // later returns.
        LiteMessage.registerDefaultInstance(ContentListMessage.class, DEFAULT_INSTANCE = new ContentListMessage());
    }
}
