package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import uz.pdp.mobilset.R;

/**
 * An item_service row: name, description and code on a card, the name and code in the operator's
 * colour.
 */
public class RowViewHolder extends RecyclerView.ViewHolder {
    public TextView name, description, ussd;
    public CardView card;

    public RowViewHolder(ViewGroup parent, int color) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service, parent, false));
        name = itemView.findViewById(R.id.name);
        description = itemView.findViewById(R.id.description);
        ussd = itemView.findViewById(R.id.ussd_value);
        card = itemView.findViewById(R.id.card);
        // The colour is set once, at creation, so a recycled row keeps the colour of the adapter
        // that created it.
        name.setTextColor(color);
        ussd.setTextColor(color);
    }
}
