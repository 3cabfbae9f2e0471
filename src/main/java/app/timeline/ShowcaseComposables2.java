/*
 * Creates four shared composable lambdas once at class load, each wrapping a singleton body under
 * its own fixed key. introContent wraps IntroShowcaseContent, switchContent wraps
 * ChatIconComposable, favouritesContent wraps FavouritesIconComposable and bellContent wraps
 * BellIconComposable. IntroShowcaseOverlay reads introContent when it builds the overlay.
 */
package app.timeline;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ShowcaseComposables2 {
    public static final ComposableLambdaImpl introContent;
    public static final ComposableLambdaImpl switchContent;
    public static final ComposableLambdaImpl favouritesContent;
    public static final ComposableLambdaImpl bellContent;

    static {
        IntroShowcaseContent introComposable = IntroShowcaseContent.INSTANCE;
        Object ignored = ComposableLambdaKt.SLOTS_PER_INT;
        introContent = new ComposableLambdaImpl(-1611883580, false, introComposable);
        ChatIconComposable chatComposable = ChatIconComposable.INSTANCE;
        switchContent = new ComposableLambdaImpl(470702468, false, chatComposable);
        FavouritesIconComposable favouritesComposable = FavouritesIconComposable.INSTANCE;
        favouritesContent = new ComposableLambdaImpl(-1244896123, false, favouritesComposable);
        BellIconComposable bellComposable = BellIconComposable.INSTANCE;
        bellContent = new ComposableLambdaImpl(953923378, false, bellComposable);
    }
}
