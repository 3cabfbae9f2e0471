/*
 * Holds the fragment and the article a button acts on. On click it either hands the article's
 * btnUrl to PermissionUtils.openUrl or navigates to the article bottom sheet by the article's id.
 */
package app.ui.updates;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.ArticleBottomSheetDirections;

import nu.veldezo.event_core.data.model.Article;
import nu.veldezo.event_core.feature.article.FeaturedArticleFragment;

/**
 * Click listener of a featured article's buttons; the argument order picks the action: (fragment,
 * article) opens the article's button link, (article, fragment) opens the article's detail sheet.
 */
public final class FeaturedArticleClickListener implements View.OnClickListener {
    public final FeaturedArticleFragment fragment;
    public final Article article;
    // True for the action button (open btnUrl), false for the detail button.
    public final boolean opensLink;

    /**
     * Fragment first: clicks open article.btnUrl.
     */
    public FeaturedArticleClickListener(FeaturedArticleFragment fragment, Article article) {
        this.fragment = fragment;
        this.article = article;
        this.opensLink = true;
    }

    /**
     * Article first: clicks open the bottom sheet for article.getId().
     */
    public FeaturedArticleClickListener(Article article, FeaturedArticleFragment fragment) {
        this.fragment = fragment;
        this.article = article;
        this.opensLink = false;
    }

    @Override
    public final void onClick(View view) {
        if (opensLink) {
            util.PermissionUtils.openUrl(fragment, article.btnUrl);
        } else {
            // findNavController throws IllegalStateException when the fragment is not inside a
            // NavHostFragment, so the fragment must still be attached when the click arrives.
            NavHostFragment.findNavController(fragment).navigate(new ArticleBottomSheetDirections(article.getId()));
        }
    }
}
