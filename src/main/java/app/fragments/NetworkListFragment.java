/*
 * Shows one page of a tabbed list: a RecyclerView whose adapter is the ServiceItem passed as the
 * parcelable "adapter" argument, laid out vertically. Without arguments, neither an adapter nor a
 * layout manager is set and the list stays empty.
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

import app.adapter.ServiceItem;

import uz.pdp.mobilset.R;

public class NetworkListFragment extends Fragment {

    public RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_network_fragment, container, false);
        recyclerView = view.findViewById(R.id.list);
        if (getArguments() != null) {
            ServiceItem adapter = getArguments().getParcelable("adapter");
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        return view;
    }
}
