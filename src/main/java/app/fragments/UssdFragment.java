/*
 * Lists the USSD codes of one operator from the shared database manager. The operator key, color
 * and name come from the fragment arguments. It retitles the activity toolbar and adds a back
 * arrow that pops the back stack. When it is destroyed, the toolbar is handed back to
 * MainActivity.setupToolbar.
 */
package app.fragments;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.UssdAdapter;
import app.database.DatabaseManager;

import uz.pdp.mobilset.R;
import uz.pdp.mobilset.activities.MainActivity;

public class UssdFragment extends Fragment {
    public RecyclerView rv;
    public DatabaseManager repository;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_ussd, container, false);

        Toolbar top = getActivity().findViewById(R.id.home_bg_top);
        top.setTitle(getResources().getString(R.string.ussd_kodlar));
        // The two-argument getDrawable with the context theme exists only from API 21, so older
        // devices fall back to the one-argument form.
        top.setNavigationIcon(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                getResources().getDrawable(R.drawable.ic_keyboard_backspace, getContext().getTheme()) :
                getResources().getDrawable(R.drawable.ic_keyboard_backspace));
        // The back arrow pops the newest back-stack entry, which removes this fragment when it was
        // the last one pushed.
        top.setNavigationOnClickListener(v1 -> getActivity().getSupportFragmentManager().popBackStack());

        // Bundle.getString returns null when "operatorName" was not supplied, and that null would
        // go straight to the adapter.
        String name = getArguments().getString("operatorName");

        repository = DatabaseManager.instance;
        rv = v.findViewById(R.id.list);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        Integer operatorKey = getArguments().getInt("operatorKey");
        Integer color = getArguments().getInt("operatorColor");
        rv.setAdapter(new UssdAdapter(name, repository.getUssdByOperator(operatorKey), color));

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((MainActivity) getActivity()).setupToolbar();
    }
}
