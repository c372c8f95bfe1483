/*
 * Lists SIM slot labels and reports the tapped row's position to a SlotClickListener. The listener
 * must be assigned before any click.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uz.pdp.mobilset.R;

public class SimSlotAdapter extends RecyclerView.Adapter {
    
    public ArrayList<String> slots;
    public SlotClickListener listener;

    public SimSlotAdapter(ArrayList<String> slots) {
        this.slots = slots;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sim_slot, parent, false);
        return new SimSlotViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SimSlotViewHolder viewHolder = (SimSlotViewHolder) holder;
        String slot = slots.get(position);
        viewHolder.text.setText(slot);

        // Reports the position captured at bind time. listener is read only when the click
        // happens, so it may be set after binding but must not be null by then.
        viewHolder.parent.setOnClickListener(v->{
            listener.onSlotClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return slots.size();
    }

    /**
     * Callback that receives the index into slots of the tapped row.
     */
    public interface SlotClickListener{
        void onSlotClick(int pos);
    }

    public class SimSlotViewHolder extends RecyclerView.ViewHolder {
        public TextView text;
        public View parent;
        public SimSlotViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            parent = itemView.findViewById(R.id.parent);
        }
    }
}
