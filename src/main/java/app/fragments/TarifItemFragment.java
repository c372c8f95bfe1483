/*
 * Shows one tariff's details, taken from the argument bundle, and borrows views from the host
 * activity: the toolbar title, a share control and a search view. onCreateView reads the
 * arguments, fills the fragment's own views, changes the activity views and wires the buttons.
 * onDestroy undoes those activity changes, and onResume sets the toolbar title again from the
 * stored title field.
 */
package app.fragments;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.ui.UssdCaller;

import uz.pdp.mobilset.R;

public class TarifItemFragment extends Fragment {

    public TextView descText, titleText;
    public Button callButton, infoButton, similarTarifsButton;
    /**
     * Kept as a field so that onResume can put the tariff title back on the toolbar; it stays
     * empty until onCreateView reads the arguments.
     */
    public String title = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_tarif_item, container, false);

        descText = v.findViewById(R.id.desc);
        titleText = v.findViewById(R.id.title);
        callButton = v.findViewById(R.id.btn);
        infoButton = v.findViewById(R.id.batafsil);
        similarTarifsButton = v.findViewById(R.id.oxshashTariflar);

        // The expected argument keys are operatorName, desc, batafsil, id, color and title, with
        // tel read further down; getInt gives 0 for a key that is absent.
        String netName = getArguments().getString("operatorName");
        String desc = getArguments().getString("desc");
        String  batafsil = getArguments().getString("batafsil");
        int id = getArguments().getInt("id");
        int color = getArguments().getInt("color");
        title = getArguments().getString("title");

        // The activity views and all button listeners are set up only while the fragment is
        // attached; otherwise the inflated layout is returned with its views left unfilled.
        if (getActivity() != null) {
            ConstraintLayout shareTarif = getActivity().findViewById(R.id.shareTarif);
            shareTarif.setVisibility(View.VISIBLE);
            Toolbar actionBar = getActivity().findViewById(R.id.home_bg_top);
            actionBar.setTitle(title);
            getActivity().findViewById(R.id.search).setVisibility(View.INVISIBLE);

            // The similar-tariffs screen is added on top of this fragment in R.id.container rather
            // than replacing it, and it goes on the back stack so Back returns here; id and color
            // travel under the new keys tarifId and operatorColor.
            similarTarifsButton.setOnClickListener(view -> {
                Fragment fragment = new SimilarTarifFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title",title);
                bundle.putInt("tarifId",id);
                bundle.putInt("operatorColor",color);
                fragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.container,fragment);
                fragmentTransaction.addToBackStack(fragment.toString());
                fragmentTransaction.commit();

            });

            // The shared text is the operator name, " - ", the title, a newline, the description,
            // a newline and the store link, so operator A with tariff B and description C gives "A
            // - B", "C", link; the chooser is titled with the tariff title.
            shareTarif.setOnClickListener(v1 -> {
                if(getContext() != null){
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, netName + " - " + title + "\n" +
                            desc + "\n" + "http://play.google.com/store/apps/details?id=uz.pdp.mobilset");
                    getContext().startActivity(Intent.createChooser(sendIntent, title));
                }
            });

            String tel = getArguments().getString("tel");

            // A tel value of "-" marks a tariff with nothing to dial, so the call button is
            // hidden; any other value is handed to UssdCaller when the button is clicked.
            if(tel.equals("-")){
                callButton.setVisibility(View.GONE);
            }

            descText.setText(desc);
            titleText.setText(title);

            // A single drawable with the operator colour and a 10-pixel corner radius is set as
            // the background of all three buttons.
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(color);
            shape.setCornerRadius(10);

            callButton.setBackground(shape);
            infoButton.setBackground(shape);
            similarTarifsButton.setBackground(shape);

            callButton.setOnClickListener(view -> {
                UssdCaller.call(getContext(), tel);
            });

            infoButton.setOnClickListener(v1 -> {
                if(getContext() != null){
                    // The text is selectable so the user can copy the details; the dialog's only
                    // button just dismisses it.
                    TextView textView = new TextView(getContext());
                    textView.setText(batafsil);
                    textView.setTextSize(16);
                    textView.setPadding(20,20,20,20);
                    textView.setTextIsSelectable(true);

                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle("INFO");
                    builder.setView(textView);
                    builder.setNegativeButton(getResources().getString(R.string.orqaga), null);
                    builder.show();
                }
            });
        }

        return v;
    }

    /**
     * Reverses what onCreateView did to the activity: the toolbar title goes back to the
     * tarif_rejalari string, search becomes visible again and the share control is hidden.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() != null) {
            Toolbar actionBar = getActivity().findViewById(R.id.home_bg_top);
            actionBar.setTitle(getResources().getString(R.string.tarif_rejalari));
            getActivity().findViewById(R.id.search).setVisibility(View.VISIBLE);
            ConstraintLayout shareTarif = getActivity().findViewById(R.id.shareTarif);
            shareTarif.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sets the title again each time the fragment comes to the front, for example after Back from
     * the similar-tariffs screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        Toolbar actionBar = getActivity().findViewById(R.id.home_bg_top);
        actionBar.setTitle(title);
    }
}
