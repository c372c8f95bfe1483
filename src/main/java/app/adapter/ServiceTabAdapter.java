/*
 * Follows the same ordering and paging scheme as ServicePagerAdapter, but its pages are
 * NetworkListFragment instances fed by ServiceItem objects. The constructor sorts services and
 * items together in place by numeric order. Each page then receives its ServiceItem under the
 * "adapter" key and a title localized by the stored language.
 */
package app.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.fragments.NetworkListFragment;
import app.settings.PreferenceStore;

import java.io.Serializable;
import java.util.List;

import uz.pdp.mobilset.models.ServiceData;

public class ServiceTabAdapter extends FragmentStatePagerAdapter implements Serializable {
    public List<ServiceItem> items;
    public List<ServiceData> services;
    public Context context;


    public ServiceTabAdapter(Context context, FragmentManager fm, List<ServiceItem> items, List<ServiceData> services) {
        super(fm);
        ServiceItem second = null;
        ServiceData data=null;
        // Bubble the services (and their items alongside) into ascending order
        for (int i = 0; i < services.size(); i++) {
            data = services.get(0);
            second = items.get(0);
            for (int j=0;j<services.size();j++) {
                // At j = 0, data is the same element, so the less-than test fails and j - 1 never
                // reaches -1. Null orders skip the comparison, and a non-numeric order makes
                // parseInt throw.
                if (services.get(j).getOrder()!=null&&data.getOrder()!=null) {
                    if (Integer.parseInt(services.get(j).getOrder()) < Integer.parseInt(data.getOrder())) {
                        ServiceData temp = services.get(j);
                        ServiceItem temp2 = items.get(j);
                        // Swaps the pair in both lists so each item stays with its service. For
                        // example, orders 5, 2 become 2, 5, with their items moved the same way.
                        items.set(j, second);
                        items.set(j - 1, temp2);
                        services.set(j, data);
                        services.set(j - 1, temp);
                    }
                }
                // Tracks the element now at j so the next step compares j+1 against it,
                // whether or not a swap or a comparison happened.
                data = services.get(j);
                second = items.get(j);
            }
        }


        this.items = items;
        this.services = services;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // items must have at least as many entries as services, because pages are counted by items
        // and titled by services.
        ServiceItem serviceAdapter = items.get(position);
        Fragment fragment = new NetworkListFragment();
        Bundle bundle = new Bundle();
        // ServiceItem is stored as a Parcelable under the key "adapter".
        bundle.putParcelable("adapter", serviceAdapter);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return items.size();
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
        else if (PreferenceStore.getInstance(context).getLang().equals("ru") &&serviceData.getNameRu()!=null)
            s = serviceData.getNameRu();

        return s;
    }
}
