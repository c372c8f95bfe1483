/*
 * Shows one operator's internet packages as tabs, one per category read from DatabaseManager, with
 * the operator's id, name, color, position and url taken from the arguments. It sets the activity
 * toolbar's title and back arrow, and colors the button, tab indicator and tab text with the
 * operator color. The button dials the USSD code passed in. onCreate fills tabBackgrounds, which
 * is indexed by the passed position, and onDestroy asks MainActivity to set its toolbar up again.
 */
package app.fragments;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.adapter.ServiceItem;
import app.adapter.ServiceTabAdapter;
import app.database.DatabaseManager;
import app.settings.PreferenceStore;
import app.ui.UssdCaller;

import java.util.ArrayList;
import java.util.List;

import uz.pdp.mobilset.R;
import uz.pdp.mobilset.activities.MainActivity;
import uz.pdp.mobilset.models.NetworkPagerData;
import uz.pdp.mobilset.models.ServiceData;

public class NetworkFragment extends Fragment {

    public List<ServiceItem> networkData = new ArrayList<>();
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public DatabaseManager repository;
    public ServiceTabAdapter adapter;
    /**
     * Tab-strip drawables in slide order, added in onCreate; position 1 selects the ums
     * background.
     */
    public List<Integer> tabBackgrounds = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_network, container, false);

        repository = DatabaseManager.instance;
        PreferenceStore.getInstance(getContext()).getLang();

        // The caller must supply arguments; every key is read here without a null check on the
        // bundle.
        int operatorKey = getArguments().getInt("operatorKey");
        int operatorColor = getArguments().getInt("operatorColor");
        String operatorName = getArguments().getString("operatorName");
        int position = getArguments().getInt("position");
        String url = getArguments().getString("url");

        viewPager = view.findViewById(R.id.pager);
        tabLayout = view.findViewById(R.id.tab);
        tabLayout.setupWithViewPager(viewPager);
        Button telInternet = view.findViewById(R.id.telInternet);

        // Dials only when url is "internet", using the code the caller passed as "internetQoldiq".
        telInternet.setOnClickListener(v -> {
            if (url.equals("internet")) {
                String internetQoldiq = getArguments().getString("internetQoldiq");
                UssdCaller.call(getContext(), internetQoldiq);
            }
        });

        Toolbar toolbar = getActivity().findViewById(R.id.home_bg_top);
        toolbar.setTitle(getResources().getString(R.string.internet_paketlar));

        Drawable drawable = null;
        // From API 21 the drawable is loaded with the context's theme; older versions use the
        // unthemed overload.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable = getResources().getDrawable(R.drawable.ic_keyboard_backspace, getContext().getTheme());
        }else{
            drawable = getResources().getDrawable(R.drawable.ic_keyboard_backspace);
        }
        toolbar.setNavigationIcon(drawable);
        toolbar.setNavigationOnClickListener(v -> getActivity().getSupportFragmentManager().popBackStack());

        // Rounded button background filled with the operator color, with a 10 px corner radius.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(operatorColor);
        gradientDrawable.setCornerRadius(10.0f);
        telInternet.setBackground(gradientDrawable);

        List<ServiceData> categories = repository.getNetworkCategories(operatorKey);
        // The position is read before the new adapter is attached, so it is then reapplied to the
        // rebuilt pager.
        int currentItem = viewPager.getCurrentItem();
        // One tab per category, with its package list loaded by category id. An operator with no
        // categories gives an empty pager. The list is rebuilt each time the view is created.
        networkData.clear();
        for (ServiceData c : categories) {
            List<NetworkPagerData> data = repository.getNetworkByCategory(c.getId());
            ServiceItem item = new ServiceItem(operatorName, data, operatorColor);
            networkData.add(item);
        }

        adapter = new ServiceTabAdapter(getContext(), getChildFragmentManager(), networkData, categories);
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        if (adapter.getCount() >= currentItem)
            viewPager.setCurrentItem(currentItem);
        tabLayout.setSelectedTabIndicatorColor(operatorColor);
        tabLayout.setTabTextColors(operatorColor, operatorColor);
        // The position from MainFragment picks the tab background; it must be 0 to 4 to match the
        // five entries.
        tabLayout.setBackgroundResource(tabBackgrounds.get(position));
        // Beyond three tabs the strip scrolls: four categories scroll, while three stay fixed
        // across the width.
        if (adapter.getCount() > 3) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabBackgrounds.add(R.drawable.network_tab_bg_uzmobile);
        tabBackgrounds.add(R.drawable.network_tab_bg_ums);
        tabBackgrounds.add(R.drawable.network_tab_bg_ucell);
        tabBackgrounds.add(R.drawable.network_tab_bg_beeline);
        tabBackgrounds.add(R.drawable.network_tab_bg_perfectum);
    }

    /**
     * The toolbar title and back arrow set in onCreateView are reset by MainActivity once this
     * screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((MainActivity)getActivity()).setupToolbar();
    }
}
