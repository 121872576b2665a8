/*
 * Copies a checkbox's new checked state into the CheckboxItem its row shows, so the item list
 * rather than the view holds the selection across rebinds.
 */
package app.ui;

import android.widget.CompoundButton;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final CheckboxItem item;

    public final CheckboxListAdapter adapter;

    public CheckChangeListener(CheckboxListAdapter adapter, CheckboxItem item, int position) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.adapter.getClass();
        // The item object, not the row, keeps the state, so it survives the view being reused for
        // another item.
        this.item.checked = isChecked;
    }
}
