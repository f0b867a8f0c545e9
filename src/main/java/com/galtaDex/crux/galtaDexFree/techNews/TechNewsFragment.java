/*
 * Lists Firestore "posts" documents newest first by createdAt, in pages of pageSize, and inserts a
 * null entry into the list after every fourth post. onViewCreated and pull-to-refresh call
 * loadFirstPage. onFirstPageLoaded builds a fresh list, adapter and layout manager and then
 * attaches the scroll listener. Reaching the bottom during a touch scroll asks for the next page
 * from lastVisibleDocument, and appendPage adds it to the same list. The shared state is posts,
 * itemCount, lastVisibleDocument and the two flags, and loadFirstPage resets the counter and the
 * last-page flag.
 */
package com.galtaDex.crux.galtaDexFree.techNews;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.Task;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.adapters.posts.PostAdapter;
import com.galtaDex.crux.galtaDexFree.utils.NetworkUtils;
import com.galtaDex.crux.galtaDexFree.utils.Post;

import java.util.ArrayList;

public class TechNewsFragment extends Fragment {

    @BindView(R.id.rvPost)
    RecyclerView rvPost;
    @BindView(R.id.swipeRL)
    SwipeRefreshLayout swipeRL;

    private ArrayList<Post> posts;
    private PostAdapter adapter;
    private CollectionReference postsRef;
    private LinearLayoutManager layoutManager;
    /**
     * Set when a touch scroll starts and cleared as soon as a page request is sent, so each drag
     * sends at most one request.
     */
    private boolean isScrolling;
    /**
     * Becomes true when a page returns fewer than pageSize documents, which stops further page
     * requests.
     */
    private boolean isLastPageReached;
    private FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    /**
     * Cursor for startAfter; it holds the last document of the most recent non-empty page.
     */
    private DocumentSnapshot lastVisibleDocument;

    private int pageSize = 10;
    /**
     * Counts posts from 1 since the last first-page load; a null follows each post whose count is
     * a multiple of 4, so 10 posts give nulls after the 4th and 8th and a list of 12.
     */
    private int itemCount = 1;

    public TechNewsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tech_news, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before loadFirstPage, which queries it.
        postsRef = firestore.collection("posts");
        loadFirstPage(view);
        // A refresh goes through loadFirstPage, so the list, adapter and counters all start over.
        swipeRL.setOnRefreshListener(() -> onRefresh(view));
    }

    private void onRefresh(View v) {
        loadFirstPage(v);
    }

    private void openPost(View view, Post post) {
        if (NetworkUtils.isNetworkConnected(view.getContext())) {
            Intent intent = new Intent(view.getContext(), ViewPostActivity.class);
            intent.putExtra("single_post_key", post);
            startActivity(intent);
        } else {
            Toast.makeText(view.getContext(), view.getContext().getResources().getString(R.string.please_connect_with_network), Toast.LENGTH_SHORT).show();
        }
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // SCROLL_STATE_TOUCH_SCROLL has the same value, 1, as RecyclerView's dragging state,
            // so this matches a scroll started by the finger.
            if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                isScrolling = true;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // layoutManager is created in onFirstPageLoaded, and that is also the only place this
            // listener is attached, so it is already set here.
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();

            // Load the next page once the user has scrolled to the end of the list
            if (isScrolling && (firstVisibleItem + visibleItemCount) == totalItemCount && !isLastPageReached) {
                // Cleared before the query, so later onScrolled calls in the same drag don't send
                // it again. For example, first visible 5, with 7 children and 12 items in total,
                // gives 12 == 12 and loads the next page.
                isScrolling = false;

                // Uses the same ordering and page size as loadFirstPage, starting after the stored
                // cursor, so pages follow on without overlap.
                postsRef
                        .orderBy("createdAt", Query.Direction.DESCENDING)
                        .startAfter(lastVisibleDocument)
                        .limit(pageSize)
                        .get()
                        .addOnCompleteListener(task -> appendPage(task));
            }
        }
    };

    /**
     * A successful result replaces posts, the adapter and the layout manager; an unsuccessful task
     * leaves the current list, and onLoadFailed stops the spinner.
     */
    private void onFirstPageLoaded(View view, Task<QuerySnapshot> task) {
        if (task.isSuccessful()) {
            posts = new ArrayList<>();
            for (DocumentSnapshot doc : task.getResult()) {
                Post post = doc.toObject(Post.class);
                posts.add(post);
                if (itemCount % 4 == 0 && itemCount != 0) {
                    posts.add(null);
                }
                itemCount++;
            }

            swipeRL.setRefreshing(false);

            layoutManager = new LinearLayoutManager(view.getContext());

            NativeAdsManager nativeAdsManager = new NativeAdsManager(view.getContext(),
                    view.getContext().getResources().getString(R.string.fb_native_ad_scrollable_list), 1);
            nativeAdsManager.loadAds();

            adapter = new PostAdapter(posts, nativeAdsManager);

            rvPost.setLayoutManager(layoutManager);
            rvPost.setAdapter(adapter);
            rvPost.setHasFixedSize(true);

            // Once the ads arrive, the whole list is redrawn so the adapter can use them.
            nativeAdsManager.setListener(new NativeAdsManager.Listener() {
                @Override
                public void onAdError(AdError adError) {
                    // Ad load errors are ignored
                }

                @Override
                public void onAdsLoaded() {
                    adapter.notifyDataSetChanged();
                }
            });

            // Skipped for an empty page, so the cursor keeps its earlier value.
            if (task.getResult().getDocuments().size() != 0)
                lastVisibleDocument = task.getResult().getDocuments().get(task.getResult().size() - 1);

            rvPost.addOnScrollListener(scrollListener);

            adapter.setListener(post -> openPost(view, post));
        }
    }

    private void onLoadFailed(Exception e) {
        swipeRL.setRefreshing(false);
    }

    private void loadFirstPage(View view) {
        // Starts the null spacing and the paging over for the new list.
        itemCount = 1;
        isLastPageReached = false;

        // The spinner stays on until onFirstPageLoaded or onLoadFailed turns it off.
        swipeRL.setRefreshing(true);
        postsRef
                .orderBy("createdAt", Query.Direction.DESCENDING)
                .limit(pageSize)
                .get()
                .addOnCompleteListener(task -> {
                    onFirstPageLoaded(view, task);
                }).addOnFailureListener(e -> {
            onLoadFailed(e);
        });
    }

    /**
     * Appends to the existing list and keeps counting from itemCount. After a first page of 10 the
     * count is 11, so the next 10 posts get nulls after posts 12, 16 and 20.
     */
    private void appendPage(Task<QuerySnapshot> task) {
        if (task.isSuccessful()) {

            for (DocumentSnapshot doc : task.getResult()) {
                Post post = doc.toObject(Post.class);
                posts.add(post);

                if (itemCount % 4 == 0 && itemCount != 0) {
                    posts.add(null);
                }
                itemCount++;
            }

            adapter.notifyDataSetChanged();

            if (task.getResult().getDocuments().size() != 0)
                lastVisibleDocument = task.getResult().getDocuments().get(task.getResult().size() - 1);

            // A short page marks the end; if the last page holds exactly pageSize documents, the
            // following request returns 0 and sets the flag then.
            if (task.getResult().size() < pageSize)
                isLastPageReached = true;

        } else if (getContext() != null) {
            // The toast is shown only while the fragment still has a context.
            Toast.makeText(getContext(), getContext().getResources().getString(R.string.please_connect_with_network), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both flags are reset on every resume, so after returning, another page request can be
        // sent even if the end was reached earlier.
        if (isScrolling) {
            isScrolling = false;
        }
        if (isLastPageReached) {
            isLastPageReached = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
