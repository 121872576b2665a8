/*
 * Lists manual payment options, one row per index across three parallel lists: QR image URLs, UPI
 * IDs and bank details. Each row shows only the sections whose string is non-empty: the UPI ID
 * with a copy button, the bank text rendered from HTML, and a QR image loaded with Glide. The row
 * count comes from the banks list alone, so the other two lists need an entry at every bank index.
 */
package app.ui;

import ana.kaar.R;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evveza.androidmatkaa.manual_deposit;

import java.util.ArrayList;

import app.util.ViewHelper;

public final class ManualPaymentAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * These three lists are parallel: entry i of each one describes row i.
     */
    public ArrayList<String> qrUrls = new ArrayList<>();
    public ArrayList<String> upis = new ArrayList<>();
    public ArrayList<String> banks = new ArrayList<>();

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p0, int p1) {
        View view = ViewHelper.inflate(p0, R.layout.manual_payment, p0, false);
        return new ManualPaymentHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        ManualPaymentHolder manualPaymentHolder = (ManualPaymentHolder) holder;
        // An empty string hides its section. Every branch sets visibility explicitly because a
        // recycled holder still has the previous row's visibility.
        if (!upis.get(pos).equals("")) {
            String upi = upis.get(pos);
            manualPaymentHolder.upi.setText(upi);
            manualPaymentHolder.upi_view.setVisibility(View.VISIBLE);
            // The copy listener receives this adapter and the row position, which it uses to reach
            // the UPI for this row.
            manualPaymentHolder.copy.setOnClickListener(new CopyClickListener(this, pos));
        } else {
            manualPaymentHolder.upi_view.setVisibility(View.GONE);
        }
        if (!banks.get(pos).equals("")) {
            // The bank details are HTML, and compact mode separates block-level elements with
            // single line breaks.
            Spanned val = Html.fromHtml(banks.get(pos), Html.FROM_HTML_MODE_COMPACT);
            manualPaymentHolder.bank.setText(val);
            manualPaymentHolder.bank_view.setVisibility(View.VISIBLE);

        } else {
            manualPaymentHolder.bank_view.setVisibility(View.GONE);
        }

        if (!qrUrls.get(pos).equals("")) {
            // Glide loads the URL asynchronously into the image view, with the request tied to the
            // context passed at construction.
            Glide.with(context).load(qrUrls.get(pos)).into(manualPaymentHolder.qr_image);
            manualPaymentHolder.qr_view.setVisibility(View.VISIBLE);
        } else {
            manualPaymentHolder.qr_view.setVisibility(View.GONE);
        }
    }

    public ManualPaymentAdapter(manual_deposit manual_deposit, ArrayList<String> qrUrls, ArrayList<String> upis, ArrayList<String> banks) {
        this.context = manual_deposit;
        this.qrUrls = qrUrls;
        this.upis = upis;
        this.banks = banks;
    }

    @Override
    public final int getItemCount() {
        // The item count follows banks alone, so upis and qrUrls must supply an entry, empty when
        // absent, for every bank.
        return banks.size();
    }

    /**
     * An inner holder that looks up the row's views once, when the row is created.
     */
    public final class ManualPaymentHolder extends RecyclerView.ViewHolder {
        public final TextView upi;
        public final LinearLayout upi_view;

        public final LinearLayout qr_view;

        public final LinearLayout bank_view;

        public final TextView copy;

        public final TextView bank;

        public final ImageView qr_image;

        public ManualPaymentHolder(View view) {
            super(view);
            upi = itemView.findViewById(R.id.upi_id);
            upi_view = itemView.findViewById(R.id.upi_view);
            qr_view = itemView.findViewById(R.id.qr_view);
            bank_view = itemView.findViewById(R.id.bank_view);
            copy = itemView.findViewById(R.id.copy);
            bank = itemView.findViewById(R.id.bank_text);
            qr_image = itemView.findViewById(R.id.qr_image);
        }
    }
}
