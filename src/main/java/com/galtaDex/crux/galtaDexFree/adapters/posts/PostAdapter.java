/*
 * Shows a feed of posts as cards interleaved with native ad cards, where a null list entry marks
 * an ad slot. Post cards show a thumbnail, title, description, an optional site name with a
 * separator dot, the URL and a relative time derived from createdAt. The bookmark icon saves the
 * post through a PostRepository over the default Realm, unless a post with the same createdAt is
 * already stored. Ad cards pull the next ad from the NativeAdsManager on each bind and shrink to
 * zero size when none is loaded. Card taps go to an OnPostClickListener set with setListener.
 */
package com.galtaDex.crux.galtaDexFree.adapters.posts;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.marlonlom.utilities.timeago.TimeAgo;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdsManager;
import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.o.PostRepository;
import com.galtaDex.crux.galtaDexFree.utils.Post;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class PostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's ArrayList is kept by reference; null entries are ad slots, and any insert or
     * removal must be followed by a matching notify call on this adapter.
     */
    private ArrayList<Post> posts;
    private NativeAdsManager adsManager;
    private PostRepository bookmarks;
    private OnPostClickListener listener;
    private Realm realm;

    public PostAdapter(final ArrayList<Post> posts, NativeAdsManager adsManager) {
        this.posts = posts;
        this.adsManager = adsManager;
        // Realm ties each instance to the thread that opened it, so this adapter must be created
        // on the thread that later runs addBookmark, normally the main thread.
        realm = Realm.getDefaultInstance();
        bookmarks = new PostRepository(realm);
    }

    class PostViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView thumbnailView;
        AppCompatTextView titleView;
        AppCompatTextView dateView;
        AppCompatTextView siteNameView;
        AppCompatTextView descriptionView;
        AppCompatTextView urlView;
        CardView cardView;
        AppCompatTextView dotView;
        ProgressBar progressBar;
        AppCompatImageView shareButton;
        AppCompatImageView bookmarkButton;
        LinearLayoutCompat container;

        PostViewHolder(View itemView) {
            super(itemView);
            thumbnailView       = itemView.findViewById(R.id.ivThumbnail);
            titleView           = itemView.findViewById(R.id.tvTitle);
            dateView            = itemView.findViewById(R.id.tvCreatedAt);
            siteNameView        = itemView.findViewById(R.id.tvSiteName);
            descriptionView     = itemView.findViewById(R.id.tvDescription);
            urlView             = itemView.findViewById(R.id.tvLinkURL);
            cardView            = itemView.findViewById(R.id.cvPost);
            dotView             = itemView.findViewById(R.id.tvDot);
            progressBar         = itemView.findViewById(R.id.progressBar);

            shareButton         = itemView.findViewById(R.id.ivShare);
            bookmarkButton      = itemView.findViewById(R.id.ivBookmarks);
            container           = itemView.findViewById(R.id.llcContainer);
            // Registered once per holder; the item is resolved at click time from the current
            // adapter position, not captured at bind time.
            itemView.setOnClickListener(view -> onItemClick(view));
        }

        private void onItemClick(View view) {
            // Taps are ignored while the position is NO_POSITION (during removal or before layout)
            // or when no listener has been set.
            if(getAdapterPosition() != RecyclerView.NO_POSITION && listener != null) {
                listener.onPostClick(posts.get(getAdapterPosition()));
            }
        }
    }

    class NativeAdViewHolder extends RecyclerView.ViewHolder {
        NativeAdLayout adLayout;
        CardView cardView;
        LinearLayout nativeAdContainer;
        AdIconView iconView;
        TextView titleView;
        MediaView mediaView;
        TextView socialContextView;
        TextView bodyView;
        TextView sponsoredView;
        Button ctaButton;
        int cardWidth;
        int cardHeight;

        NativeAdViewHolder(View itemView) {
            super(itemView);
            adLayout            = itemView.findViewById(R.id.nativeAdLayout);
            cardView            = itemView.findViewById(R.id.cvNativeAd);
            // Stores the XML size, so a card collapsed to 0x0 for a missing ad can be restored
            // when a later bind does get an ad.
            cardWidth           = cardView.getLayoutParams().width;
            cardHeight          = cardView.getLayoutParams().height;
            // Inflated without attaching and then added to the NativeAdLayout, so the ad's child
            // views below are looked up inside this container.
            nativeAdContainer   =(LinearLayout) LayoutInflater.from(itemView.getContext()).inflate(R.layout.native_ad_layout, adLayout, false);
            adLayout.addView(nativeAdContainer);

            iconView            = nativeAdContainer.findViewById(R.id.native_ad_icon);
            titleView           = nativeAdContainer.findViewById(R.id.native_ad_title);
            mediaView           = nativeAdContainer.findViewById(R.id.native_ad_media);
            socialContextView   = nativeAdContainer.findViewById(R.id.native_ad_social_context);
            bodyView            = nativeAdContainer.findViewById(R.id.native_ad_body);
            sponsoredView       = nativeAdContainer.findViewById(R.id.native_ad_sponsored_label);
            ctaButton           = nativeAdContainer.findViewById(R.id.native_ad_call_to_action);
        }
    }


    private void addBookmark(Post newPost, View view) {
        // createdAt acts as the bookmark key: a stored post with the same timestamp counts as
        // already bookmarked even if other fields differ. BookmarkAdapter deletes by the same key.
        Post checkPost = bookmarks.getPostByCreatedAt(newPost.getCreatedAt());
        String log = "onBindViewHolder checkPost: " + checkPost;
        if(checkPost == null) {
            // Saved only when no stored post has this createdAt, so repeated taps never create
            // duplicates.
            bookmarks.savePost(newPost);
            Toast.makeText(view.getContext(), view.getContext().getResources().getString(R.string.added_to_bookmark), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(view.getContext(), "Already added !", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Null means an ad slot (type 1); a Post gives type 0.
        if (posts.get(position) == null) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 1:
                View nativeAdView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_card_item_native_ad, parent, false);
                holder = new NativeAdViewHolder(nativeAdView);
                break;
            // There is no explicit case 0; every type other than 1 builds a post card.
            default:
                View postView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_card_item_post, parent, false);
                holder = new PostViewHolder(postView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case 1:
                NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
                // Each bind takes the next loaded ad from the manager, so a rebound card may show
                // a different ad; null means none is ready.
                NativeAd nativeAd = adsManager.nextNativeAd();
                if (nativeAd != null) {
                    // Restores the saved size first, because an earlier bind of this recycled
                    // holder may have shrunk the card to 0x0.
                    ViewGroup.LayoutParams adParams = nativeAdViewHolder.cardView.getLayoutParams();
                    adParams.width = nativeAdViewHolder.cardWidth;
                    adParams.height = nativeAdViewHolder.cardHeight;
                    nativeAdViewHolder.cardView.setLayoutParams(adParams);
                    nativeAdViewHolder.cardView.setVisibility(View.VISIBLE);
                    nativeAdViewHolder.titleView.setText(nativeAd.getAdvertiserName());
                    nativeAdViewHolder.socialContextView.setText(nativeAd.getAdSocialContext());
                    nativeAdViewHolder.bodyView.setText(nativeAd.getAdBodyText());
                    nativeAdViewHolder.ctaButton.setText(nativeAd.getAdCallToAction());
                    nativeAdViewHolder.sponsoredView.setText(nativeAd.getSponsoredTranslation());

                    // Create a list of clickable views
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdViewHolder.titleView);
                    clickableViews.add(nativeAdViewHolder.ctaButton);

                    // Register the Title and CTA button to listen for clicks.
                    nativeAd.registerViewForInteraction(
                            nativeAdViewHolder.nativeAdContainer, nativeAdViewHolder.mediaView, nativeAdViewHolder.iconView, clickableViews);

                } else {
                    // Collapsing to 0x0 hides the empty slot without removing the entry, so
                    // adapter positions stay the same.
                    ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) nativeAdViewHolder.cardView.getLayoutParams();
                    params.height = 0;
                    params.width = 0;
                    nativeAdViewHolder.cardView.setLayoutParams(params);
                }
                break;
            case 0:
                PostViewHolder newsViewHolder = (PostViewHolder) holder;
                Post post = posts.get(position);
                String log = "onBindViewHolder: " + post;

                // Trimmed before the empty check, so a whitespace-only thumbnail URL shows the
                // stock image; the value must be non-null.
                if(!post.getPostThumbnail().trim().isEmpty()) {
                    Picasso.get().load(post.getPostThumbnail())
                            .fit().centerCrop()
                            .placeholder(R.color.colorPrimary)
                            .error(R.drawable.no_image_found_news)
                            .into(newsViewHolder.thumbnailView);
                } else {
                    Picasso.get().load(R.drawable.no_image_found_news)
                            .fit().centerCrop()
                            .into(newsViewHolder.thumbnailView);
                }

                // TextUtils.isEmpty accepts null and does not trim, so a whitespace-only title is
                // shown as it is. The description, site name and URL checks below do trim, and
                // they need non-null values.
                if (!TextUtils.isEmpty(post.getPostTitle()))
                    newsViewHolder.titleView.setText(post.getPostTitle());
                else
                    newsViewHolder.titleView.setText("");

                if (!post.getPostDescription().trim().isEmpty())
                    newsViewHolder.descriptionView.setText(post.getPostDescription());
                else
                    newsViewHolder.descriptionView.setText("");

                // The site name and the dot separator are shown or hidden together. Both are set
                // back to VISIBLE because a recycled card may have hidden them for an earlier
                // post.
                if (!post.getPostSiteName().trim().isEmpty()) {
                    String log2 = "onData siteName: " + post.getPostSiteName();
                    newsViewHolder.siteNameView.setText(post.getPostSiteName());
                    newsViewHolder.siteNameView.setVisibility(View.VISIBLE);
                    newsViewHolder.dotView.setVisibility(View.VISIBLE);
                } else {
                    newsViewHolder.siteNameView.setVisibility(View.GONE);
                    newsViewHolder.dotView.setVisibility(View.GONE);
                }

                // Both branches set text, so a recycled card never keeps the previous post's URL.
                if (!post.getPostUrl().trim().isEmpty())
                    newsViewHolder.urlView.setText(post.getPostUrl());
                else
                    newsViewHolder.urlView.setText("");



                // TimeAgo turns the createdAt epoch milliseconds into relative text, such as a
                // post from two hours ago. It is computed only at bind time, so it updates only
                // when the row is bound again.
                String time = TimeAgo.using(post.getCreatedAt());
                newsViewHolder.dateView.setText(time);

                newsViewHolder.shareButton.setOnClickListener(view -> {
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, post.getPostTitle());
                    // Same share text as BookmarkAdapter: the title, the URL, an attribution line
                    // and a store link built from this app's package name.
                    String shareMessage = "Link: http://play.google.com/store/apps/details?id=" + view.getContext().getPackageName();
                    intent.putExtra(Intent.EXTRA_TEXT, post.getPostTitle() + "\n" + post.getPostUrl() + "\n\nShared from 'Robo Course Free'\n" + shareMessage);
                    view.getContext().startActivity(Intent.createChooser(intent, "Share via"));
                });

                // The post is captured at bind time; addBookmark checks for an existing copy
                // before saving.
                newsViewHolder.bookmarkButton.setOnClickListener(view -> addBookmark(post, view));

                break;
        }
    }

    public interface OnPostClickListener {
        /**
         * Receives the Post under a tapped post card.
         */
        void onPostClick(Post post);
    }

    /**
     * Read by holders at click time, so it may be set after the list is shown; while it is null,
     * taps do nothing.
     */
    public void setListener(OnPostClickListener listener) {
        this.listener = listener;
    }
}
