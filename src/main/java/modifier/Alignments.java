package modifier;

import androidx.compose.ui.Alignment;

/** The default alignments of a Compose Column's children. */
public final class Alignments {
    /** A Column's default horizontal alignment: the start edge. */
    public static final Alignment.Horizontal horizontal = Alignment.Companion.getStart();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    /** A Row's children centred across its height. */
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    /** The vertical alignment of a Row's children: centred across its height. */
    public static final Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();

    private Alignments() {
    }
}
