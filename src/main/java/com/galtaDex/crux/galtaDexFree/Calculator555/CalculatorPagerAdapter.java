/*
 * Supplies the three pages of a tabbed astable 555 calculator to a ViewPager. getItem maps
 * positions 0, 1 and 2 to AstableCircuitFragment, AstableFrequencyFragment and
 * AstableCalculatorFragment, each built with its position. pageTitles is indexed by that same
 * position, so it must keep pageCount entries; getItem returns null for any other position.
 */
package com.galtaDex.crux.galtaDexFree.Calculator555;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class CalculatorPagerAdapter extends FragmentPagerAdapter {
    private String pageTitles[] = new String[]{"Circuit", "Frequency", "Value"};
    final int pageCount = 3;
    private Context context;

    public CalculatorPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return AstableCircuitFragment.newInstance(0);
            case 1:
                return AstableFrequencyFragment.newInstance(1);
            case 2:
                return AstableCalculatorFragment.newInstance(2);
        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }


    @Override
    public int getCount() {
        return pageCount;
    }
}
