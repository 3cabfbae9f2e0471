/*
 * Table item for a section marker with an icon resource and an optional transition label, compared
 * by value.
 */
package shareresult;

import checks.NullChecks;

public final class TimingsTableInlineHeader extends TimingItem {
    public final int iconRes;
    /**
     * May be null, and equals, hashCode and toString all accept that.
     */
    public final String transition;

    public TimingsTableInlineHeader(int iconRes, String transition) {
        this.iconRes = iconRes;
        this.transition = transition;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimingsTableInlineHeader)) {
            return false;
        }
        TimingsTableInlineHeader timingsTableInlineHeader = (TimingsTableInlineHeader) obj;
        if (this.iconRes != timingsTableInlineHeader.iconRes || !NullChecks.areEqual(this.transition, timingsTableInlineHeader.transition)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = Integer.hashCode(this.iconRes) * 31;
        String transition = this.transition;
        // The hash is 31 times the icon hash plus the text hash, with 0 for null. For example,
        // iconRes 2 with no transition gives 62.
        return hash + (transition == null ? 0 : transition.hashCode());
    }

    @Override
    public String toString() {
        return "TimingsTableInlineHeader(iconRes=" + this.iconRes + ", transition=" + this.transition + ")";
    }
}
