/*
 * Runs a search screen on top of the host activity's own search widgets. onCreateView reads
 * operatorKey, color and home from the arguments, hides the activity's two search icons, shows the
 * activity's SearchView with the keyboard and focus, and attaches a submit listener. Each
 * submitted query fills results from the repository and shows it in a fresh SearchAdapter.
 * onDestroy undoes the activity changes, choosing which icon and background to bring back from
 * home.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SearchAdapter;
import app.database.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

import uz.pdp.mobilset.R;
import uz.pdp.mobilset.models.OperatorData;
import uz.pdp.mobilset.models.SearchModel;

public class SearchFragment extends Fragment {
    /**
     * Reused across submissions: it is cleared and refilled in place, so every adapter gets this
     * same list instance.
     */
    public List<SearchModel> results = new ArrayList<>();
    public DatabaseManager repository;
    public RecyclerView resultList;
    /**
     * Boxed so it can be null when the fragment has no arguments; it is passed unchanged to
     * repository.search.
     */
    public Integer operatorKey;
    public SearchView searchView;
    public int color;
    /**
     * Chooses in onDestroy whether the searchHome or the search icon is shown again, and how color
     * is applied to the drawer.
     */
    public Boolean home;

    public SearchFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_search, container, false);
        repository = DatabaseManager.instance;
        // With arguments present but no "operatorKey" entry this yields 0, not null.
        operatorKey = getArguments()!=null?getArguments().getInt("operatorKey",0):null;
        color = getArguments().getInt("color");
        home = getArguments().getBoolean("home");

        resultList = v.findViewById(R.id.list);
        resultList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Collected once per view, in the order getOperators returns them, and captured by the
        // query listener for every adapter it builds.
        List<Integer> operatorIds = new ArrayList<>();
        List<OperatorData> operators = repository.getOperators();
        for (int i = 0; i < operators.size(); i++) {
            operatorIds.add(operators.get(i).getId());
        }
        // The widgets changed here belong to the activity, so onDestroy must restore the same
        // views.
        if (getActivity() != null) {
            searchView = getActivity().findViewById(R.id.searchView);
            getActivity().findViewById(R.id.drawer_layout).setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
            getActivity().findViewById(R.id.searchHome).setVisibility(View.INVISIBLE);
            getActivity().findViewById(R.id.search).setVisibility(View.INVISIBLE);
            if (searchView!=null) {
                getActivity().findViewById(R.id.searchView).setVisibility(View.VISIBLE);
                // Keyboard is forced open and the query cleared before the listener is attached.
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInputFromWindow(searchView.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                searchView.requestFocus();
                searchView.setQuery("", true);
                searchView.onActionViewExpanded();

                // Replaces any listener left on the activity's shared SearchView by an earlier
                // instance.
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        results.clear();
                        results.addAll(repository.search(query, operatorKey));
                        // The lambda turns an operator id into its display name through
                        // getOperatorById.
                        SearchAdapter adapter = new SearchAdapter(results, operatorIds, id -> {
                            OperatorData operator = repository.getOperatorById(id);
                            return operator.getName();
                        });
                        resultList.setAdapter(adapter);
                        // Returning false lets the SearchView also perform its default submit
                        // action.
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Typing alone never searches; only a submit refreshes the list.
                        return false;
                    }
                });

            }
        }

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(getActivity()!=null) {
            if(home){
                getActivity().findViewById(R.id.searchHome).setVisibility(View.VISIBLE);
                getActivity().findViewById(R.id.drawer_layout).setBackgroundResource(color);
            }else {
                getActivity().findViewById(R.id.search).setVisibility(View.VISIBLE);
                getActivity().findViewById(R.id.drawer_layout).setBackgroundColor(color);
            }
            getActivity().findViewById(R.id.searchView).setVisibility(View.GONE);
        }
    }
}
