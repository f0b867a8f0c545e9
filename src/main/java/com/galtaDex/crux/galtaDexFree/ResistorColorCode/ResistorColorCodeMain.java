/*
 * Hosts the four resistor colour-band calculators as ViewPager pages, with tabs titled from
 * TAB_TITLES.
 */
package com.galtaDex.crux.galtaDexFree.ResistorColorCode;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galtaDex.crux.galtaDexFree.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Resistor colour code screen: one tab for each of the 3-, 4-, 5- and 6-band calculators.
 */
public class ResistorColorCodeMain extends AppCompatActivity {

    /**
     * The order of these titles must match the order of the cases in getItem, because a position
     * picks both a page's title and its fragment.
     */
    static final String[] TAB_TITLES = {"3 Band", "4 Band", "5 Band", "6 Band"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resistor_color_code_main);
        setTitle("Resistor Color Code Calculator");

        ViewPager viewPager = findViewById(R.id.viewPager);
        // Only the page on screen is resumed; the other pages stay at most started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new ThreeBandResistorFragment();
                    case 1:
                        return new FourBandResistorFragment();
                    case 2:
                        return new Resistor5BandFragment();
                    // Position 3 ends up here, and so would any position past the last title.
                    default:
                        return new SixBandResistorFragment();
                }
            }

            @Override
            public int getCount() {
                return TAB_TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TAB_TITLES[position];
            }
        });
        // Tabs are built from the adapter's page titles, and tapping a tab moves the pager to that
        // page.
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);
    }
}
