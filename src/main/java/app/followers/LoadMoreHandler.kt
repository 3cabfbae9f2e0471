package app.followers

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.followers.FollowersFragment

public class LoadMoreHandler(
    private val receiver: FollowersFragment,
) : () -> Unit {
    public override fun invoke() {
        val model = receiver.viewModel
        val next = model.pagination?.links?.next
        // With no pagination or no next link there is nothing more to load, so nothing is
        // launched; otherwise the page loads in the view model's scope.
        if (next != null) {
            model.viewModelScope.launch { loadNextPage(model, next) }
        }
    }
}
