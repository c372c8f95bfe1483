/*
 * Lists news for one operator, taken from DatabaseManager by company title and shown in reverse of
 * the order it returns. The "operator" argument is a slide index that picks the title; for
 * example, 1 queries "MOBIUZ". It sets the activity toolbar's title and back arrow, which pops the
 * back stack, and onDestroy has MainActivity set its toolbar up again.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.NewsAdapter;
import app.database.DatabaseManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import uz.pdp.mobilset.R;
import uz.pdp.mobilset.activities.MainActivity;
import uz.pdp.mobilset.models.NewsData;

public class NewsFragment extends Fragment {

    public RecyclerView recyclerView;
    public ArrayList<String> titles = new ArrayList<>();
    public int operatorIndex;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);

        // Titles follow the slide order, so the passed index selects the company name sent to the
        // query.
        titles.add("UZMOBILE");
        titles.add("MOBIUZ");
        titles.add("UCELL");
        titles.add("BEELINE");
        titles.add("PERFECTUM");

        Toolbar toolbar = getActivity().findViewById(R.id.home_bg_top);
        toolbar.setTitle(getResources().getString(R.string.news_title));

        Drawable drawable = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable = getResources().getDrawable(R.drawable.ic_keyboard_backspace, getContext().getTheme());
            toolbar.setNavigationIcon(drawable);
        }
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_keyboard_backspace));
        toolbar.setNavigationOnClickListener(v -> getActivity().getSupportFragmentManager().popBackStack());
        recyclerView = view.findViewById(R.id.list);
        // The pager position from MainFragment's news tile; it must be 0 to 4 to index titles.
        operatorIndex = getArguments().getInt("operator");

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        List<NewsData> newsData = DatabaseManager.instance.getNewsByCompany(titles.get(operatorIndex));
        // Reverses the returned list in place before it is handed to the adapter.
        Collections.reverse(newsData);
        NewsAdapter adapter = new NewsAdapter(newsData);
        recyclerView.setAdapter(adapter);
        return view;
    }

    /**
     * Lets MainActivity restore its own toolbar after this screen changed the title and navigation
     * icon.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((MainActivity)getActivity()).setupToolbar();
    }
}
