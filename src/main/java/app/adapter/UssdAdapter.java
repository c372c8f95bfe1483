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
import app.ui.CodeDialog;
import uz.pdp.mobilset.R;
import uz.pdp.mobilset.models.UssdData;

/**
 * Lists an operator's USSD codes; a tap opens the code's dialog with call and share.
 */
public class UssdAdapter extends RecyclerView.Adapter {

    public String operatorName;
    public List<UssdData> codes;
    public Integer color;

    public UssdAdapter(String operatorName, List<UssdData> codes, Integer color) {
        this.operatorName = operatorName;
        this.codes = codes;
        this.color = color;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service, parent, false);
        return new UssdViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UssdViewHolder viewHolder = (UssdViewHolder) holder;
        UssdData data = codes.get(position);
        Context context = viewHolder.card.getContext();
        String lang = PreferenceStore.getInstance(context).getLang();
        String name = lang.equals("uz") ? data.getNameKr() : lang.equals("ru") ? data.getNameRu() : data.getName();

        viewHolder.name.setText(name);
        viewHolder.ussd.setText(data.getUssd());
        viewHolder.card.setOnClickListener(v -> CodeDialog.show(context, name, data.getUssd(), data.getUssd(),
                operatorName + " - " + name + "\n" + data.getUssd()));
    }

    @Override
    public int getItemCount() {
        return codes.size();
    }

    public class UssdViewHolder extends RecyclerView.ViewHolder {
        public TextView name, ussd;
        public CardView card;

        public UssdViewHolder(View v) {
            super(v);
            name = v.findViewById(R.id.name);
            ussd = v.findViewById(R.id.ussd_value);
            card = v.findViewById(R.id.card);
            name.setTextColor(color);
            ussd.setTextColor(color);
        }
    }
}
