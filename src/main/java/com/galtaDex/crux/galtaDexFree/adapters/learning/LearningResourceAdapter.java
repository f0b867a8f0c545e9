/*
 * Renders a list of topics, and each topic row contains its own nested RecyclerView of that
 * topic's children. LearningResourceAdapter shows each TopicItem's name and builds a fresh
 * ResourceItemAdapter over its children on every bind. The inner adapter turns StringPair children
 * into tappable link rows and EmptyItem children into banner ad rows. Tapping a link logs an
 * analytics event and starts OnlineItemLoader with the pair as extras. An ad row swaps to a
 * placeholder when loading fails, and tapping that placeholder opens a store page.
 */
package com.galtaDex.crux.galtaDexFree.adapters.learning;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.galtaDex.crux.galtaDexFree.OnlineCalc.OnlineItemLoader;
import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.n.b.EmptyItem;
import com.galtaDex.crux.galtaDexFree.n.b.StringPair;
import com.galtaDex.crux.galtaDexFree.n.b.TopicItem;

import java.util.List;

public class LearningResourceAdapter extends RecyclerView.Adapter<LearningResourceAdapter.ResourceViewHolder> {
  private Context context;
  /**
   * Kept as the caller's list, not copied, so any change to it must be followed by a notify call
   * on this adapter.
   */
  private List<TopicItem> items;

  public LearningResourceAdapter(Context context, List<TopicItem> items) {
    this.context = context;
    this.items = items;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(ResourceViewHolder holder, int position) {
    // A new inner adapter and layout manager are made on every bind, so a recycled row drops the
    // previous topic's children instead of showing them under the new title.
    TopicItem topicItem = items.get(position);
    holder.titleView.setText(topicItem.getName());
    ResourceItemAdapter adapter = new ResourceItemAdapter(context, topicItem.getChildren());
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    holder.linksList.setAdapter(adapter);
    holder.linksList.setLayoutManager(layoutManager);
    // Item decorations survive recycling, so adding one on every bind would stack dividers; the
    // count check adds the divider only the first time a nested list is bound.
    if (holder.linksList.getItemDecorationCount() == 0) {
      holder.linksList.addItemDecoration(new DividerItemDecoration(holder.linksList.getContext(), layoutManager.getOrientation()));
    }
    // Leaves scroll gestures to the outer list, so the nested list scrolls with its parent row
    // rather than on its own.
    holder.linksList.setNestedScrollingEnabled(false);
  }

  @Override
  public ResourceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View singleItem = inflater.inflate(R.layout.single_learning_resource_layout, parent, false);
    return new ResourceViewHolder(singleItem);
  }

  // Resource Item Adapter
  class ResourceItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Children are typed as Object; the row kind is chosen by each child's runtime class in
     * getItemViewType.
     */
    private List<Object> items;

    /**
     * These codes tie getItemViewType to the switches in onCreateViewHolder and onBindViewHolder,
     * so all three must use the same values.
     */
    private final int TYPE_LINK = 1;
    private final int TYPE_AD = 2;

    ResourceItemAdapter(Context context, List<Object> items) {
      this.context = context;
      this.items = items;
    }

    @Override
    public int getItemCount() {
      return items.size();
    }

    @Override
    public int getItemViewType(int position) {
      // A StringPair child becomes a link row and an EmptyItem child becomes an ad slot.
      if (items.get(position) instanceof StringPair) {
        return TYPE_LINK;
      } else if (items.get(position) instanceof EmptyItem) {
        return TYPE_AD;
      }

      return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Switching on the holder's own type keeps the cast below in line with the holder class that
      // onCreateViewHolder built for it.
      int viewType = holder.getItemViewType();
      switch (viewType) {
        case TYPE_LINK:
          LinkViewHolder viewHolder = (LinkViewHolder) holder;

          StringPair pair = (StringPair) items.get(position);
          String link = pair.getFirst();

          viewHolder.nameView.setText(pair.getFirst());
          // The lambda captures this position's pair, so rebinding a recycled row replaces the
          // listener. The row shows the pair's first value, and openLink passes its second value
          // as the link.
          viewHolder.container.setOnClickListener(view -> openLink(pair, view));
          break;
        case TYPE_AD:
          AdViewHolder adViewHolder = (AdViewHolder) holder;
          // A recycled ad row still holds the banner from its last bind. That banner is taken out
          // of the container and destroyed first, so each row keeps at most one banner.
          if (adViewHolder.adView != null) {
            adViewHolder.bannerContainer.removeView(adViewHolder.adView);
            adViewHolder.adView.destroy();
          }
          // The placement id comes from string resources, and the banner is the fixed 50-dp height
          // size.
          AdView adView = new AdView(context, context.getResources().getString(R.string.fb_ad_calculator_pin_out_learning_scrolling), AdSize.BANNER_HEIGHT_50);
          adViewHolder.adView = adView;
          AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH"); 
          adView.loadAd();
          adViewHolder.bannerContainer.addView(adView);
          // On load the banner container is shown and the placeholder hidden; on error the reverse
          // happens, so after either callback exactly one of the two is visible.
          adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
              adViewHolder.bannerContainer.setVisibility(View.VISIBLE);
              adViewHolder.adPlaceholder.setVisibility(View.GONE);
            }
            @Override
            public void onError(Ad ad, AdError adError) {
              String error = adError.getErrorMessage();
              adViewHolder.adPlaceholder.setVisibility(View.VISIBLE);
              adViewHolder.bannerContainer.setVisibility(View.GONE);
            }
            @Override
            public void onAdClicked(Ad ad) {}
            @Override
            public void onLoggingImpression(Ad ad) {}
          });
          adViewHolder.adPlaceholder.setOnClickListener(view -> openMarket(view));
          break;
      }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder holder = null;
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View view;
      switch (viewType) {
        case TYPE_LINK:
          view = inflater.inflate(R.layout.single_learning_resource_link, parent, false);
          holder = new LinkViewHolder(view);
          break;

        case TYPE_AD:
          view = inflater.inflate(R.layout.single_ad_view, parent, false);
          holder = new AdViewHolder(view);
          break;
      }
      return holder;
    }

    private void openLink(StringPair pair, View view) {
      // Logs a fixed "Learning" event, then opens OnlineItemLoader with the pair's second value
      // under "Link" and its first value under "Name".
      FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
      Bundle bundle = new Bundle();
      bundle.putString("Learning", "Learning");
      mFirebaseAnalytics.logEvent("Learning", bundle);
      String link = pair.getSecond();
      Intent intent = new Intent(context, OnlineItemLoader.class);
      intent.putExtra("Link", link);
      intent.putExtra("Name", pair.getFirst());
      context.startActivity(intent);
    }

    private void openMarket(View view) {
      // Tries the store app's market: scheme first; if no activity handles it, the
      // ActivityNotFoundException branch opens the same listing over HTTP instead.
      try {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.proapp")));
      } catch (ActivityNotFoundException anfe) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.proapp")));
      }
    }

  }

  class LinkViewHolder extends RecyclerView.ViewHolder {
    TextView nameView;
    RelativeLayout container;

    LinkViewHolder(View itemView) {
      super(itemView);
      nameView      = itemView.findViewById(R.id.resourceNameTV);
      container     = itemView.findViewById(R.id.rlResourceName);
    }
  }

  class AdViewHolder extends RecyclerView.ViewHolder {
    LinearLayoutCompat bannerContainer;
    RelativeLayout adPlaceholder;
    /**
     * Null until the first ad bind; after that it is the banner currently inside bannerContainer,
     * so the next bind can remove and destroy it.
     */
    AdView adView;

    AdViewHolder(View itemView) {
      super(itemView);
      bannerContainer = itemView.findViewById(R.id.banner_container);
      adPlaceholder = itemView.findViewById(R.id.adReplaceRR);
    }
  }

  class ResourceViewHolder extends RecyclerView.ViewHolder {
    TextView titleView;
    /**
     * Filled in onBindViewHolder with a ResourceItemAdapter over the topic's children.
     */
    RecyclerView linksList;

    public ResourceViewHolder(View itemView) {
      super(itemView);
      titleView = itemView.findViewById(R.id.resourceNameTV);
      linksList = itemView.findViewById(R.id.resourceLinksRV);
    }
  }

}
