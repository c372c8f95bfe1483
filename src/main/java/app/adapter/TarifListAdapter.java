/*
 * RecyclerView adapter that binds each TarifData to a colour-tinted RowViewHolder with the
 * localized name, description and USSD code. Taps go to the public clickListener field, which the
 * caller must set before any row is tapped. The language is read from PreferenceStore on every
 * bind.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.settings.PreferenceStore;
import app.ui.callback.TarifDataListener;
import uz.pdp.mobilset.models.TarifData;

/**
 * Lists an operator's tariffs with name, description and code; a tap hands the tariff to
 * clickListener.
 */
public class TarifListAdapter extends RecyclerView.Adapter {

    public List<TarifData> tarifs;
    public int color;
    public Context context;
    public TarifDataListener clickListener;

    public TarifListAdapter(List<TarifData> tarifs, int color, Context context) {
        this.tarifs = tarifs;
        this.color = color;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowViewHolder(parent, color);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RowViewHolder viewHolder = (RowViewHolder) holder;
        TarifData data = tarifs.get(position);
        String lang = PreferenceStore.getInstance(context).getLang();

        viewHolder.name.setText(data.getNameByLang(lang));
        viewHolder.description.setText(data.getDescByLang(lang));
        viewHolder.ussd.setText(data.getUssd());
        // clickListener is read when the tap happens, not at bind time, so a listener set after
        // binding still reaches rows already shown.
        viewHolder.card.setOnClickListener(v -> clickListener.onTarifData(data));
    }

    @Override
    public int getItemCount() {
        return tarifs.size();
    }
}
