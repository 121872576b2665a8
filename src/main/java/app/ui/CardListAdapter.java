package app.ui;

import androidx.cardview.widget.CardView;

/**
 * Only what CardClickListener reads: the row holder's card and the static click hook. No screen in
 * the first commit builds this adapter, and what a card click does is not in it.
 */
public final class CardListAdapter {

    public static void onCardClicked(CardListAdapter adapter) {
    }

    public static final class CardViewHolder {
        public CardView card;
    }
}
