/*
 * RecyclerView adapter that is also Parcelable, holding a category title, its NetworkPagerData
 * packages and a row colour. Each bound row shows the localized package name, a three-line block
 * of price, traffic volume and duration under string-resource labels, and the USSD code. Tapping a
 * row opens CodeDialog with the package description appended and a share text led by the title.
 * writeToParcel and the Parcel constructor carry the same three fields, so the adapter can be
 * rebuilt from a Parcel.
 */
package app.adapter;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.settings.PreferenceStore;
import app.ui.CodeDialog;
import uz.pdp.mobilset.R;
import uz.pdp.mobilset.models.NetworkPagerData;

/**
 * Lists the internet packages of one category tab. A tap opens the package's dialog with call and
 * share.
 */
public class ServiceItem extends RecyclerView.Adapter implements Parcelable {

    public String title;
    public List<NetworkPagerData> packages;
    public Integer color;

    public ServiceItem(String title, List<NetworkPagerData> packages, Integer color) {
        this.title = title;
        this.packages = packages;
        this.color = color;
    }

    /**
     * Reads the fields in the order writeToParcel writes them: title, package list, colour.
     * Changing the order on one side alone would misread the Parcel.
     */
    public ServiceItem(Parcel in) {
        title = in.readString();
        packages = in.createTypedArrayList(NetworkPagerData.CREATOR);
        color = in.readInt();
    }

    public static final Creator<ServiceItem> CREATOR = new Creator<ServiceItem>() {
        @Override
        public ServiceItem createFromParcel(Parcel in) {
            return new ServiceItem(in);
        }

        @Override
        public ServiceItem[] newArray(int size) {
            return new ServiceItem[size];
        }
    };

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowViewHolder(parent, color);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RowViewHolder viewHolder = (RowViewHolder) holder;
        NetworkPagerData data = packages.get(position);
        // The context comes from the row's card view, because this adapter stores none of its own.
        Context context = viewHolder.card.getContext();
        String lang = PreferenceStore.getInstance(context).getLang();

        String name = data.getNomiByLang(lang);
        // Price, volume and duration lines under their labels, as search shows a package
        String details = context.getString(R.string.to_plam_narxi) + " " + data.getNarxiByLang(lang)
                + "\n" + context.getString(R.string.berilgan_trafik_hajmi) + " " + data.getMbByLang(lang)
                + "\n" + context.getString(R.string.amal_qilish_muddati) + " " + data.getMuddatiByLang(lang);

        viewHolder.name.setText(name);
        viewHolder.description.setText(details);
        viewHolder.ussd.setText(data.getUssd());

        // The dialog gets the name as its title and the details plus the localized description as
        // its body. It also gets the raw code to dial and a share text of the form "<title> -
        // <name>" followed by the details.
        viewHolder.card.setOnClickListener(v -> CodeDialog.show(context, name,
                details + "\n" + data.getDescByLang(lang), data.getUssd(),
                title + " - " + name + "\n" + details));
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeTypedList(packages);
        dest.writeInt(color);
    }
}
