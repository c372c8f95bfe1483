/*
 * Sorts the service categories by numeric order, moving their ServiceAdapters in the same steps,
 * and mutates both caller lists in place. Each page's fragment then gets its adapter in its
 * arguments. Each tab title comes from the matching category and is localized by the stored
 * language. Index i of adapters must belong to index i of services both before and after the sort.
 */
package app.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.fragments.ServiceListFragment;
import app.settings.PreferenceStore;

import java.io.Serializable;
import java.util.List;

import uz.pdp.mobilset.models.ServiceData;

/**
 * Pager with one ServiceListFragment per ServiceAdapter, titled by the parallel ServiceData list.
 */
public class ServicePagerAdapter extends FragmentStatePagerAdapter implements Serializable {
    public List<ServiceAdapter> adapters;
    public List<ServiceData> services;
    public Context context;


    public ServicePagerAdapter(Context context, FragmentManager fm, List<ServiceAdapter> adapters, List<ServiceData> services) {
        super(fm);
        ServiceAdapter second = null;
        ServiceData data=null;
        // Bubble the services (and their adapters alongside) into ascending order
        for (int i = 0; i < services.size(); i++) {
            // Each pass restarts at index 0. At j = 0 the element is compared with itself, so no
            // swap happens there and j - 1 is never -1.
            data = services.get(0);
            second = adapters.get(0);
            for (int j=0;j<services.size();j++) {
                // Pairs where either order is null are skipped rather than swapped, and
                // non-numeric orders make parseInt throw. Example: one pass over orders 2, 1, 3
                // swaps the first two and gives 1, 2, 3.
                if (services.get(j).getOrder()!=null&&data.getOrder()!=null) {
                    if (Integer.parseInt(services.get(j).getOrder()) < Integer.parseInt(data.getOrder())) {
                        ServiceData temp = services.get(j);
                        ServiceAdapter temp2 = adapters.get(j);
                        adapters.set(j, second);
                        adapters.set(j - 1, temp2);
                        services.set(j, data);
                        services.set(j - 1, temp);
                    }
                }
                data = services.get(j);
                second = adapters.get(j);
            }
        }


        // Stores the lists the caller passed, now reordered in place.
        this.adapters = adapters;
        this.services = services;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        ServiceAdapter serviceAdapter = adapters.get(position);
        Fragment fragment = new ServiceListFragment();
        Bundle bundle = new Bundle();
        // The adapter goes into the fragment's arguments as a Parcelable under the key "adapter".
        bundle.putParcelable("adapter", serviceAdapter);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return adapters.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat every page as changed, so notifyDataSetChanged
        // rebuilds all fragments.
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        ServiceData serviceData = services.get(position);
        String s = serviceData.getName();
        // "uz" picks the Kr name and "ru" the Ru name; each falls back to the default when the
        // localized one is null.
        if (PreferenceStore.getInstance(context).getLang().equals("uz") && serviceData.getNameKr() != null)
            s = serviceData.getNameKr();
         else if (PreferenceStore.getInstance(context).getLang().equals("ru") && serviceData.getNameRu() != null)
            s = serviceData.getNameRu();
        return s;
    }
}
