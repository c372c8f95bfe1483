/*
 * Click listener bound to one SearchModel when it is built; each click dials that model's USSD
 * code through UssdCaller, using the clicked view's context.
 */
package app.adapter;

import android.view.View;

import app.ui.UssdCaller;
import uz.pdp.mobilset.models.SearchModel;

/**
 * Calls the code of a search result.
 */
public class CallClickListener implements View.OnClickListener {

    public final SearchModel model;

    public CallClickListener(SearchModel model) {
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        UssdCaller.call(v.getContext(), model.getUssd());
    }
}
