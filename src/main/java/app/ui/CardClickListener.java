/*
 * Click listener that forwards each click to the static CardListAdapter.onCardClicked, passing the
 * adapter it was built with; the clicked view argument is ignored.
 */
package app.ui;

import android.view.View;

import androidx.cardview.widget.CardView;

public final class CardClickListener implements View.OnClickListener {

    public final CardListAdapter.CardViewHolder holder;
    public final CardListAdapter owner;

    public CardClickListener(CardListAdapter owner, CardListAdapter.CardViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        CardView v = holder.card;
        CardListAdapter.onCardClicked(owner);
    }
}
