/*
 * Supplies the three tabs of the monostable screen to a pager. Each tab's fragment is created
 * fresh with its page index whenever the FragmentPagerAdapter asks for one, and each tab takes its
 * title from a fixed array.
 */
package com.galtaDex.crux.galtaDexFree.Calculator555;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class MonostablePagerAdapter extends FragmentPagerAdapter {

    /**
     * Must equal the length of pageTitles, since getPageTitle indexes that array directly.
     */
    final int pageCount = 3;
    private String[] pageTitles = new String[]{"Circuit","Frequency", "Value"};
    private Context context;
    public MonostablePagerAdapter(FragmentManager fm, Context context)
    {
        super(fm);
        this.context=context;
    }

    @Override
    public Fragment getItem(int page) {
        switch (page) {
            case 0:
                return MonostableCircuitFragment.newInstance(0);
            case 1:
                return MonostableFrequencyFragment.newInstance(1);
            case 2:
                return MonostableComponentFragment.newInstance(2);
            default:
                // Only positions 0 to 2 are requested while getCount returns 3.
                return null;
        }
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position] ;
    }
    @Override
    public int getCount() {
        return pageCount ;
    }
}
