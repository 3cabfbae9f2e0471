/*
 * Tabs carry fixed pager positions; fromIndex maps a stored position back by scanning the
 * constants.
 */
package types;

/**
 * The two tabs of a chat screen. index is the tab's position in the pager and the value stored as
 * the chat's last opened tab.
 */
public enum ChatTab {
    INFO_TAB(0),
    CHAT_TAB(1);

    public final int index;

    ChatTab(int index) {
        this.index = index;
    }

    /**
     * The tab at the given pager position, or null for a position without a tab (also for null).
     */
    public static ChatTab fromIndex(Integer index) {
        // A null index returns early instead of failing on unboxing in the comparison below.
        if (index == null) {
            return null;
        }
        for (ChatTab tab : values()) {
            if (tab.index == index) {
                return tab;
            }
        }
        // Positions other than 0 and 1, such as 2, end up here.
        return null;
    }
}
