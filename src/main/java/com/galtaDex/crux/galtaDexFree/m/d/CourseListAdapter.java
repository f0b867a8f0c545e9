/*
 * Shows Course entries in a RecyclerView, where any null entry marks a slot for a native ad.
 * getItemViewType maps null to type 1 and every other entry to type 0. onCreateViewHolder inflates
 * the matching card, and onBindViewHolder either fills in course text and thumbnail or takes the
 * next ad from the shared NativeAdsManager. Clicks on course cards go to the listener from
 * setListener along with the adapter position.
 */
package com.galtaDex.crux.galtaDexFree.m.d;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.galtaDex.crux.galtaDexFree.utils.arduinoAndRobotics.Course;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CourseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Null entries mark ad slots, so positions in this list are adapter positions with the ad slots
   * counted.
   */
  private ArrayList<Course> courses;
  private OnCourseClickListener listener;
  /**
   * Each bind of an ad slot takes the next ad from this manager, so rebinding the same slot after
   * scrolling may show a different ad.
   */
  private NativeAdsManager adsManager;

  public CourseListAdapter(ArrayList<Course> courses, NativeAdsManager adsManager) {
    this.courses = courses;
    this.adsManager = adsManager;
  }

  @Override
  public int getItemCount() {
    return courses.size();
  }

  @Override
  public int getItemViewType(int position) {
    Course course = courses.get(position);
    int ITEM = 0;
    int NATIVE_AD = 1;
    // Example: for [courseA, null, courseB], positions 0 and 2 give ITEM and position 1 gives
    // NATIVE_AD.
    if (course == null) { // Ad position
      return NATIVE_AD;
    } else {
      return ITEM;
    }
  }

  public void setListener(OnCourseClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // These constants must match the ones in getItemViewType and onCreateViewHolder, since each
    // method declares its own 0 and 1.
    int holderId = holder.getItemViewType();
    final int ITEM = 0;
    final int NATIVE_AD = 1;

    switch (holderId) {

      case ITEM:
          CourseViewHolder viewHolder = (CourseViewHolder) holder;
        
        Course course = courses.get(position);

        String message = "onBindViewHolder: " + course;

        if (course.getImageUrl() != null) {
          Picasso.get().load(course.getImageUrl()).fit()
              .into(viewHolder.thumbnail);
        } else {
          // Cancelling first stops a load started for this recycled holder's earlier course from
          // filling the thumbnail later; the primary colour then fills the background.
          Picasso.get().cancelRequest(viewHolder.thumbnail);
          viewHolder.thumbnail.setImageDrawable(null);
          viewHolder.thumbnail.setBackgroundResource(R.color.colorPrimary);
        }
        viewHolder.titleView.setText(course.getCourseTitle());
        // Turns the created-at timestamp into relative text for display.
        String createdAt = com.github.marlonlom.utilities.timeago.TimeAgo.using(course.getCreatedAt());
        viewHolder.createdAtView.setText(createdAt);

        viewHolder.categoryView.setText(course.getCourseCategory());
        viewHolder.descriptionView.setText(course.getCourseDescription());
        
        break;
        
        
      case NATIVE_AD:
          NativeAdViewHolder adViewHolder = (NativeAdViewHolder) holder;
        NativeAd nextAd = adsManager.nextNativeAd();
        if (nextAd != null) {
          // The card's original size, captured when the holder was created, is restored because an
          // earlier bind with no ad may have shrunk this recycled card to 0 by 0.
          adViewHolder.adCard.setVisibility(View.VISIBLE);
          RecyclerView.LayoutParams shownParams = (RecyclerView.LayoutParams) adViewHolder.adCard.getLayoutParams();
          shownParams.height = adViewHolder.adCardHeight;
          shownParams.width = adViewHolder.adCardWidth;
          adViewHolder.adCard.setLayoutParams(shownParams);
          adViewHolder.adTitle.setText(nextAd.getAdvertiserName());
          adViewHolder.adSocialContext.setText(nextAd.getAdSocialContext());
          adViewHolder.adBody.setText(nextAd.getAdBodyText());
          adViewHolder.callToActionButton.setText(nextAd.getAdCallToAction());
          adViewHolder.sponsoredLabel.setText(nextAd.getSponsoredTranslation());

          List<View> clickableViews = new ArrayList<>();
          clickableViews.add(adViewHolder.adTitle);
          clickableViews.add(adViewHolder.callToActionButton);

          // The container, media and icon views go to the SDK; only the title and the
          // call-to-action button are registered as clickable.
          nextAd.registerViewForInteraction(adViewHolder.adContainer, adViewHolder.adMedia, adViewHolder.adIcon,
              clickableViews);
          
        } else {
            // No ad available: collapse the ad card
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) adViewHolder.adCard.getLayoutParams();
            // Zero size hides the slot without removing its null entry, so the positions of later
            // courses stay the same.
            params.height = 0;
            params.width = 0;
            adViewHolder.adCard.setLayoutParams(params);
        }
        break;
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    View view;
    final int ITEM = 0;
    final int NATIVE_AD = 1;

    switch (viewType) {
      case NATIVE_AD:
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_card_item_native_ad, parent,
            false);
        return new NativeAdViewHolder(view);
      case ITEM:
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_card_item_course, parent,
            false);
        return new CourseViewHolder(view);
      // Unknown view types fall back to a course card.
      default:
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_card_item_course, parent,
            false);
        return new CourseViewHolder(view);
    }
  }

  class CourseViewHolder extends RecyclerView.ViewHolder {
    AppCompatImageView thumbnail;
    AppCompatTextView titleView;
    AppCompatTextView createdAtView;
    AppCompatTextView categoryView;
    AppCompatTextView descriptionView;

    CourseViewHolder(@NonNull View itemView) {
      super(itemView);
      thumbnail = itemView.findViewById(R.id.ivCourseThumbnail);
      titleView = itemView.findViewById(R.id.tvCourseTitle);
      createdAtView = itemView.findViewById(R.id.tvCreatedAt);
      categoryView = itemView.findViewById(R.id.tvCourseCategory);
      descriptionView = itemView.findViewById(R.id.tvCourseDescription);
      // The listener is read at click time, so setListener may be called after holders exist.
      itemView.setOnClickListener(view -> notifyCourseClicked(view));
    }

    private void notifyCourseClicked(View view) {
      // Clicks are ignored while no listener is set or while getAdapterPosition() returns RecyclerView.NO_POSITION.
      if (getAdapterPosition() != RecyclerView.NO_POSITION && listener != null) {
        // The position is read at click time rather than captured at bind time, so the reported
        // course matches the row's current place.
        listener.onCourseClick(courses.get(getAdapterPosition()), getAdapterPosition());
      }
    }
  }

  class NativeAdViewHolder extends RecyclerView.ViewHolder {
    CardView adCard;
    NativeAdLayout adLayout;
    LinearLayout adContainer;
    TextView adTitle;
    AdIconView adIcon;
    MediaView adMedia;
    TextView adSocialContext;
    TextView adBody;
    TextView sponsoredLabel;
    Button callToActionButton;
    /**
     * Taken from the inflated layout params so onBindViewHolder can restore the card after
     * collapsing it.
     */
    private int adCardWidth;
    private int adCardHeight;

    NativeAdViewHolder(@NonNull View itemView) {
      super(itemView);
      adLayout = itemView.findViewById(R.id.nativeAdLayout);
      adCard = itemView.findViewById(R.id.cvNativeAd);
      adCardWidth = adCard.getLayoutParams().width;
      adCardHeight = adCard.getLayoutParams().height;

      LayoutInflater ladLayout = LayoutInflater.from(itemView.getContext());
      // native_ad_layout is inflated once per holder and attached to the NativeAdLayout; its child
      // views are looked up once and reused for every ad bound here.
      adContainer = (LinearLayout) ladLayout.inflate(R.layout.native_ad_layout, adLayout, false);
      adLayout.addView(adContainer);

      adIcon = adContainer.findViewById(R.id.native_ad_icon);
      adTitle = adContainer.findViewById(R.id.native_ad_title);
      adMedia = adContainer.findViewById(R.id.native_ad_media);
      adSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
      adBody = adContainer.findViewById(R.id.native_ad_body);
      sponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
      callToActionButton = adContainer.findViewById(R.id.native_ad_call_to_action);
    }
  }

  /**
   * Receives the tapped course and its adapter position, which counts ad slots.
   */
  public interface OnCourseClickListener {
    void onCourseClick(Course course, int position);
  }

}
