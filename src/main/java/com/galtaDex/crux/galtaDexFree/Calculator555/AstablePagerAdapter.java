/*
 * Supplies the three pages of a tabbed pager, titled Circuit, Frequency and Value, building each
 * page through its newInstance with its own position.
 */
package com.galtaDex.crux.galtaDexFree.Calculator555;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class AstablePagerAdapter extends FragmentPagerAdapter
{
    private Context context;
    final  int  pageCount = 3 ;
    private String pageTitles[] = {"Circuit", "Frequency","Value"};
    public AstablePagerAdapter(FragmentManager fm, Context context)
    {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position)
    {
        // Positions outside 0 to 2 return null; getCount keeps the pager inside that range.
        switch (position)
        {
            case 0:
                return AstableDutyCycleFragment2.newInstance(0);
            case 1:
                return AstableDutyCycleFragment.newInstance(1);
            case 2:
                return ValueFragment.newInstance(2);
            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        // Indexes the title array directly, so it relies on position staying below getCount.
        return pageTitles[position];
    }

    @Override
    public int getCount()
    {
        return pageCount;
    }

}
