/*
 * RecyclerView adapter that lists one operator's UssdData codes in colour-tinted rows, each with a
 * name chosen by the stored language and its code. A tap opens CodeDialog with the name as title
 * and the code used both as the body and as the number to call. The share text is led by
 * operatorName.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.settings.PreferenceStore;
import app.ui.CodeDialog;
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
        return new RowViewHolder(parent, color);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RowViewHolder viewHolder = (RowViewHolder) holder;
        UssdData data = codes.get(position);
        Context context = viewHolder.card.getContext();
        String lang = PreferenceStore.getInstance(context).getLang();
        // "uz" gives getNameKr, "ru" gives getNameRu, and any other language falls back to
        // getName.
        String name = lang.equals("uz") ? data.getNameKr() : lang.equals("ru") ? data.getNameRu() : data.getName();

        viewHolder.name.setText(name);
        viewHolder.ussd.setText(data.getUssd());
        // The share text reads "<operatorName> - <name>", then the code on a new line.
        viewHolder.card.setOnClickListener(v -> CodeDialog.show(context, name, data.getUssd(), data.getUssd(),
                operatorName + " - " + name + "\n" + data.getUssd()));
    }

    @Override
    public int getItemCount() {
        return codes.size();
    }
}
