/*
 * Shows one pager page: the ServiceAdapter arrives as a Parcelable under "adapter" and is placed
 * in a vertical RecyclerView. No data is loaded here; the list shows exactly what the adapter
 * holds.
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

import app.adapter.ServiceAdapter;

import uz.pdp.mobilset.R;

public class ServiceListFragment extends Fragment {

    public RecyclerView recyclerView;
    public ServiceAdapter serviceAdapter;
    public ServiceListFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.item_network_fragment, container, false);
        serviceAdapter = getArguments().getParcelable("adapter");
        recyclerView = v.findViewById(R.id.list);
        recyclerView.setAdapter(serviceAdapter);
        serviceAdapter.notifyDataSetChanged();

        // Items lay out only once both adapter and layout manager are present, so this order is
        // harmless.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        return v;
    }

}
