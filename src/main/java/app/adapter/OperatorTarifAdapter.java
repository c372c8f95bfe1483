/*
 * Shows operator tariffs as cards, one of which is checked at a time; the checked card is tinted
 * with its tariff color and the rest are white. A tap moves the check, rebinds the old and new
 * rows, and reports the choice to the listener. The listener must be assigned before any click.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.squareup.picasso.Picasso;
import app.ui.callback.OperatorTarifListener;
import uz.pdp.mobilset.R;
import uz.pdp.mobilset.models.OperatorTarif;

public class OperatorTarifAdapter extends RecyclerView.Adapter {
    
    public List<OperatorTarif> tarifs;
    public OperatorTarifListener listener;
    /**
     * Index of the item that gets unchecked on the next tap. It starts at 0 whatever the isChecked
     * flags of the list say.
     */
    public int selectedIndex = 0;
    public OperatorTarifAdapter(List<OperatorTarif> operatorTarifs) {
        this.tarifs = operatorTarifs;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_operator_tarif, parent, false);
        return new OperatorViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OperatorViewHolder operatorViewHolder = (OperatorViewHolder) holder;
        OperatorTarif tarif = tarifs.get(position);

        // Loads the tariff image into the icon through Picasso.
        Picasso.get().load(tarif.getImg()).into(operatorViewHolder.icon);
        operatorViewHolder.text.setText(tarif.getOperator());

        // The tariff's getColor value is passed to getColor on the resources, so it is a color
        // resource id, not a color value.
        operatorViewHolder.card.setCardBackgroundColor(operatorViewHolder.itemView.getResources().getColor(tarif.isChecked()?tarif.getColor():R.color.colorWhite));

        operatorViewHolder.container.setOnClickListener(v->{
            // Example: tapping item 2 while 0 is selected unchecks item 0, checks item 2, and
            // rebinds both rows so their colors update; selectedIndex then becomes 2. Tapping the
            // selected item unchecks and rechecks it, so it stays checked.
            tarifs.get(selectedIndex).setChecked(false);
            tarifs.get(position).setChecked(true);
            notifyItemChanged(position);
            notifyItemChanged(selectedIndex);
            selectedIndex = position;
            listener.onTarifSelected(position,tarif);
        });
    }

    @Override
    public int getItemCount() {
        return tarifs.size();
    }

    public class OperatorViewHolder extends RecyclerView.ViewHolder {
        public TextView text;
        public ConstraintLayout container;
        public ImageView icon;
        public CardView card;
        public OperatorViewHolder(View v) {
            super(v);
            icon = v.findViewById(R.id.img);
            text = v.findViewById(R.id.text);
            container = v.findViewById(R.id.cont);
            card = v.findViewById(R.id.cardViewItem);
        }
    }
}
