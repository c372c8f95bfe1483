/*
 * Fills five fixed operator cards with names and descriptions from the shared database manager,
 * picking each description by the language saved in PreferenceStore. Tapping a card opens a
 * MainFragment with the card's position as "operatorIndex". It also wires the activity's home
 * search view so that it lays a SearchFragment over the container. Both paths push a back-stack
 * entry, so pressing back returns to this screen.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.database.DatabaseManager;
import app.settings.PreferenceStore;

import java.util.List;

import uz.pdp.mobilset.R;
import uz.pdp.mobilset.models.OperatorData;

public class HomeFragment extends Fragment {
    public TextView descUzmobile, descUms, descUcell, descBeeline, descPerfectum;
    public TextView titleUzmobile, titleUms, titleUcell, titleBeeline, titlePerfectum;
    public ConstraintLayout uzmobileLayout, umsLayout, ucellLayout, beelineLayout, perfectumLayout;

    public DatabaseManager repository;
    public List<OperatorData> operators;

    public FragmentTransaction transaction;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home, container, false);

        descUzmobile = v.findViewById(R.id.desc_uzmobile);
        descUms = v.findViewById(R.id.desc_ums);
        descUcell = v.findViewById(R.id.desc_ucell);
        descBeeline = v.findViewById(R.id.desc_beeline);
        descPerfectum = v.findViewById(R.id.desc_perfectum);

        titleUzmobile = v.findViewById(R.id.title_uzmobile);
        titleUms = v.findViewById(R.id.title_ums);
        titleUcell = v.findViewById(R.id.title_ucell);
        titleBeeline = v.findViewById(R.id.title_beeline);
        titlePerfectum = v.findViewById(R.id.title_perfectum);

        uzmobileLayout = v.findViewById(R.id.uzmobile);
        umsLayout = v.findViewById(R.id.ums);
        ucellLayout = v.findViewById(R.id.ucell);
        beelineLayout = v.findViewById(R.id.beeline);
        perfectumLayout = v.findViewById(R.id.perfectum);

        repository = DatabaseManager.instance;
        // List order decides which card shows which operator: entry 0 fills the first card, entry
        // 1 the second, and so on up to entry 4.
        operators = repository.getOperators();

        // Only emptiness is checked, so a non-empty list is expected to hold at least five
        // operators, since positions 0 through 4 are read; an empty list leaves the layout's own
        // texts in place.
        if (operators.size() > 0) {
            // The language is read from PreferenceStore again for each card, and getDescByLang
            // returns that operator's description for the stored language.
            descUzmobile.setText(operators.get(0)
                    .getDescByLang(PreferenceStore.getInstance(getContext()).getLang()));
            descUms.setText(operators.get(1)
                    .getDescByLang(PreferenceStore.getInstance(getContext()).getLang()));
            descUcell.setText(operators.get(2)
                    .getDescByLang(PreferenceStore.getInstance(getContext()).getLang()));
            descBeeline.setText(operators.get(3)
                    .getDescByLang(PreferenceStore.getInstance(getContext()).getLang()));
            descPerfectum.setText(operators.get(4)
                    .getDescByLang(PreferenceStore.getInstance(getContext()).getLang()));

            titleUzmobile.setText(operators.get(0).getName());
            titleUms.setText(operators.get(1).getName());
            titleUcell.setText(operators.get(2).getName());
            titleBeeline.setText(operators.get(3).getName());
            titlePerfectum.setText(operators.get(4).getName());
        }

        // One Bundle is shared by all five listeners; each click overwrites "operatorIndex" just
        // before navigating, so tapping the third card sends 2.
        Bundle args = new Bundle();
        uzmobileLayout.setOnClickListener(v1 -> {
            args.putInt("operatorIndex", 0);
            navigateTo(new MainFragment(), args);
        });

        umsLayout.setOnClickListener(v12 -> {
            args.putInt("operatorIndex", 1);
            navigateTo(new MainFragment(), args);
        });

        ucellLayout.setOnClickListener(v13 -> {
            args.putInt("operatorIndex", 2);
            navigateTo(new MainFragment(), args);
        });

        beelineLayout.setOnClickListener(v14 -> {
            args.putInt("operatorIndex", 3);
            navigateTo(new MainFragment(), args);
        });

        perfectumLayout.setOnClickListener(v15 -> {
            args.putInt("operatorIndex", 4);
            navigateTo(new MainFragment(), args);
        });

        // The search view lives in the activity layout rather than in this fragment's view, so it
        // is found through the activity and is left unwired when the fragment has no activity.
        if (getActivity() != null) {
            View search = getActivity().findViewById(R.id.searchHome);
            search.setOnClickListener(v16 -> {
                SearchFragment fragment = new SearchFragment();
                Bundle bundle = new Bundle();
                // The value passed is a color resource id, not a resolved color, together with a
                // "home" flag for SearchFragment.
                bundle.putInt("color", R.color.colorPrimaryDark);
                bundle.putBoolean("home", true);
                fragment.setArguments(bundle);
                transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // Unlike navigateTo, this adds the search fragment over the current one instead of
                // replacing it, and the back-stack entry lets back remove it again.
                transaction.add(R.id.container, fragment);
                transaction.addToBackStack(fragment.toString());
                transaction.commit();
            });
        }

        return v;
    }

    /**
     * Attaches the bundle as the fragment's arguments, replaces whatever occupies the container,
     * and records the change under the fragment's toString() name; it does nothing when no
     * fragment manager is available.
     */
    public final void navigateTo(Fragment fragment, Bundle bundle) {
        if (getFragmentManager() != null) {
            fragment.setArguments(bundle);
            transaction = getFragmentManager().beginTransaction();

            transaction.replace(R.id.container, fragment);
            transaction.addToBackStack(fragment.toString());
            transaction.commit();
        }
    }
}
