/*
 * Shows a scrolling list of contacts for one operator. The rows come from the shared database
 * manager, looked up by the operator key passed in the fragment arguments, and the operator color
 * from the same arguments is handed to the row adapter. When the fragment is destroyed, the
 * hosting MainActivity is asked to set up its toolbar again.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ContactAdapter;
import app.database.DatabaseManager;

import java.util.List;

import uz.pdp.mobilset.R;
import uz.pdp.mobilset.activities.MainActivity;
import uz.pdp.mobilset.models.ContactData;

public class ContactFragment extends Fragment {
    public RecyclerView rv;
    public DatabaseManager repository;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_contact, container, false);

        repository = DatabaseManager.instance;

        rv = v.findViewById(R.id.list);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));

        // The fragment must be created with arguments or getArguments() fails here; Bundle.getInt
        // returns 0 when a key is absent, so a missing "operatorKey" queries operator 0.
        Integer operatorKey = getArguments().getInt("operatorKey");
        Integer color = getArguments().getInt("operatorColor");
        List<ContactData> list = repository.getContacts(operatorKey);

        rv.setAdapter(new ContactAdapter(list, color, getContext()));
        return v;
    }

    /**
     * The host activity must be a MainActivity, because the cast below runs on every destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((MainActivity) getActivity()).setupToolbar();
    }
}
