/*
 * Shows one slider image: the drawable resource id from "img" is loaded with Picasso into the
 * ImageView.
 */
package app.fragments;

import com.squareup.picasso.Picasso;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import uz.pdp.mobilset.R;

public class SliderFragment extends Fragment {


    public SliderFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.item_slider, container, false);

        int img = getArguments().getInt("img");
        ImageView imageView = v.findViewById(R.id.img);

        // Resized to 300x200 and scaled centerInside, so the whole image fits without cropping.
        Picasso.get().load(img).resize(300, 200).centerInside().into(imageView, null);

        return v;
    }
}
