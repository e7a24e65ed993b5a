/*
 * Message info whose pattern string begins with an encoded flags integer; the syntax and proto2
 * queries are single-bit tests on those flags.
 */
package unnamed;

public final class RawMessageInfo implements MessageInfo {
    public final Object[] objects;
    public final int flags;
    public final MessageLite info;
    public final String pattern;

    public RawMessageInfo(MessageLite messageInfo, String pattern, Object[] objects) {
        this.info = messageInfo;
        this.pattern = pattern;
        this.objects = objects;
        char firstChar = pattern.charAt(0);
        // A first char below 0xD800 is the whole flags value: char 3 gives flags 3, so getSyntax
        // returns 1 and isProto2 returns true.
        if (firstChar < 55296) {
            this.flags = firstChar;
            return;
        }
        // Flags continue over further chars, 13 bits per char, while chars stay at or above 0xD800.
        int value = firstChar & 8191;
        int shift = 13;
        int index = 1;
        char ch;
        while (true) {
            int next = index + 1;
            ch = pattern.charAt(index);
            if (ch < 55296) {
                break;
            }
            value |= (ch & 8191) << shift;
            shift += 13;
            index = next;
        }
        // The closing char adds the top bits above the collected 13-bit groups: chars 0xE001 then
        // 0x0002 give 1 | (2 << 13) = 16385.
        this.flags = (ch << shift) | value;
    }

    @Override
    public MessageLite getDefaultInstance() {
        return this.info;
    }

    @Override
    public int getSyntax() {
        return (this.flags & 1) != 1 ? 2 : 1;
    }

    @Override
    public boolean isProto2() {
        return (this.flags & 2) == 2;
    }
}
