/*
 * Shows one operator's service, SMS or minute packages as tabbed pages. The "url" argument
 * ("services", "sms" or "minut") selects the toolbar title, the balance-check button and which
 * DatabaseManager queries run. Each category becomes one ServiceAdapter page of that category's
 * items. The adapters and the categories go together into a ServicePagerAdapter, which the
 * TabLayout follows. onDestroy hands the toolbar back to MainActivity.setupToolbar.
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

import app.adapter.ServiceAdapter;
import app.adapter.ServicePagerAdapter;
import app.database.DatabaseManager;
import app.settings.PreferenceStore;
import app.ui.UssdCaller;

import java.util.ArrayList;
import java.util.List;

import uz.pdp.mobilset.R;
import uz.pdp.mobilset.activities.MainActivity;
import uz.pdp.mobilset.models.ServiceData;
import uz.pdp.mobilset.models.ServicePagerData;

public class ServiceFragment extends Fragment {

    public ViewPager viewPager;
    public TabLayout tabLayout;
    /**
     * Indexed by the "position" argument at the tab layout, so this order must match the positions
     * callers pass (0 to 4). Filled in onCreate, which runs once per instance, so recreating the
     * view does not add duplicates.
     */
    public ArrayList<Integer> tabBackgrounds = new ArrayList<>();
    public ServicePagerAdapter pagerAdapter;
    /**
     * One adapter per category, index-aligned with the categories list given to the pager adapter.
     */
    public ArrayList<ServiceAdapter> pages = new ArrayList<>();
    public Button telButton;

    public ServiceFragment() {
        // Required empty public constructor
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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_service, container, false);
        PreferenceStore.getInstance(getContext()).getLang();
        telButton = v.findViewById(R.id.tel);
        viewPager = v.findViewById(R.id.pager);
        tabLayout = v.findViewById(R.id.tab);
        // Bound before the adapter exists; the tabs come from the pager's adapter once it is set
        // below.
        tabLayout.setupWithViewPager(viewPager);

        int operatorKey = getArguments().getInt("operatorKey");
        String url = getArguments().getString("url");
        String name = getArguments().getString("operatorName");
        int color = getArguments().getInt("operatorColor");
        int position = getArguments().getInt("position");
        // Rounded background in the operator's color, corner radius 10 pixels.
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(10.0f);
        telButton.setBackground(shape);
        // In minute mode the operator at position 4 gets no button.
        if(url.equals("minut"))
            if(position==4)telButton.setVisibility(View.GONE);

        // The USSD code is read from the arguments at click time, by mode; in "services" mode
        // nothing is dialed.
        telButton.setOnClickListener(view -> {
            String tel;
            if(url.equals("sms"))
                tel = getArguments().getString("smsQoldiq");
            else if(url.equals("minut"))
                tel = getArguments().getString("daqiqaQoldiq");
            else
                return;

            UssdCaller.call(getContext(),tel);
        });

        // The toolbar is the activity's, so title and navigation set here persist until
        // setupToolbar runs in onDestroy.
        Toolbar toolbar = getActivity().findViewById(R.id.home_bg_top);
        if(url.equals("sms")){
            toolbar.setTitle("SMS");
            telButton.setText(getResources().getString(R.string.sms_qoldig_ini_tekshirish));
        }else if(url.equals("minut")){
            toolbar.setTitle(getResources().getString(R.string.daqiqa));
            telButton.setText(getResources().getString(R.string.daqiqa_to_plami_n_qoldig_ini_tekshirish));
        }else {
            toolbar.setTitle(getResources().getString(R.string.xizmatlar));
            telButton.setVisibility(View.GONE);
        }

        // API 21 and up resolve the icon with the context theme; older versions use the theme-less
        // overload.
        Drawable drawable;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable = getResources().getDrawable(R.drawable.ic_keyboard_backspace, getContext().getTheme());
        } else {
            drawable = getResources().getDrawable(R.drawable.ic_keyboard_backspace);
        }

        toolbar.setNavigationIcon(drawable);

        toolbar.setNavigationOnClickListener(view -> {
            getActivity().getSupportFragmentManager().popBackStack();
        });

        int operatorColor = getArguments().getInt("operatorColor");

        DatabaseManager manager = DatabaseManager.instance;
        pages.clear();
        // Saved before the adapter is replaced so the same tab can be reselected afterwards.
        int currentPage = viewPager.getCurrentItem();

        // Any other url value leaves this empty, producing a pager with no pages.
        List<ServiceData> categories = new ArrayList<>();
        if(url.equals("services"))
            categories = manager.getServiceCategories(operatorKey);
        else if(url.equals("sms"))
            categories = manager.getSmsCategories(operatorKey);
        else if(url.equals("minut"))
            categories = manager.getDaqiqaCategories(operatorKey);

        // Items are fetched per category id with the same url switch, so each page matches its
        // category tab.
        for (ServiceData category: categories) {
            List<ServicePagerData> data = new ArrayList<>();
            if(url.equals("services"))
                data = manager.getServiceByCategory(category.getId());
            else if(url.equals("sms"))
                data = manager.getSmsByCategory(category.getId());
            else if(url.equals("minut"))
                data = manager.getDaqiqaByCategory(category.getId());

            ServiceAdapter adapter = new ServiceAdapter(name, data, operatorColor, position, url);
            pages.add(adapter);
        }

        if(viewPager != null){
            // pages and categories are passed in parallel; page i shows categories.get(i).
            pagerAdapter = new ServicePagerAdapter(getContext(), getChildFragmentManager(), pages, categories);

            viewPager.setAdapter(pagerAdapter);
            pagerAdapter.notifyDataSetChanged();
            if (pagerAdapter.getCount() >= currentPage) viewPager.setCurrentItem(currentPage);
        }

        tabLayout.setSelectedTabIndicatorColor(operatorColor);
        tabLayout.setTabTextColors(operatorColor, operatorColor);
        // position picks the drawable from tabBackgrounds, e.g. 2 gives network_tab_bg_ucell.
        tabLayout.setBackgroundResource(tabBackgrounds.get(position));
        // Four or more pages switch to scrollable tabs; three or fewer keep the default mode.
        if(pagerAdapter.getCount()>3){
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        return v;
    }

    /**
     * The cast requires the host to be MainActivity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((MainActivity)getActivity()).setupToolbar();
    }
}
