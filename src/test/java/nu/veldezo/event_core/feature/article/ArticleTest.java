/*
 * Opens article sheets by navigating through the global article action with an article id, then
 * checks the text the harness gathers from the shown sheet against the articles in events.json.
 * Both tests go through openArticle, and the static server rule is shared by every test in the
 * class, so they all read the same data.
 */
package nu.veldezo.event_core.feature.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** An article of the event, loaded from the stand-in. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArticleTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/events.json");

    @Test
    public void articleShowsItsTitleAndContents() throws Exception {
        MainActivity main = AppHarness.startMain();
        String texts = openArticle(main, 20L);
        // the featured article (events.json): its title once, its subtitle, date and text
        assertTrue(texts, texts.startsWith("Race day\nAll you need to know\nOctober 20, 2026"));
        assertTrue(texts, texts.contains("Start at 9:00."));
        // Equal first and last positions mean the title appears exactly once, so a sheet that
        // shows it in both a header and the body fails here.
        assertEquals(texts.indexOf("Race day"), texts.lastIndexOf("Race day"));
    }

    /** A general article shows its image over its title, subtitle, date and text. */
    @Test
    public void generalArticleShowsItsImageAndContents() throws Exception {
        MainActivity main = AppHarness.startMain();
        String texts = openArticle(main, 21L);
        assertTrue(texts, texts.startsWith("Bag drop\nAt the start\nOctober 19, 2026"));
        assertTrue(texts, texts.contains("Bags close at 8:30."));
        // The image view is looked up inside the shown dialog's own view, and isShown is true only
        // when it and every ancestor are visible.
        assertTrue(AppHarness.shownDialog(main).requireView().findViewById(R.id.image).isShown());
    }

    /** Opens the sheet of the article with the given id and returns its texts. */
    private static String openArticle(MainActivity main, long id) throws InterruptedException {
        android.os.Bundle args = new android.os.Bundle();
        args.putLong("articleId", id);
        AppHarness.navigate(main, R.id.action_global_articleBottomSheetFragment, args);
        return AppHarness.sheetTexts(main);
    }
}
