/*
 * Lists one operator's tariffs and opens a detail screen on tap. onCreateView sets the activity
 * toolbar title and a back arrow that pops the back stack. It loads the tariffs for "operatorKey"
 * and gives them to a TarifListAdapter in the operator color. A tap builds the arguments for a
 * TarifItemFragment and adds it over this list. onDestroy hands the toolbar back to MainActivity.
 */
package app.fragments;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TarifListAdapter;
import app.database.DatabaseManager;
import app.settings.PreferenceStore;

import java.util.List;

import uz.pdp.mobilset.R;
import uz.pdp.mobilset.activities.MainActivity;
import uz.pdp.mobilset.models.TarifData;

public class TarifFragment extends Fragment {

    public RecyclerView recyclerView;
    public List<TarifData> tarifs;
    public String language;

    public TarifFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_tarif, container, false);
        // Read once per view; the click handler uses it, so a language change applies only after
        // the view is recreated.
        language = PreferenceStore.getInstance(getContext()).getLang();

        Toolbar toolbar = getActivity().findViewById(R.id.home_bg_top);
        toolbar.setTitle(getResources().getString(R.string.tarif_rejalari));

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

        recyclerView = v.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int operatorKey = getArguments().getInt("operatorKey");
        int operatorColor = getArguments().getInt("operatorColor");
        String name = getArguments().getString("operatorName");
        tarifs = DatabaseManager.instance.getTarifsByOperator(operatorKey);

        TarifListAdapter adapter = new TarifListAdapter(tarifs, operatorColor, getContext());
        // The strings are resolved to the current language here, so the detail fragment gets
        // ready-to-show text rather than the TarifData.
        adapter.clickListener = (data) -> {
            Bundle bundle = new Bundle();
            Fragment tarifFragment = new TarifItemFragment();

            bundle.putInt("id", data.getId());
            bundle.putString("desc", data.getDescByLang(language));
            bundle.putString("title", data.getNameByLang(language));
            bundle.putString("operatorName", name);
            bundle.putString("batafsil", data.getBatafsilByLang(language));
            bundle.putString("tel", data.getUssd());
            bundle.putInt("color", operatorColor);
            tarifFragment.setArguments(bundle);

            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // Added rather than replaced, so this list stays underneath; the back-stack entry,
            // tagged with the fragment's toString, lets back remove the detail screen.
            ft.add(R.id.container, tarifFragment);
            ft.addToBackStack(tarifFragment.toString());
            ft.commit();

        };

        recyclerView.setAdapter(adapter);

        return v;
    }

    /**
     * The cast requires the host to be MainActivity, whose setupToolbar takes back the title and
     * navigation set here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((MainActivity)getActivity()).setupToolbar();

    }
}
