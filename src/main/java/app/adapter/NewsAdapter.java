/*
 * Binds a list of news items to cards in a RecyclerView, choosing each item's title, text and link
 * by the stored app language and a logo by the item's company. Tapping a card opens a dialog with
 * the localized title and text. Its back button only dismisses the dialog, and its details button
 * opens the link with an ACTION_VIEW intent. The list is kept by reference, so the caller must
 * notify the adapter after changing it.
 */
package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.settings.PreferenceStore;
import uz.pdp.mobilset.R;
import uz.pdp.mobilset.models.NewsData;

public class NewsAdapter extends RecyclerView.Adapter {
    /**
     * Shared with the caller, and read directly by getItemCount and onBindViewHolder, so every
     * bound position must be a valid index into it.
     */
    public List<NewsData> news;
    
    public NewsAdapter(List<NewsData> news) {
        this.news = news;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);
        return new NewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NewsViewHolder viewHolder = (NewsViewHolder) holder;
        NewsData data = news.get(position);

        String name = data.getName();
        String url = data.getUrl();
        String desc = data.getDescription();

        // Language "uz" prefers the Kr fields and "ru" the Ru fields. Each falls back to the
        // default field when the localized one is null, and any other language keeps the defaults.
        // For example, with lang "ru" and a null Ru name, the plain name is shown.
        if (PreferenceStore.getInstance(viewHolder.name.getContext()).getLang().equals("uz") && data.getNameKr() != null)
            name = data.getNameKr();
       else if (PreferenceStore.getInstance(viewHolder.name.getContext()).getLang().equals("ru") && data.getNameRu() != null)
            name = data.getNameRu();
        // The link has only a Russian variant, so for "uz" or any other language the default URL
        // is used.
        if (PreferenceStore.getInstance(viewHolder.name.getContext()).getLang().equals("ru") && data.getUrlRu() != null)
            url = data.getUrlRu();
        if (PreferenceStore.getInstance(viewHolder.name.getContext()).getLang().equals("uz") && data.getDescriptionKr() != null)
            desc = data.getDescriptionKr();
       else if (PreferenceStore.getInstance(viewHolder.name.getContext()).getLang().equals("ru") && data.getDescriptionRu() != null)
            desc = data.getDescriptionRu();

        viewHolder.name.setText(name);
        viewHolder.description.setText(desc);
        viewHolder.time.setText(data.getTime());

        // Matching ignores case through toUpperCase, so getCompany must not be null. A company
        // outside these five cases does not set a logo.
        switch (data.getCompany().toUpperCase()) {
            case "MOBIUZ":
                viewHolder.logo.setImageDrawable(viewHolder.logo.getResources().getDrawable(R.drawable.ums));
                break;
            case "UCELL":
                viewHolder.logo.setImageDrawable(viewHolder.logo.getResources().getDrawable(R.drawable.ucell));
                break;
            case "UZMOBILE":
                viewHolder.logo.setImageDrawable(viewHolder.logo.getResources().getDrawable(R.drawable.uzmobile));
                break;
            case "BEELINE":
                viewHolder.logo.setImageDrawable(viewHolder.logo.getResources().getDrawable(R.drawable.beeline));
                break;
            case "PERFECTUM":
                viewHolder.logo.setImageDrawable(viewHolder.logo.getResources().getDrawable(R.drawable.perfectum));
                break;
        }
        // These effectively final copies are required because name, desc and url were reassigned
        // above and the click lambda captures them.
        String finalName =name;
        String finalDesc =desc;
        String finalUrl = url;
        viewHolder.card.setOnClickListener(v->{
            AlertDialog.Builder builder =  new AlertDialog.Builder(viewHolder.card.getContext());
            builder.setTitle(finalName);
            builder.setMessage(finalDesc);
            // A null listener on the negative button just closes the dialog.
            builder.setNegativeButton(viewHolder.card.getContext().getResources().getString(R.string.orqaga),null);
            builder.setPositiveButton(viewHolder.card.getContext().getResources().getString(R.string.batafsil),(dialog, which) -> {
                Intent i = new Intent(Intent.ACTION_VIEW);
                // The URL string is parsed as-is, and the system picks an app that can view it.
                i.setData(Uri.parse(finalUrl));
                viewHolder.card.getContext().startActivity(i);

            });
            builder.show();
        });
    }

    @Override
    public int getItemCount() {
        return news.size();
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter. It looks up the item_news
     * views once per inflation so that binding only sets their contents.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public TextView name, description, time;
        public ImageView logo;
        public CardView card;

        public NewsViewHolder(View v) {
            super(v);
            name = v.findViewById(R.id.name);
            description = v.findViewById(R.id.description);
            card = v.findViewById(R.id.card);
            time = v.findViewById(R.id.time);
            time = v.findViewById(R.id.time);
            logo = v.findViewById(R.id.img);
        }
    }
}
