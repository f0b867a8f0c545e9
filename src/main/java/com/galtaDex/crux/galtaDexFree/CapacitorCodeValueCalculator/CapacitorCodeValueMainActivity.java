package com.galtaDex.crux.galtaDexFree.CapacitorCodeValueCalculator;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galtaDex.crux.galtaDexFree.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Capacitor code screen: the two capacitor code reference pages, one tab each.
 */
public class CapacitorCodeValueMainActivity extends AppCompatActivity {

    static final String[] TAB_TITLES = {"Reference 1", "Reference 2"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capacitor_code_value_main);
        setTitle("Capacitor Code Calculator");

        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new CapacitorCodeReference2Fragment() : new CapacitorCodeReference3Fragment();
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
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);
    }
}
