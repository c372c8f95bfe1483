/*
 * RecyclerView adapter that shows each ContactData in a RowViewHolder tinted with the given
 * colour. The name is picked by the stored language and the phone number goes in the code field.
 * Tapping a card dials that number through UssdCaller, using the context the adapter was built
 * with.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.settings.PreferenceStore;
import app.ui.UssdCaller;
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
        return new RowViewHolder(parent, color);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RowViewHolder viewHolder = (RowViewHolder) holder;
        ContactData data = contacts.get(position);
        String lang = PreferenceStore.getInstance(context).getLang();

        // Name by language: "uz" takes getNameKr, "ru" takes getNameRu, and any other value falls
        // back to getName. The language is read again on every bind, so a later change shows once
        // the rows rebind.
        viewHolder.name.setText(lang.equals("uz") ? data.getNameKr() : lang.equals("ru") ? data.getNameRu() : data.getName());
        viewHolder.ussd.setText(data.getTel());
        viewHolder.card.setOnClickListener(v -> UssdCaller.call(context, data.getTel()));
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }
}
