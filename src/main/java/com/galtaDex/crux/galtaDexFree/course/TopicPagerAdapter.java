/*
 * Feeds a ViewPager one TopicFragment per Topic: the page count is the list size, and each page is
 * built from the topic at its position.
 */
package com.galtaDex.crux.galtaDexFree.course;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galtaDex.crux.galtaDexFree.utils.Topic;

import java.util.ArrayList;

public class TopicPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<Topic> topics;

    public TopicPagerAdapter(FragmentManager fragmentManager, ArrayList<Topic> topics) {
        super(fragmentManager);
        this.topics = topics;
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter
    public Fragment getItem(int position) {
        // A new fragment is created on each call; the state adapter saves and restores pages the
        // pager drops.
        return TopicFragment.newInstance(this.topics.get(position));
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        return this.topics.size();
    }
}
