package app.ui;

import androidx.cardview.widget.CardView;

/**
 * Only what CardClickListener reads: the row holder's card and the static click hook. No screen
 * builds this adapter, and nothing says what a card click does.
 */
public final class CardListAdapter {

    public static void onCardClicked(CardListAdapter adapter) {
    }

    public static final class CardViewHolder {
        public CardView card;
    }
}
