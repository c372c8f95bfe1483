/*
 * Shows tariffs from four operators that are similar to the one whose id arrives as "tarifId". A
 * horizontal chip list built from OperatorTarifAdapter picks an operator. The chosen slot's name,
 * description, USSD connect button and details dialog are shown, or a no-data view when that slot
 * is null. similarTarifs and operators are parallel lists indexed by chip position. The activity's
 * toolbar title and drawer background are changed here and restored in onDestroy from the "title"
 * and "operatorColor" arguments.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.OperatorTarifAdapter;
import app.database.DatabaseManager;
import app.settings.PreferenceStore;
import app.ui.UssdCaller;

import java.util.ArrayList;
import java.util.List;

import uz.pdp.mobilset.R;
import uz.pdp.mobilset.models.OperatorTarif;
import uz.pdp.mobilset.models.TarifData;

public class SimilarTarifFragment extends Fragment {

    /**
     * Chip models, one per operator, at the same index as their tariff in similarTarifs.
     */
    public List<OperatorTarif> operators = new ArrayList<>();
    public RecyclerView tarifList;
    public DatabaseManager repository;
    public TextView nameView, descView;
    public Button connectButton, detailsButton;
    public List<TarifData> similarTarifs = new ArrayList<>();
    /**
     * title is kept only to put the toolbar title back in onDestroy.
     */
    public String title, language;
    public int operatorColor;
    public ConstraintLayout pageLayout;
    public TextView nodata;
    public ScrollView scrollView;

    public SimilarTarifFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_similar_tarifs, container, false);
        language = PreferenceStore.getInstance(getContext()).getLang();

        pageLayout = v.findViewById(R.id.page);
        scrollView = v.findViewById(R.id.scrollView);
        nodata = v.findViewById(R.id.nodata);
        nameView = v.findViewById(R.id.name);
        descView = v.findViewById(R.id.desc);
        connectButton = v.findViewById(R.id.connect);
        detailsButton = v.findViewById(R.id.batafsil);

        // The drawer starts in the Uzmobile color to match chip 0, which is checked below.
        if (getActivity() != null) {
            Toolbar toolbar = getActivity().findViewById(R.id.home_bg_top);
            toolbar.setTitle(getResources().getString(R.string.o_xshash_tariflar));
            getActivity().findViewById(R.id.drawer_layout).setBackgroundResource(R.color.uzmobile);
        }
        title = getArguments().getString("title");
        operatorColor = getArguments().getInt("operatorColor");
        int tarifId = getArguments().getInt("tarifId");
        repository = DatabaseManager.instance;
        // Returns a list; the similar slots are filled only when exactly one tariff matches.
        List<TarifData> tarifs = repository.getTarifById(tarifId);

        // Slots are filled in the chips' order: Uzmobile, Ums, Ucell, Beeline. A null slot
        // means that operator has no similar tariff. Both lists are rebuilt with each view.
        similarTarifs.clear();
        operators.clear();
        if (tarifs.size() == 1) {
            TarifData tarif = tarifs.get(0);
            // Each getSimilarTarif value is a tariff id where 0 means none; a nonzero id is looked
            // up and its first row taken. E.g. getSimilarTarifUms() == 0 leaves slot 1 null.
            similarTarifs.add(tarif.getSimilarTarifUzmobile() != 0 ? repository.getTarifById(tarif.getSimilarTarifUzmobile()).get(0) : null);
            similarTarifs.add(tarif.getSimilarTarifUms() != 0 ? repository.getTarifById(tarif.getSimilarTarifUms()).get(0) : null);
            similarTarifs.add(tarif.getSimilarTarifUcell() != 0 ? repository.getTarifById(tarif.getSimilarTarifUcell()).get(0) : null);
            similarTarifs.add(tarif.getSimilarTarifBeeline() != 0 ? repository.getTarifById(tarif.getSimilarTarifBeeline()).get(0) : null);
        }
        // A chip carries its similar tariff's id, or 0 when its slot is null.
        operators.add(new OperatorTarif(R.drawable.uzmobile, R.color.uzmobile, "Uzmobile", similarTarifs.get(0)!=null?similarTarifs.get(0).getId():0));
        operators.add(new OperatorTarif(R.drawable.ums, R.color.ums, "Ums", similarTarifs.get(1)!=null?similarTarifs.get(1).getId():0));
        operators.add(new OperatorTarif(R.drawable.ucell, R.color.ucell, "Ucell", similarTarifs.get(2)!=null?similarTarifs.get(2).getId():0));
        operators.add(new OperatorTarif(R.drawable.beeline, R.color.beeline, "Beeline", similarTarifs.get(3)!=null?similarTarifs.get(3).getId():0));

        // Initial content is slot 0, matching the chip checked by default.
        if(similarTarifs.get(0)!=null){
            scrollView.setVisibility(View.VISIBLE);
            nodata.setVisibility(View.GONE);

            nameView.setText(similarTarifs.get(0).getNameByLang(language));
            descView.setText(similarTarifs.get(0).getDescByLang(language));

            connectButton.setOnClickListener(view -> {
                // Reads slot 0 at click time, not at setup time.
                UssdCaller.call(getContext(), similarTarifs.get(0).getUssd());
            });

            // Opens a dialog with the localized details in selectable text; the back button has no
            // listener, so it only closes the dialog.
            detailsButton.setOnClickListener(view -> {
                if(getContext()!=null){
                    TextView textView = new TextView(getContext());
                    textView.setText(similarTarifs.get(0).getBatafsilByLang(language));
                    textView.setTextSize(16);
                    textView.setPadding(20, 20, 20, 20);
                    textView.setTextIsSelectable(true);

                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle("INFO");
                    builder.setView(textView);
                    builder.setNegativeButton(getResources().getString(R.string.orqaga), null);

                    builder.show();
                }

            });

        }else {
            // INVISIBLE keeps the scroll area's space in the layout, unlike GONE.
            scrollView.setVisibility(View.INVISIBLE);
            nodata.setVisibility(View.VISIBLE);
        }

        tarifList = v.findViewById(R.id.list);
        tarifList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // Only chip 0 is marked checked initially, in line with the content shown above.
        operators.get(0).setChecked(true);
        OperatorTarifAdapter adapter = new OperatorTarifAdapter(operators);
        // On a chip tap, page and drawer take that operator's color resource, then the slot at the
        // same position is shown. Both button listeners are replaced so they act on the newly
        // chosen tariff.
        adapter.listener = (postion, operatorTarif) -> {
            pageLayout.setBackgroundResource(operatorTarif.getColor());
            getActivity().findViewById(R.id.drawer_layout).setBackgroundResource(operatorTarif.getColor());

            // E.g. tapping the Ucell chip (position 2) shows similarTarifs.get(2), or the no-data
            // view if it is null.
            TarifData tarifData = similarTarifs.get(postion);
            if(tarifData!=null){
                scrollView.setVisibility(View.VISIBLE);
                nodata.setVisibility(View.GONE);

                nameView.setText(tarifData.getNameByLang(language));
                descView.setText(tarifData.getDescByLang(language));

                connectButton.setOnClickListener(view -> {
                    UssdCaller.call(getContext(), tarifData.getUssd());
                });

                detailsButton.setOnClickListener(view -> {
                    if(getContext()!=null){
                        TextView textView = new TextView(getContext());
                        textView.setText(tarifData.getBatafsilByLang(language));
                        textView.setTextSize(16);
                        textView.setPadding(20, 20, 20, 20);
                        textView.setTextIsSelectable(true);

                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle("INFO");
                        builder.setView(textView);
                        builder.setNegativeButton(getResources().getString(R.string.orqaga), null);

                        builder.show();
                    }
                });

            }else {
                scrollView.setVisibility(View.INVISIBLE);
                nodata.setVisibility(View.VISIBLE);
            }
        };
        tarifList.setAdapter(adapter);

        return v;
    }

    /**
     * Restores the values captured from the arguments so the previous screen's title and color
     * return.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() != null) {
            Toolbar toolbar = getActivity().findViewById(R.id.home_bg_top);
            toolbar.setTitle(title);
            getActivity().findViewById(R.id.drawer_layout).setBackgroundColor(operatorColor);
        }
    }
}
