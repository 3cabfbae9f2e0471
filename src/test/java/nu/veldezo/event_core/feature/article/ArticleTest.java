package nu.veldezo.event_core.feature.article;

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
        android.os.Bundle args = new android.os.Bundle();
        args.putLong("articleId", 20L);
        AppHarness.navigate(main, R.id.action_global_articleBottomSheetFragment, args);
        String texts = AppHarness.sheetTexts(main);
        assertTrue(texts, texts.contains("Race day"));
    }
}
