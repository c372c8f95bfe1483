/*
 * FragmentStatePagerAdapter that builds a SliderFragment for each position and passes the entry's
 * image resource under the "img" argument key. The page count follows the size of the sliders
 * list.
 */
package app.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import app.fragments.SliderFragment;
import uz.pdp.mobilset.models.SliderData;

/**
 * Operator slider: one SliderFragment per entry, showing the entry's image.
 */
public class SliderAdapter extends FragmentStatePagerAdapter {

    public List<SliderData> sliders;
    /**
     * Told the company of the page the user moved to.
     */
    public CompanyListener listener;

    public SliderAdapter(FragmentManager fm, List<SliderData> sliders) {
        super(fm);
        this.sliders = sliders;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A new fragment is created on every call; the state pager adapter keeps or rebuilds pages
        // itself, so nothing is cached here.
        Fragment fragment = new SliderFragment();
        Bundle bundle = new Bundle();
        // SliderFragment has to read the image back under this same "img" key.
        bundle.putInt("img", sliders.get(position).getImg());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return sliders.size();
    }

    public interface CompanyListener {
        void onCompanySelected(String company);
    }
}
