package app.ui;

import android.view.View;

/**
 * Tap on an offer tile: highlights it and hands its amount to the adapter's listener.
 */
public final class OfferClickListener implements View.OnClickListener {
    public final OfferAdapter adapter;
    public final int position;

    public OfferClickListener(OfferAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        adapter.listener.onOfferSelected(adapter.bidAmounts.get(position));
    }
}
