/*
 * Displays the services of one category, localized by the stored language, with names and USSD
 * codes drawn in the adapter's text color. Tapping a card opens a dialog with the description, a
 * share action, and a call button that dials the USSD code; the button is hidden when the code is
 * "-". The adapter is also Parcelable so a pager can put it in fragment arguments. Only the color
 * goes through the parcel; the list, mode, unit and title come only from the five-argument
 * constructor.
 */
package app.adapter;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import app.settings.PreferenceStore;
import app.ui.UssdCaller;
import uz.pdp.mobilset.R;
import uz.pdp.mobilset.models.ServicePagerData;

public class ServiceAdapter extends RecyclerView.Adapter implements Parcelable {

    public List<ServicePagerData> services;
    public Integer color;

    /**
     * Together with mode, this decides the call button's label in the dialog.
     */
    public String unit;

    public Integer mode;

    /**
     * Package id appended to the store link in shared text.
     */
    public String appPackage ="com.example.operatorapp";
    public String title;

    // Only the text color is restored from a parcel
    public ServiceAdapter(Parcel in) {
        // A flag byte of 0 means the color was null; otherwise an int follows. This order must
        // match writeToParcel.
        if (in.readByte() == 0) {
            color = null;
        } else {
            color = in.readInt();
        }
    }

    /**
     * Required by Parcelable; it rebuilds adapters from the flag-and-color parcel layout.
     */
    public static final Creator<ServiceAdapter> CREATOR = new Creator<ServiceAdapter>() {
        @Override
        public ServiceAdapter createFromParcel(Parcel in) {
            return new ServiceAdapter(in);
        }

        @Override
        public ServiceAdapter[] newArray(int size) {
            return new ServiceAdapter[size];
        }
    };

    public ServiceAdapter(String title, List<ServicePagerData> services, Integer color, Integer mode, String unit) {
        // Sorts the caller's list in place by numeric order; for example, orders "3","1","2"
        // become 1, 2, 3. A pair where either order is null compares equal, and a non-numeric
        // order makes parseInt throw.
        Collections.sort(services, (o1, o2) -> {
            if (o1.getOrder()!=null&&o2.getOrder()!=null)
                return Integer.parseInt(o1.getOrder()) - Integer.parseInt(o2.getOrder());
            return 0;
        });
        if (this.services!=null){
            this.services.clear();
        }
        this.services = services;
        this.color = color;
        this.mode = mode;
        this.unit = unit;
        this.title = title;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service, parent, false);
        return new ServiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ServiceViewHolder viewHolder = (ServiceViewHolder) holder;
        ServicePagerData data = services.get(position);
        String name = data.getName();
        String desc = data.getDescription();

        // Uses the same language rule as the news list: "uz" prefers the Kr fields and "ru" the Ru
        // fields, with a fallback to the default when the localized value is null.
        if (PreferenceStore.getInstance(viewHolder.card.getContext()).getLang().equals("uz") && data.getNameKr() != null)
            name = data.getNameKr();
        else if (PreferenceStore.getInstance(viewHolder.card.getContext()).getLang().equals("ru") && data.getNameRu() != null)
            name = data.getNameRu();
        if (PreferenceStore.getInstance(viewHolder.card.getContext()).getLang().equals("uz") && data.getDescriptionKr() != null)
            desc = data.getDescriptionKr();
        else if (PreferenceStore.getInstance(viewHolder.card.getContext()).getLang().equals("ru") && data.getDescriptionRu() != null)
            desc = data.getDescriptionRu();


        viewHolder.description.setText(desc);
        viewHolder.name.setText(name);
        // A USSD code longer than 10 characters is replaced by the name. The size then checks the
        // shown text, so "*100#" stays at 14sp, while a shown name over 10 characters drops to
        // 12sp.
        viewHolder.ussd.setText(data.getUssd().length() > 10 ? name : data.getUssd());
        viewHolder.ussd.setTextSize(viewHolder.ussd.length() > 10 ? 12 : 14);

        String finalName = name;
        String finalDesc = desc;
        viewHolder.card.setOnClickListener(l -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(viewHolder.card.getContext());
            View view = LayoutInflater.from(viewHolder.card.getContext())
                    .inflate(R.layout.alert_view,
                            viewHolder.card,
                            false);
            TextView txt = view.findViewById(R.id.text);
            TextView title = view.findViewById(R.id.title);
            ImageView share = view.findViewById(R.id.share);

            share.setOnClickListener(view1 -> {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String subject = finalName;
                // this.title is the adapter's title field, because the local TextView named title
                // in this click handler would otherwise shadow it.
                String body = this.title+" - "+finalName+"\n"+finalDesc+
                        "\nhttp://play.google.com/store/apps/details?id="+appPackage;
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, body);
                view1.getContext().startActivity(Intent.createChooser(intent, finalName));
            });

            title.setText(finalName);
            Button callBtn = view.findViewById(R.id.btn);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(50f);
            drawable.setColor(viewHolder.card.getResources().getColor(R.color.ums));
            callBtn.setBackground(drawable);
            // mode is unboxed here, so it must not be null, and unit must not be null when mode is
            // 4. Only mode 4 with unit "minut" relabels the button; every other case keeps the
            // layout's text.
            if (mode == 4 && unit.equals("minut")){
                callBtn.setText(viewHolder.card.getContext().getResources().getString(R.string.call));
            }

            txt.setText(finalDesc);

            // Captures data, so the call uses the USSD code of the item bound when the dialog
            // opened.
            if (!data.getUssd().equals("-")) {
                callBtn.setOnClickListener(call -> {
                    // Dials the service's USSD code through UssdCaller.
                    UssdCaller.call(call.getContext(), data.getUssd());
                });
            } else {
                callBtn.setVisibility(View.GONE);
            }

            builder.setView(view);
            builder.setNegativeButton(viewHolder.card.getContext().getResources().getString(R.string.orqaga), null);
            builder.show();
        });
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the flag byte and then the color, the layout the Parcel constructor reads back.
        if (color == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(color);
        }
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        public TextView description, name, ussd;
        public CardView card;

        public ServiceViewHolder(View v) {
            super(v);
            description = v.findViewById(R.id.description);
            name = v.findViewById(R.id.name);
            ussd = v.findViewById(R.id.ussd_value);
            card = v.findViewById(R.id.card);
            // The adapter's color is unboxed here, so it must be set before any holder is created.
            name.setTextColor(color);
            ussd.setTextColor(color);
        }
    }

}
