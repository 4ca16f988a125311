package kaixin1.zuowen11;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of the tab screen. The selected page gets setUserVisibleHint(true), which the
 * daily-unlock tabs use to show their dialog.
 */
public class FmPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;

    public FmPagerAdapter(List<Fragment> fragmentList, FragmentManager fm) {
        // This behaviour keeps the setUserVisibleHint calls the tabs rely on; the resume-only
        // behaviour would stop them.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // Fragments come from the given list; the adapter never creates new ones.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
