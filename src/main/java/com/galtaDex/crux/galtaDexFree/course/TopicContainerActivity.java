/*
 * Pages through a chapter's topics. It reads the Topic list and starting index from the extras
 * ClassActivity sets, gives them to TopicPagerAdapter on a ViewPager, attaches the dot indicator,
 * and loads a banner ad. A missing or empty list shows a toast and leaves an empty pager.
 */
package com.galtaDex.crux.galtaDexFree.course;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;
import com.galtaDex.crux.galtaDexFree.utils.Topic;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import java.util.ArrayList;

public class TopicContainerActivity extends AppCompatActivity {


    @BindView(R.id.topicViewPager)
    ViewPager topicViewPager;

    @BindView(R.id.wormDotsIndicator)
    WormDotsIndicator wormDotsIndicator;

    @BindView(R.id.banner_container)
    LinearLayout banner_container;

    BannerAdManager bannerAd;

    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_topic_container);

        unbinder = ButterKnife.bind(this);

        ArrayList<Topic> intentTopicList = getIntent().getParcelableArrayListExtra("topic_array_list_key");
        // Starts at page 0 when the extra is absent.
        int intentCurrentTopicPosition = getIntent().getIntExtra("current_topic_position_key", 0);

        // A null list is replaced by an empty one so the pager adapter is never given null.
        if (intentTopicList == null || intentTopicList.size() <= 0){
            Toast.makeText(TopicContainerActivity.this,getString(R.string.please_browse_with_internet_few_times) , Toast.LENGTH_LONG).show();
            if (intentTopicList == null) intentTopicList = new ArrayList<>();
        }

        String topicListLog = "onCreate topicList: " + intentTopicList;

        String currentTopicPositionLog = "onCreate currentTopicPosition: " + intentCurrentTopicPosition;

        TopicPagerAdapter pagerAdapter = new TopicPagerAdapter(getSupportFragmentManager(), intentTopicList);

        topicViewPager.setAdapter(pagerAdapter);
        // ViewPager clamps out-of-range indexes: with 5 topics, a position of 7 opens page 4.
        topicViewPager.setCurrentItem(intentCurrentTopicPosition);
        // The indicator builds its dots from the pager's adapter, so it is attached after
        // setAdapter.
        wormDotsIndicator.setViewPager(topicViewPager);

        bannerAd = new BannerAdManager(this, banner_container, getString(R.string.fb_banner_ad_course_topic_and_tech_news));
        bannerAd.loadAd();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The banner is released only if it was created.
        if (bannerAd != null)
            bannerAd.destroyAd();

    }
}
