/*
 * Shows an operator picker: a ViewPager of five operator slides with wrap-around arrow buttons,
 * above a grid of tiles that each open another fragment for whichever operator is current. The
 * pager's current position is the one index shared by everything: it picks the row in operators,
 * the color in colors, and, through the listener, the top image and icon tint. A page selection
 * flows from onPageSelected into adapter.listener, which tells MainActivity and recolors the
 * screen. onCreate must fill colors before any tile is clicked. onCreateView changes the
 * activity's drawer and search buttons, and onDestroy puts them back.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import app.adapter.SliderAdapter;
import app.database.DatabaseManager;
import app.ui.UssdCaller;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import uz.pdp.mobilset.R;
import uz.pdp.mobilset.activities.MainActivity;
import uz.pdp.mobilset.models.OperatorData;
import uz.pdp.mobilset.models.SliderData;

public class MainFragment extends Fragment {

    /**
     * Cleared and filled again with each view creation.
     */
    public List<SliderData> sliders = new ArrayList<>();
    /**
     * Rows loaded from DatabaseManager in onCreateView. Tiles read the row at the pager's current
     * position, so row i must belong to slide i (0 uzmobile through 4 perfectum).
     */
    public List<OperatorData> operators = new ArrayList<>();
    /**
     * Five resolved color ints added in onCreate in slide order, so index 2 holds the ucell color.
     * Tiles send colors.get(position) to the next fragment as its operator color.
     */
    public List<Integer> colors = new ArrayList<>();
    /**
     * Built over sliders in onCreateView. Its listener field receives the company string that
     * onPageSelected forwards.
     */
    public SliderAdapter adapter;
    /**
     * Reused by every tile click, each of which begins a new transaction and commits it.
     */
    public FragmentTransaction transaction;
    public DatabaseManager repository;
    /**
     * Its current item is the index every tile, the arrows and the search button read at click
     * time.
     */
    public ViewPager viewPager;

    /**
     * The icon and circle views are tinted by the listener; prev and next step the pager.
     */
    public ImageView
            nextButton,
            prevButton,
            topImage,
            networkIcon,
            networkCircle,
            ussdIcon,
            ussdCircle,
            tarifIcon,
            tarifCircle,
            servicesIcon,
            servicesCircle,
            daqiqaIcon,
            daqiqaCircle,
            smsIcon,
            smsCircle;

    /**
     * Clickable tiles; each click handler reads the pager position when it fires, not when the
     * handler was set.
     */
    public ConstraintLayout
            networkLayout,
            ussdLayout,
            tarifLayout,
            servicesLayout,
            daqiqaLayout,
            smsLayout,
            homeLayout,
            operatorLayout,
            balansLayout,
            newsLayout;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_main, container, false);

        repository = DatabaseManager.instance;

        viewPager = view.findViewById(R.id.slider);
        topImage = view.findViewById(R.id.top_img);

        // Each tile has an icon and a circle, and the listener tints both with the same color.
        networkIcon = view.findViewById(R.id.icon_network);
        networkCircle = view.findViewById(R.id.circle_network);
        ussdIcon = view.findViewById(R.id.icon_ussd);
        ussdCircle = view.findViewById(R.id.circle_ussd);
        tarifIcon = view.findViewById(R.id.icon_tarif);
        tarifCircle = view.findViewById(R.id.circle_tarif);
        servicesIcon = view.findViewById(R.id.icon_services);
        servicesCircle = view.findViewById(R.id.circle_services);
        daqiqaIcon = view.findViewById(R.id.icon_daqiqa);
        daqiqaCircle = view.findViewById(R.id.circle_daqiqa);
        smsIcon = view.findViewById(R.id.icon_sms);
        smsCircle = view.findViewById(R.id.circle_sms);

        networkLayout = view.findViewById(R.id.network);
        ussdLayout = view.findViewById(R.id.ussd);
        tarifLayout = view.findViewById(R.id.tarif);
        servicesLayout = view.findViewById(R.id.services);
        daqiqaLayout = view.findViewById(R.id.daqiqa);
        smsLayout = view.findViewById(R.id.sms);
        homeLayout = view.findViewById(R.id.home);
        operatorLayout = view.findViewById(R.id.operator);
        balansLayout = view.findViewById(R.id.balans);
        newsLayout = view.findViewById(R.id.news);

        // Arrow buttons around the slider; their handlers wrap at both ends.
        nextButton = view.findViewById(R.id.next);
        prevButton = view.findViewById(R.id.prev);

        // Sets the drawer background to the uzmobile color and swaps which search button shows.
        // onDestroy reverses exactly these three changes.
        if (getActivity() != null) {
            getActivity().findViewById(R.id.drawer_layout).setBackgroundColor(getResources().getColor(R.color.uzmobile));
            getActivity().findViewById(R.id.searchHome).setVisibility(View.INVISIBLE);
            getActivity().findViewById(R.id.search).setVisibility(View.VISIBLE);
        }

        // Slide order fixes the indexes 0 to 4 used by the listener's switch, by colors and
        // operators, and by later fragments that receive the position. For example, perfectum is
        // index 4.
        SliderData[] data = new SliderData[]{
                new SliderData("uzmobile", R.drawable.uzmobile),
                new SliderData("ums", R.drawable.ums),
                new SliderData("ucell", R.drawable.ucell),
                new SliderData("beeline", R.drawable.beeline),
                new SliderData("perfectum", R.drawable.perfectum)
        };

        // Clearing before adding keeps the list at five slides when the view is rebuilt on the
        // same fragment instance.
        sliders.clear();
        sliders.addAll(Arrays.asList(data));
        if (getFragmentManager() != null) {
            // The child fragment manager is used because the slide pages are nested inside this
            // fragment's view.
            adapter = new SliderAdapter(getChildFragmentManager(), sliders);
            viewPager.setAdapter(adapter);
        }

        // Only page selection matters here; the scroll callbacks are left empty.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Reads the slide from the adapter's own list and forwards its company name.
                // Settling on page 3 sends "beeline" to the listener set below.
                SliderData sliderData = adapter.sliders.get(position);
                adapter.listener.onCompanySelected(sliderData.getCompany());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Recolors the screen in the selected operator's colors
        adapter.listener = company -> {
            ((MainActivity)getActivity()).setOperatorColor(company);
            // Maps the company name back to a slide index. An unknown name leaves -1, which falls
            // to the empty default, so nothing on screen changes. MainActivity has still been told
            // the name.
            int position = -1;
            switch (company){
                case "uzmobile": {
                    position = 0;
                } break;
                case "ums": {
                    position = 1;
                } break;
                case "ucell": {
                    position = 2;
                } break;
                case "beeline": {
                    position = 3;
                } break;
                case "perfectum": {
                    position = 4;
                } break;
            }

            // Each branch swaps the top image, then tints all 14 image views (both arrows plus the
            // six icon/circle pairs) with that operator's color.
            switch (position) {
                case 0: {
                    topImage.setImageResource(R.drawable.uzmobile_top_bg);
                    // The top image is set before this check. If the fragment has no context, the
                    // branch returns with the image changed but the tints left as they were.
                    if (getContext() == null) return;
                    prevButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.uzmobile));
                    nextButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.uzmobile));
                    networkIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.uzmobile));
                    networkCircle.setColorFilter(ContextCompat.getColor(getContext(), R.color.uzmobile));
                    ussdIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.uzmobile));
                    ussdCircle.setColorFilter(ContextCompat.getColor(getContext(), R.color.uzmobile));
                    tarifIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.uzmobile));
                    tarifCircle.setColorFilter(ContextCompat.getColor(getContext(), R.color.uzmobile));
                    servicesIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.uzmobile));
                    servicesCircle.setColorFilter(ContextCompat.getColor(getContext(), R.color.uzmobile));
                    daqiqaIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.uzmobile));
                    daqiqaCircle.setColorFilter(ContextCompat.getColor(getContext(), R.color.uzmobile));
                    smsIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.uzmobile));
                    smsCircle.setColorFilter(ContextCompat.getColor(getContext(), R.color.uzmobile));

                } break;
                case 1: {
                    topImage.setImageResource(R.drawable.ums_top_bg);
                    if (getContext() == null) return;
                    prevButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.ums));
                    nextButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.ums));
                    networkIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.ums));
                    networkCircle.setColorFilter(ContextCompat.getColor(getContext(), R.color.ums));
                    ussdIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.ums));
                    ussdCircle.setColorFilter(ContextCompat.getColor(getContext(), R.color.ums));
                    tarifIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.ums));
                    tarifCircle.setColorFilter(ContextCompat.getColor(getContext(), R.color.ums));
                    servicesIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.ums));
                    servicesCircle.setColorFilter(ContextCompat.getColor(getContext(), R.color.ums));
                    daqiqaIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.ums));
                    daqiqaCircle.setColorFilter(ContextCompat.getColor(getContext(), R.color.ums));
                    smsIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.ums));
                    smsCircle.setColorFilter(ContextCompat.getColor(getContext(), R.color.ums));
                } break;
                case 2: {
                    topImage.setImageResource(R.drawable.ucell_top_bg);
                    if (getContext() == null) return;
                    prevButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.ucell));
                    nextButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.ucell));
                    networkIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.ucell));
                    networkCircle.setColorFilter(ContextCompat.getColor(getContext(), R.color.ucell));
                    ussdIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.ucell));
                    ussdCircle.setColorFilter(ContextCompat.getColor(getContext(), R.color.ucell));
                    tarifIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.ucell));
                    tarifCircle.setColorFilter(ContextCompat.getColor(getContext(), R.color.ucell));
                    servicesIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.ucell));
                    servicesCircle.setColorFilter(ContextCompat.getColor(getContext(), R.color.ucell));
                    daqiqaIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.ucell));
                    daqiqaCircle.setColorFilter(ContextCompat.getColor(getContext(), R.color.ucell));
                    smsIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.ucell));
                    smsCircle.setColorFilter(ContextCompat.getColor(getContext(), R.color.ucell));

                } break;
                case 3: {
                    topImage.setImageResource(R.drawable.beeline_top_bg);
                    if (getContext() == null) return;
                    prevButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.beeline));
                    nextButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.beeline));
                    networkIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.beeline));
                    networkCircle.setColorFilter(ContextCompat.getColor(getContext(), R.color.beeline));
                    ussdIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.beeline));
                    ussdCircle.setColorFilter(ContextCompat.getColor(getContext(), R.color.beeline));
                    tarifIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.beeline));
                    tarifCircle.setColorFilter(ContextCompat.getColor(getContext(), R.color.beeline));
                    servicesIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.beeline));
                    servicesCircle.setColorFilter(ContextCompat.getColor(getContext(), R.color.beeline));
                    daqiqaIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.beeline));
                    daqiqaCircle.setColorFilter(ContextCompat.getColor(getContext(), R.color.beeline));
                    smsIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.beeline));
                    smsCircle.setColorFilter(ContextCompat.getColor(getContext(), R.color.beeline));
                } break;
                case 4: {
                    topImage.setImageResource(R.drawable.perfectum_top_bg);
                    if (getContext() == null) return;
                    prevButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.perfectum));
                    nextButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.perfectum));
                    networkIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.perfectum));
                    networkCircle.setColorFilter(ContextCompat.getColor(getContext(), R.color.perfectum));
                    ussdIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.perfectum));
                    ussdCircle.setColorFilter(ContextCompat.getColor(getContext(), R.color.perfectum));
                    tarifIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.perfectum));
                    tarifCircle.setColorFilter(ContextCompat.getColor(getContext(), R.color.perfectum));
                    servicesIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.perfectum));
                    servicesCircle.setColorFilter(ContextCompat.getColor(getContext(), R.color.perfectum));
                    daqiqaIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.perfectum));
                    daqiqaCircle.setColorFilter(ContextCompat.getColor(getContext(), R.color.perfectum));
                    smsIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.perfectum));
                    smsCircle.setColorFilter(ContextCompat.getColor(getContext(), R.color.perfectum));
                } break;
                default: {
                }
            }

        };

        // Opens on the operator the caller passed. A missing "operatorIndex" key reads as 0. This
        // runs after the listener is set, so any page change it causes recolors the screen.
        if (getArguments() != null && sliders.size() > 0) {
            viewPager.setCurrentItem(getArguments().getInt("operatorIndex"));
        }

        // Rows are appended, not replaced. Tiles index this list by pager position, so it needs at
        // least as many rows as there are slides.
        operators.addAll(repository.getOperators());

        // Wraps around: "previous" from page 0 jumps to the last page. With 5 pages, 0 goes to 4.
        // The wrap jump is not smooth-scrolled.
        prevButton.setOnClickListener(v -> {
            if (viewPager.getCurrentItem() == 0)
                viewPager.setCurrentItem(adapter.getCount() - 1);
            else
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
        });

        // Wraps forward: from the last page (4 of 5) it returns to 0.
        nextButton.setOnClickListener(v -> {
            if (viewPager.getCurrentItem() + 1 == adapter.getCount())
                viewPager.setCurrentItem(0);
            else
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        });

        // Packs the current operator's id, name, color, position and network USSD code, plus url
        // "internet", under the keys NetworkFragment reads. The fragment is added over this one
        // rather than replacing it, and the back-stack entry lets Back remove it.
        networkLayout.setOnClickListener(v -> {
            Fragment networkFragment = new NetworkFragment();
            Bundle networkBundle = new Bundle();
            networkBundle.putInt("operatorKey", operators.get(viewPager.getCurrentItem()).getId());
            networkBundle.putString("operatorName", operators.get(viewPager.getCurrentItem()).getName());
            networkBundle.putInt("operatorColor", colors.get(viewPager.getCurrentItem()));
            networkBundle.putInt("position", viewPager.getCurrentItem());
            // This is the code NetworkFragment's button dials; an empty operator list gives an
            // empty string here.
            networkBundle.putString("internetQoldiq", operators.size() == 0 ? "" : operators.get(viewPager.getCurrentItem()).getNetworkUssd());
            networkBundle.putString("url", "internet");
            networkFragment.setArguments(networkBundle);
            // R.id.container is looked up in the activity's fragment manager, so the new screen
            // covers the whole container.
            transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container, networkFragment);
            transaction.addToBackStack(networkFragment.toString());
            transaction.commit();

        });

        // USSD tile: sends only id, color and name, with no position or url.
        ussdLayout.setOnClickListener(v -> {
            Fragment ussdFragment = new UssdFragment();
            Bundle ussdBundle = new Bundle();
            ussdBundle.putInt("operatorKey", operators.get(viewPager.getCurrentItem()).getId());
            ussdBundle.putInt("operatorColor", colors.get(viewPager.getCurrentItem()));
            ussdBundle.putString("operatorName", operators.get(viewPager.getCurrentItem()).getName());
            ussdFragment.setArguments(ussdBundle);
            transaction = getFragmentManager().beginTransaction();
            transaction.add(R.id.container, ussdFragment);
            transaction.addToBackStack(ussdFragment.toString());
            transaction.commit();
        });

        // Replaced by the tariff listener set further below
        tarifLayout.setOnClickListener(v -> {

        });

        // Services tile: opens ServiceFragment with url "services". The minute and SMS tiles below
        // open the same class and differ by url and by the remaining-balance key they add.
        servicesLayout.setOnClickListener(view1 -> {
            Fragment serviceFragment = new ServiceFragment();
            Bundle serviceBundle = new Bundle();
            serviceBundle.putInt("operatorKey", operators.get(viewPager.getCurrentItem()).getId());
            serviceBundle.putInt("operatorColor", colors.get(viewPager.getCurrentItem()));
            serviceBundle.putString("operatorName", operators.get(viewPager.getCurrentItem()).getName());
            serviceBundle.putInt("position", viewPager.getCurrentItem());
            serviceBundle.putString("url", "services");
            serviceFragment.setArguments(serviceBundle);
            transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container, serviceFragment);
            transaction.addToBackStack(serviceFragment.toString());
            transaction.commit();
        });

        // Minutes tile: url "minut", with the operator's minutes code under "daqiqaQoldiq".
        daqiqaLayout.setOnClickListener(v -> {
            Fragment serviceFragment = new ServiceFragment();
            Bundle serviceBundle = new Bundle();
            serviceBundle.putInt("operatorKey", operators.get(viewPager.getCurrentItem()).getId());
            serviceBundle.putInt("operatorColor", colors.get(viewPager.getCurrentItem()));
            serviceBundle.putString("operatorName", operators.get(viewPager.getCurrentItem()).getName());
            serviceBundle.putString("daqiqaQoldiq", operators.size() == 0 ? "" : operators.get(viewPager.getCurrentItem()).getDaqiqaQoldiq());
            serviceBundle.putInt("position", viewPager.getCurrentItem());
            serviceBundle.putString("url", "minut");
            serviceFragment.setArguments(serviceBundle);
            transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container, serviceFragment);
            transaction.addToBackStack(serviceFragment.toString());
            transaction.commit();

        });
        // SMS tile: url "sms", with the operator's SMS code under "smsQoldiq".
        smsLayout.setOnClickListener(v -> {
            Fragment serviceFragment = new ServiceFragment();
            Bundle serviceBundle = new Bundle();
            serviceBundle.putInt("operatorKey", operators.get(viewPager.getCurrentItem()).getId());
            serviceBundle.putString("operatorName", operators.get(viewPager.getCurrentItem()).getName());
            serviceBundle.putInt("operatorColor", colors.get(viewPager.getCurrentItem()));
            serviceBundle.putString("smsQoldiq", operators.size() == 0 ? "" : operators.get(viewPager.getCurrentItem()).getSmsQoldiq());
            serviceBundle.putInt("position", viewPager.getCurrentItem());
            serviceBundle.putString("url", "sms");
            serviceFragment.setArguments(serviceBundle);
            transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container, serviceFragment);
            transaction.addToBackStack(serviceFragment.toString());
            transaction.commit();

        });

        // Operator tile: opens ContactFragment with the operator's name, id and color.
        operatorLayout.setOnClickListener(v -> {
            Fragment contactFragment = new ContactFragment();
            Bundle contactBundle = new Bundle();
            contactBundle.putString("operatorName", operators.get(viewPager.getCurrentItem()).getName());
            contactBundle.putInt("operatorKey", operators.get(viewPager.getCurrentItem()).getId());
            contactBundle.putInt("operatorColor", colors.get(viewPager.getCurrentItem()));
            contactFragment.setArguments(contactBundle);
            transaction = getFragmentManager().beginTransaction();
            transaction.add(R.id.container, contactFragment);
            transaction.addToBackStack(contactFragment.toString());
            transaction.commit();
        });

        // News tile: sends the raw pager position under "operator", which NewsFragment uses to
        // index its own list of company titles.
        newsLayout.setOnClickListener(v -> {
            Bundle newsBundle = new Bundle();
            newsBundle.putInt("operator", viewPager.getCurrentItem());
            newsBundle.putString("operatorName", operators.get(viewPager.getCurrentItem()).getName());
            Fragment newsFragment = new NewsFragment();
            newsFragment.setArguments(newsBundle);
            transaction = getFragmentManager().beginTransaction();
            transaction.add(R.id.container, newsFragment);
            transaction.addToBackStack(newsFragment.toString());
            transaction.commit();
        });

        // A view keeps a single click listener, so this handler replaces the empty one set
        // earlier. TarifFragment also gets the position.
        tarifLayout.setOnClickListener(view1 -> {
            Fragment tarifFragment = new TarifFragment();
            Bundle tarifBundle = new Bundle();
            tarifBundle.putString("operatorName", operators.get(viewPager.getCurrentItem()).getName());
            tarifBundle.putInt("operatorKey", operators.get(viewPager.getCurrentItem()).getId());
            tarifBundle.putInt("operatorColor", colors.get(viewPager.getCurrentItem()));
            tarifBundle.putInt("position", viewPager.getCurrentItem());
            tarifFragment.setArguments(tarifBundle);
            transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container, tarifFragment);
            transaction.addToBackStack(tarifFragment.toString());
            transaction.commit();
        });

        // Dials the balance code from the operator row at the current pager position.
        balansLayout.setOnClickListener(v -> {
            // Passes the current operator's balance code to UssdCaller.call together with the context.
            UssdCaller.call(getContext(), operators.get(viewPager.getCurrentItem()).getBalans());
        });

        // Home removes the top entry of the back stack, closing the most recently opened tile
        // screen.
        homeLayout.setOnClickListener(v -> getFragmentManager().popBackStack());

        // The search button belongs to the activity and is rebound on each view creation.
        // SearchFragment gets the color under "color" and home set to false.
        if (getActivity() != null) {
            getActivity().findViewById(R.id.search).setOnClickListener(v -> {
                Fragment searchFragment = new SearchFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("operatorKey", operators.get(viewPager.getCurrentItem()).getId());
                bundle.putString("operatorName", operators.get(viewPager.getCurrentItem()).getName());
                bundle.putInt("color", colors.get(viewPager.getCurrentItem()));
                bundle.putBoolean("home", false);
                searchFragment.setArguments(bundle);
                transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.container, searchFragment);
                transaction.addToBackStack(searchFragment.toString());
                transaction.commit();
            });
        }

        return view;
    }

    /**
     * Runs once per fragment instance, before onCreateView, so colors holds its five entries by
     * the time any tile is clicked. It is not refilled when only the view is rebuilt.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        colors.add(getResources().getColor(R.color.uzmobile));
        colors.add(getResources().getColor(R.color.ums));
        colors.add(getResources().getColor(R.color.ucell));
        colors.add(getResources().getColor(R.color.beeline));
        colors.add(getResources().getColor(R.color.perfectum));
    }

    /**
     * Restores the default drawer background, shows searchHome and hides search again, undoing
     * what onCreateView set.
     */
    @Override
    public void onDestroy() {
        if (getActivity() != null) {
            getActivity().findViewById(R.id.drawer_layout).setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
            getActivity().findViewById(R.id.searchHome).setVisibility(View.VISIBLE);
            getActivity().findViewById(R.id.search).setVisibility(View.INVISIBLE);
        }
        super.onDestroy();
    }

}
