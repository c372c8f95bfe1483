/*
 * Lists search results; each row shows a service name, a description, the name's first letter and
 * the operator's icon. Tapping a row opens a dialog with the description, a share button that
 * sends the service details as plain text, and a rounded call button that is hidden when the USSD
 * code is "-". Operator ids become icons through the operators list and display names through the
 * TextProvider passed in.
 */
package app.adapter;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.settings.TextProvider;
import uz.pdp.mobilset.R;
import uz.pdp.mobilset.models.SearchModel;

public class SearchAdapter extends RecyclerView.Adapter{

    public List<SearchModel> models;
    public List<Integer> operators;
    /**
     * The icon at index i is used for the operator id found at index i of operators, so the two
     * lists must line up.
     */
    public int[] operatorIcons = new int[]{
            R.drawable.uzmobile,R.drawable.ums,R.drawable.ucell,R.drawable.beeline,R.drawable.perfectum

    };


    public TextProvider operatorNamer;

    public SearchAdapter(List<SearchModel> models, List<Integer> operators,TextProvider operatorNamer) {
        String[] operatorNames = {"Uzmobile", "UMS", "Ucell", "Beeline", "Perfectum"};
        this.models = models;
        this.operators = operators;
        this.operatorNamer = operatorNamer;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search,parent,false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
        SearchModel m = models.get(position);
        searchViewHolder.name.setText(m.getName());
        searchViewHolder.desc.setText(m.getDesc());
        // Takes the name's first character, so every name must have at least one character.
        searchViewHolder.title.setText(m.getName().substring(0,1).toUpperCase());
        // indexOf returns -1 for an operator id missing from operators, and the array access then
        // throws. For example, with operators [7, 3], an operator of 3 gives index 1, the second
        // icon.
        searchViewHolder.circle.setImageResource(operatorIcons[
                operators.indexOf(m.getOperator())]);
        SearchViewHolder.getContainer(searchViewHolder).setOnClickListener(v->{
            TextView text =  new TextView(searchViewHolder.container.getContext());
            text.setText(m.getDesc());
            text.setTextSize(16f);
            text.setPadding(20,20,20,20);

            text.setTextIsSelectable(true);
            AlertDialog.Builder builder = new AlertDialog.Builder(searchViewHolder.itemView.getContext());
            // The item view is passed only so the root gets layout params; false keeps the
            // inflated view from being attached to the row.
            View view = LayoutInflater.from(searchViewHolder.itemView.getContext())
                    .inflate(R.layout.alert_view,
                            ((ViewGroup)searchViewHolder.itemView),
                            false);
            TextView txt = view.findViewById(R.id.text);
            ImageView share = view.findViewById(R.id.share);
            // Resolved once per tap and reused by the share text and the dialog title.
            String name = operatorNamer.getText(m.getOperator());
            share.setOnClickListener(view1 -> {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The subject is the USSD code plus a newline. The body joins operator and service
                // name, description, USSD code and a store link on separate lines, and the chooser
                // is titled with the USSD code.
                String subject = m.getUssd()+"\n";
                String body = name+" - "+m.getName()+"\n"+m.getDesc()+
                        "\n"+m.getUssd()+"\n\nhttp://play.google.com/store/apps/details?id=com.example.operatorapp";
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, body);
                view1.getContext().startActivity(Intent.createChooser(intent, m.getUssd()));
            });
            ((TextView)view.findViewById(R.id.title)).setText(name+" - "+m.getName());
            Button callBtn = view.findViewById(R.id.btn);
            GradientDrawable drawable = new GradientDrawable();
            // A rounded background with a fixed color resource, built fresh for each dialog.
            drawable.setCornerRadius(50f);
            drawable.setColor(searchViewHolder.itemView.getResources().getColor(R.color.ums));
            callBtn.setBackground(drawable);

            txt.setText(m.getDesc());

            // A USSD value of exactly "-" sets the button to GONE, so it takes no space. Any other
            // value hands the model to CallClickListener.
            if (!m.getUssd().equals("-")){
                callBtn.setOnClickListener(new CallClickListener(m));
            }else {
                callBtn.setVisibility(View.GONE);
            }
            builder.setView(view);
            // Only a back button is added, and it dismisses the dialog with no further action.
            builder.setNegativeButton(searchViewHolder.itemView.getContext().getResources().getString(R.string.orqaga),null);
            builder.show();
        });
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public static class SearchViewHolder extends RecyclerView.ViewHolder {

        public TextView name,desc,title;
        public ImageView circle;
        public ConstraintLayout container;
        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            desc = itemView.findViewById(R.id.desc);
            title = itemView.findViewById(R.id.title);
            circle = itemView.findViewById(R.id.circle);
            container = itemView.findViewById(R.id.cont);
        }

        /**
         * Static accessor that returns the holder's container field.
         */
        public static ConstraintLayout getContainer(SearchViewHolder searchViewHolder) {
            return searchViewHolder.container;
        }
    }
}
