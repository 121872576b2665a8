/*
 * Shows the deposit offers as selectable tiles. Each tile shows a bid amount, the difference
 * between the bid and its offer amount, and a gift box when the two differ. The tile at
 * selectedPosition gets the selected background. Each tile's click is handed to an
 * OfferClickListener given this adapter and the tile's position.
 */
package app.ui;

import ana.kaar.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evveza.androidmatkaa.deposit_money;

import java.math.BigDecimal;
import java.util.ArrayList;

import app.util.ViewHelper;

public final class OfferAdapter extends RecyclerView.Adapter {
    public ArrayList<String> bidAmounts = new ArrayList<>();

    public final Context context;

    public final OfferSelectListener listener;

    public ArrayList<String> offerAmounts = new ArrayList<>();

    /**
     * -1 matches no position, so no tile is highlighted until this is set and the list is redrawn.
     */
    public int selectedPosition = -1;

    public final class OfferViewHolder extends RecyclerView.ViewHolder {
        public final TextView amountText;

        public final RelativeLayout container;

        public final LinearLayout giftBox;

        public final TextView offerText;

        public OfferViewHolder(View view) {
            super(view);
            this.amountText = (TextView) view.findViewById(R.id.amount);
            this.offerText = (TextView) view.findViewById(R.id.offer_amount);
            this.container = (RelativeLayout) view.findViewById(R.id.layout);
            this.giftBox = (LinearLayout) view.findViewById(R.id.giftbox);
        }
    }

    /**
     * The two deposit_money arguments serve as context and listener. The second is stored as an
     * OfferSelectListener, so deposit_money must implement that interface. The lists passed in
     * replace the empty ones from the field initialisers.
     */
    public OfferAdapter(deposit_money depositMoney2, ArrayList bidAmounts, ArrayList offerAmounts, deposit_money depositMoney3) {
        this.context = depositMoney2;
        this.offerAmounts = offerAmounts;
        this.bidAmounts = bidAmounts;
        this.listener = depositMoney3;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new OfferViewHolder(ViewHelper.inflate(viewGroup, R.layout.offer_layout, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        OfferViewHolder offerViewHolder = (OfferViewHolder) viewHolder;
        offerViewHolder.amountText.setText(this.bidAmounts.get(i));
        // BigDecimal.compareTo ignores scale, so "100" and "100.0" count as equal and hide the
        // gift box. A string that is not a number throws NumberFormatException here.
        if (new BigDecimal(this.offerAmounts.get(i)).compareTo(new BigDecimal(this.bidAmounts.get(i))) == 0) {
            offerViewHolder.giftBox.setVisibility(View.GONE);
        } else {
            offerViewHolder.giftBox.setVisibility(View.VISIBLE);
        }
        // The difference is bid minus offer, computed as floats and turned into text. A bid of
        // "500" and an offer of "450" show "50.0", and equal amounts show "0.0".
        offerViewHolder.offerText.setText((Float.parseFloat(this.bidAmounts.get(i)) - Float.parseFloat(this.offerAmounts.get(i))) + "");
        Drawable drawable = this.selectedPosition == i ? ContextCompat.getDrawable(this.context, R.drawable.selcted) : ContextCompat.getDrawable(this.context, R.drawable.unselcted);
        offerViewHolder.container.setBackground(drawable);
        offerViewHolder.container.setOnClickListener(new OfferClickListener(this, i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.bidAmounts.size();
    }
}
