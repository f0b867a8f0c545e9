/*
 * Shows the posts that PostRepository returns from the default Realm as a bookmark list, with a
 * native ad manager passed to BookmarkAdapter. onCreate opens the Realm, wraps it in the
 * repository, binds the live results to a RecyclerView and registers a change listener. Each
 * change to the stored posts redraws the list and switches between the list and the empty message.
 * Tapping a post opens it in ViewPostActivity only when a network is connected. onDestroy removes
 * the listener before closing the Realm that backs the results.
 */
package com.galtaDex.crux.galtaDexFree.techNews;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.NativeAdsManager;
import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.o.PostRepository;
import com.galtaDex.crux.galtaDexFree.adapters.posts.BookmarkAdapter;
import com.galtaDex.crux.galtaDexFree.utils.NetworkUtils;
import com.galtaDex.crux.galtaDexFree.utils.Post;

import io.realm.Realm;
import io.realm.RealmResults;

public class TechNewsBookmarkActivity extends AppCompatActivity {

    @BindView(R.id.rvBookmark)
    RecyclerView rvBookmark;

    @BindView(R.id.tvNoBookmarkFound)
    AppCompatTextView tvNoBookmarkFound;


    Realm realm;
    PostRepository bookmarkManager;
    RealmResults<Post> bookmarks;
    private BookmarkAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tech_news_bookmark);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(this:: onNavigateBack);

        realm = Realm.getDefaultInstance();
        bookmarkManager = new PostRepository(realm);

        NativeAdsManager adManager = new NativeAdsManager(this,
                getResources().getString(R.string.fb_native_ad_scrollable_list), 1);
        adManager.loadAds();

        // The cast requires getAllPosts to return a RealmResults, or a ClassCastException is
        // thrown; the change listener at 66 depends on that type.
        bookmarks = (RealmResults<Post>) bookmarkManager.getAllPosts();
        // Must run after ButterKnife.bind and after bookmarks is set, because it reads both the
        // results and the bound views.
        updateEmptyState();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        adapter = new BookmarkAdapter(bookmarks, adManager);
        rvBookmark.setLayoutManager(linearLayoutManager);
        rvBookmark.setAdapter(adapter);
        rvBookmark.setHasFixedSize(true);

        // RealmResults update in place, so this listener fires on later inserts and deletes
        // without a new query.
        bookmarks.addChangeListener(this:: onBookmarksChanged);

        adapter.setListener(post -> openPost(post));

    }

    @Override
    protected void onDestroy() {
        // Listeners are removed first because the results become unusable once the Realm that owns
        // them is closed.
        if (bookmarks != null) {
            bookmarks.removeAllChangeListeners();
        }
        if (realm != null) {
            realm.close();
        }
        super.onDestroy();
    }

    private void onNavigateBack(View view) {
        finish();
    }

    private void onBookmarksChanged(RealmResults results) {
        adapter.notifyDataSetChanged();
        updateEmptyState();
    }

    /**
     * The Post goes under "single_post_key", the key ViewPostActivity reads; when offline, nothing
     * is started and only a toast is shown.
     */
    private void openPost(Post post) {
        if (NetworkUtils.isNetworkConnected(this)) {
            Intent intent = new Intent(this, ViewPostActivity.class);
            intent.putExtra("single_post_key", post);
            startActivity(intent);
        } else {
            Toast.makeText(this, getString(R.string.please_connect_with_network), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * An empty result hides the list and shows the "no bookmark" text; otherwise it does the
     * reverse.
     */
    public void updateEmptyState() {
        if (bookmarks.isEmpty()) {
            rvBookmark.setVisibility(View.GONE);
            tvNoBookmarkFound.setVisibility(View.VISIBLE);
        } else {
            tvNoBookmarkFound.setVisibility(View.GONE);
            rvBookmark.setVisibility(View.VISIBLE);
        }
    }
}
