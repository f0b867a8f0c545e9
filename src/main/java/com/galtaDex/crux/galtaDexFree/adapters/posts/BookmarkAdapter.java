/*
 * Lists saved posts in a RecyclerView and mixes in native ad cards: a null list entry marks an ad
 * slot, and any other entry is a Post. The constructor opens the default Realm and wraps it in a
 * PostRepository, which the bookmark icon uses to delete a post by its creation time. Ad cards
 * take the next ad from the NativeAdsManager on each bind and collapse to zero size when none is
 * available. Card taps go to an OnBookmarkClickListener set through setListener. Share taps send
 * the post's title and URL through a system chooser.
 */
package com.galtaDex.crux.galtaDexFree.adapters.posts;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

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

public class BookmarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with the caller, not copied; null entries are ad slots, and every other entry must be
     * a Post with non-null text fields.
     */
    private List<Post> posts;
    private NativeAdsManager adsManager;
    private PostRepository bookmarks;
    private OnBookmarkClickListener listener;
    /**
     * Opened once per adapter and used only through the bookmarks repository.
     */
    private Realm realm;

    /**
     * Realm instances are confined to the thread that opened them, so the adapter must be built on
     * the thread that will run the click handlers, normally the main thread.
     */
    public BookmarkAdapter(final List<Post> posts, NativeAdsManager adsManager) {
        this.posts = posts;
        this.adsManager = adsManager;
        realm = Realm.getDefaultInstance();
        bookmarks = new PostRepository(realm);
    }

    class BookmarkViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView thumbnailView;
        AppCompatTextView titleView;
        AppCompatTextView descriptionView;
        AppCompatImageView bookmarkButton;
        AppCompatImageView shareButton;


        BookmarkViewHolder(View itemView) {
            super(itemView);
            thumbnailView       = itemView.findViewById(R.id.ivThumbnail);
            titleView           = itemView.findViewById(R.id.tvTitle);
            descriptionView     = itemView.findViewById(R.id.tvDescription);
            bookmarkButton      = itemView.findViewById(R.id.ivBookmarks);
            shareButton         = itemView.findViewById(R.id.ivShare);

            // Set once per holder; the post is looked up at click time, so a recycled holder never
            // reports the item it showed before.
            itemView.setOnClickListener(view -> onItemClick(view));
        }

        private void onItemClick(View view) {
            // The position is NO_POSITION during removal or before layout, and the listener may be
            // unset; in either case the tap is dropped.
            if (getAdapterPosition() != RecyclerView.NO_POSITION && listener != null) {
                listener.onBookmarkClick(posts.get(getAdapterPosition()));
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
            // The card's size from the inflated XML is stored so that a card shrunk to 0x0 after a
            // missing ad can get its size back on a later bind.
            cardWidth           = cardView.getLayoutParams().width;
            cardHeight          = cardView.getLayoutParams().height;

            // Inflated with attachToRoot false and then added by hand into the NativeAdLayout.
            // That is why the views below are looked up in this inner container and not in
            // itemView.
            nativeAdContainer   = (LinearLayout)    LayoutInflater.from(itemView.getContext()).inflate(R.layout.native_ad_layout, adLayout, false);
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

    private void removeBookmark(Post post, View view) {
        // Deletes by creation timestamp, so createdAt must identify one saved post. Only the
        // stored copy is removed; posts and the rows on screen are left unchanged.
        bookmarks.deletePostByCreatedAt(post.getCreatedAt());
        Toast.makeText(view.getContext(), view.getContext().getString(R.string.removed_bookmark), Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getItemViewType(int position) {
        // The null marker picks the ad card (1); any Post picks the bookmark card (0).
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
            case 0:
                View defaultView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_post_bookmark, parent, false);
                holder = new BookmarkViewHolder(defaultView);
                break;
            case 1:
                View nativeAdView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_card_item_native_ad, parent, false);
                holder = new NativeAdViewHolder(nativeAdView);
                break;
            // Any type other than 0 or 1 falls back to a bookmark card.
            default:
                View defaultView2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_post_bookmark, parent, false);
                holder = new BookmarkViewHolder(defaultView2);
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
                // The manager hands out its loaded ads in turn, so each bind may show a different
                // ad, including a rebind of the same recycled card. Null means no ad is ready.
                NativeAd nativeAd = adsManager.nextNativeAd();
                if (nativeAd != null) {
                    nativeAdViewHolder.cardView.setVisibility(View.VISIBLE);
                    // Restores the size saved at creation, undoing a 0x0 collapse from an earlier
                    // bind of this holder.
                    ViewGroup.LayoutParams shownParams = nativeAdViewHolder.cardView.getLayoutParams();
                    shownParams.width = nativeAdViewHolder.cardWidth;
                    shownParams.height = nativeAdViewHolder.cardHeight;
                    nativeAdViewHolder.cardView.setLayoutParams(shownParams);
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
                    // Native ad did not download
                    ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) nativeAdViewHolder.cardView.getLayoutParams();
                    // Shrinking the card to 0x0, rather than removing the entry, hides the empty
                    // slot while keeping every adapter position unchanged.
                    params.height = 0;
                    params.width = 0;
                    nativeAdViewHolder.cardView.setLayoutParams(params);
                }
                break;
            case 0:
                BookmarkViewHolder newsViewHolder = (BookmarkViewHolder) holder;
                Post post = posts.get(position);
                String log = "onBindViewHolder: " + post;


                // The thumbnail, title and description are trimmed before the empty test, so
                // whitespace-only values count as empty; each must be non-null.
                if (!post.getPostThumbnail().trim().isEmpty()) {
                    // Picasso fits and center-crops the image into the view. It shows the primary
                    // color while loading and the stock image on failure; an empty URL loads that
                    // stock image directly.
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

                // Both branches set text, so a recycled card never keeps the previous post's title
                // or description.
                if (!post.getPostTitle().trim().isEmpty())
                    newsViewHolder.titleView.setText(post.getPostTitle());
                else
                    newsViewHolder.titleView.setText("");

                if (!post.getPostDescription().trim().isEmpty())
                    newsViewHolder.descriptionView.setText(post.getPostDescription());
                else
                    newsViewHolder.descriptionView.setText("");

                newsViewHolder.shareButton.setOnClickListener(view -> {
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, post.getPostTitle());
                    // The shared text is the title, the post URL, an attribution line and a store
                    // link built from this app's package name.
                    String shareMessage = "Link: http://play.google.com/store/apps/details?id=" + view.getContext().getPackageName();
                    intent.putExtra(Intent.EXTRA_TEXT, post.getPostTitle() + "\n" + post.getPostUrl() + "\n\nShared from 'Robo Course Free'\n" + shareMessage);
                    view.getContext().startActivity(Intent.createChooser(intent, "Share via"));
                });

                // Here the icon removes the bookmark, while the same icon in PostAdapter adds one.
                newsViewHolder.bookmarkButton.setOnClickListener(view -> removeBookmark(post, view));
                break;

        }
    }

    public interface OnBookmarkClickListener {
        /**
         * Receives the Post under a tapped bookmark card.
         */
        void onBookmarkClick(Post post);
    }

    /**
     * Holders read this field at click time, so it can be set or replaced at any point; while it
     * is null, taps do nothing.
     */
    public void setListener(OnBookmarkClickListener listener) {
        this.listener = listener;
    }
}
