package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.settings.PreferenceStore;
import app.ui.callback.TarifDataListener;
import uz.pdp.mobilset.R;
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service, parent, false);
        return new TarifViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TarifViewHolder viewHolder = (TarifViewHolder) holder;
        TarifData data = tarifs.get(position);
        String lang = PreferenceStore.getInstance(context).getLang();

        viewHolder.name.setText(data.getNameByLang(lang));
        viewHolder.description.setText(data.getDescByLang(lang));
        viewHolder.ussd.setText(data.getUssd());
        viewHolder.card.setOnClickListener(v -> clickListener.onTarifData(data));
    }

    @Override
    public int getItemCount() {
        return tarifs.size();
    }

    public class TarifViewHolder extends RecyclerView.ViewHolder {
        public TextView name, description, ussd;
        public CardView card;

        public TarifViewHolder(View v) {
            super(v);
            name = v.findViewById(R.id.name);
            description = v.findViewById(R.id.description);
            ussd = v.findViewById(R.id.ussd_value);
            card = v.findViewById(R.id.card);
            name.setTextColor(color);
            ussd.setTextColor(color);
        }
    }
}
