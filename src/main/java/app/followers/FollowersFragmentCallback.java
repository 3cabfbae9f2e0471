/*
 * Applies two kinds of values to FollowersFragment. Kind 0 takes a Boolean and sets the refresh
 * layout's spinner. Any other kind takes the follower list and submits it to the fragment's
 * adapter. When the view model's pagination has a next link, a "load_next" string is appended
 * after the followers, so the adapter receives followers plus one marker entry.
 */
package app.followers;

import androidx.recyclerview.widget.ListAdapter;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.KProperty;

import nu.veldezo.event_core.feature.followers.FollowersFragment;
import nu.veldezo.shared.data.model.Links;
import nu.veldezo.shared.data.model.Pagination;

import kotlin.Unit;

import app.binding.RefreshListBinding2;

import kotlin.jvm.functions.Function1;

import je.d_2;

import java.util.List;

import yd.e_2;

public final class FollowersFragmentCallback implements Function1 {
    public final int kind;
    public final FollowersFragment fragment;

    public FollowersFragmentCallback(FollowersFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        Links links;
        String nextPage;
        int kind = this.kind;
        FollowersFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                Boolean loading = (Boolean) p;
                KProperty[] loadingProperties = FollowersFragment.bindingProperties;
                d_2.q("this$0", fragment);
                KProperty property = FollowersFragment.bindingProperties[0];
                fragment.getBinding().refreshLayout.setRefreshing(loading);
                return unit;
            default:
                List followers = (List) p;
                KProperty[] listProperties = FollowersFragment.bindingProperties;
                d_2.q("this$0", fragment);
                d_2.n(followers);
                Pagination pagination = fragment.getViewModel().pagination;
                // A null anywhere in the chain pagination, links, next counts as having no further
                // page. Example: 20 followers with a next link submit 21 entries ending in
                // "load_next"; without a next link, 20 entries.
                if (pagination != null && (links = pagination.links) != null) {
                    nextPage = links.next;
                } else {
                    nextPage = null;
                }
                boolean hasNextPage = nextPage != null;
                ListAdapter diffListAdapter = fragment.adapter;
                diffListAdapter.getClass();
                List list = e_2.o();
                // The followers are copied into a fresh list from e_2.o(), so the marker is
                // appended without touching the list that was passed in.
                list.addAll((Collection) followers);
                if (hasNextPage) {
                    list.add("load_next");
                }
                diffListAdapter.submitList(e_2.g(list));
                return unit;
        }
    }
}
