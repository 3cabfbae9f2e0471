/*
 * Builds a lookup from ArticleType ordinal to switch label: GENERAL gives 1, FEATURED gives 2, and
 * any other constant stays 0. A NoSuchFieldError from a constant absent at run time is swallowed,
 * leaving its slot at 0.
 */
package app.data.dao;

import nu.veldezo.event_core.data.model.ArticleType;

// Maps ArticleType ordinals to the case labels used by switch statements.
public abstract class ArticleTypeOrdinals {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$ArticleType;

    static {
        int[] ordinals = new int[ArticleType.values().length];
        try {
            ordinals[ArticleType.GENERAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArticleType.FEATURED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$ArticleType = ordinals;
    }
}
