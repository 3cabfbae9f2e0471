/*
 * Holds two Android resource ids fixed at construction; subclasses choose them, and getIcon
 * returns the icon's id, not a drawable.
 */
package indicator;

/**
 * Base for the status badges of a participant (GPS on, GPS off, paused): a color resource and the
 * icon drawn in it.
 */
public abstract class StatusIndicator {

    public final int colorRes;
    public final int iconRes;

    public StatusIndicator(int colorRes, int iconRes) {
        this.colorRes = colorRes;
        this.iconRes = iconRes;
    }

    public final int getIcon() {
        return this.iconRes;
    }
}
