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
import app.ui.UssdCaller;
import uz.pdp.mobilset.R;
import uz.pdp.mobilset.models.ContactData;

/**
 * Lists an operator's contacts, each a phone number or code; a tap calls it.
 */
public class ContactAdapter extends RecyclerView.Adapter {

    public List<ContactData> contacts;
    public Integer color;
    public Context context;

    public ContactAdapter(List<ContactData> contacts, Integer color, Context context) {
        this.contacts = contacts;
        this.color = color;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service, parent, false);
        return new ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContactViewHolder viewHolder = (ContactViewHolder) holder;
        ContactData data = contacts.get(position);
        String lang = PreferenceStore.getInstance(context).getLang();

        viewHolder.name.setText(lang.equals("uz") ? data.getNameKr() : lang.equals("ru") ? data.getNameRu() : data.getName());
        viewHolder.tel.setText(data.getTel());
        viewHolder.card.setOnClickListener(v -> UssdCaller.call(context, data.getTel()));
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        public TextView name, tel;
        public CardView card;

        public ContactViewHolder(View v) {
            super(v);
            name = v.findViewById(R.id.name);
            tel = v.findViewById(R.id.ussd_value);
            card = v.findViewById(R.id.card);
            name.setTextColor(color);
            tel.setTextColor(color);
        }
    }
}
