/*
 * Tests the deposit screens: a minimum amount check, payment through a gateway page shown in a
 * WebView, payment handed to a UPI app chooser, and a manual deposit with a proof image. The
 * gateway never pays by itself, so tests call DepositRoutes.markPaid for the payment's gatewayCode
 * before the result is read, and assert failure when they skip it. Its static helpers next, click,
 * row and pickPng are also used by ChatTest.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ana.kaar.R;
import standin.DepositRoutes;

@RunWith(RobolectricTestRunner.class)
public class DepositTest extends StandInSupport {

    /** The screen a started intent opens (waiting for it when a reply starts it). */
    static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
        // The lambda can assign only to an effectively final holder, so the single element array
        // carries the intent out of waitFor, which waits for a screen started only after a reply.
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), intent[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent[0]).setup().get();
    }

    static <T extends Activity> T click(Activity from, int id, Class<T> screen) throws Exception {
        from.findViewById(id).performClick();
        return next(from, screen);
    }

    static View row(RecyclerView list, int rows, int row) throws Exception {
        // The wait needs the adapter and exactly rows items; the 1000 by 4000 layout pass then
        // binds holders, since RecyclerView has none before layout.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    /** Picks a small PNG file as the answer to the screen's file picker. */
    static void pickPng(Activity screen) throws Exception {
        // Robolectric's MimeTypeMap has no png entry until one is added, so the picked file would
        // have no image type.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        File file = File.createTempFile("proof", ".png");
        // The file holds 7 bytes, the size ChatTest checks after upload.
        Files.write(file.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // The screen must already have started its picker for a result, and it must be a
        // GET_CONTENT intent; the file URI then comes back as its result.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    deposit_money depositFromHome() throws Exception {
        loggedInAndUnlocked();
        return click(Robolectric.buildActivity(MainActivity2.class).setup().get(), R.id.add_money, deposit_money.class);
    }

    WebViewScreen startPayment(deposit_money deposit) throws Exception {
        WebViewScreen page = click(deposit, R.id.submit, WebViewScreen.class);
        // The deposit screen is expected to finish as the payment page opens.
        assertTrue(deposit.isFinishing());
        return page;
    }

    /** Plays the WebView: loads the gateway page and follows it to the address it ends at. */
    TransactionUpdate payOnGatewayPage(WebViewScreen page) throws Exception {
        // The page the WebView last loaded is fetched over the network; Scanner with the \A
        // delimiter reads the whole response as one token.
        String url = shadowOf(page.webView).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            // The first url=... value ending at a double quote is taken as the address the page
            // moves on to.
            Matcher end = Pattern.compile("url=([^\"]+)\"").matcher(new Scanner(in).useDelimiter("\\A").next());
            assertTrue(end.find());
            // That address is given to the WebView's download listener, as the WebView would pass
            // it, and the transaction result screen is expected to follow.
            shadowOf(page.webView).getDownloadListener().onDownloadStart(end.group(1), "", "attachment", "", 0);
        }
        return next(page, TransactionUpdate.class);
    }

    @Test
    public void amountBelowMinimumIsRefusedAndAnUnpaidPaymentFails() throws Exception {
        deposit_money deposit = depositFromHome();
        // 50 is refused with a toast asking for more than 100, and no deposits row is made.
        deposit.amountInput.setText("50");
        deposit.findViewById(R.id.submit).performClick();
        assertEquals("Enter points above 100", ShadowToast.getTextOfLatestToast());
        assertTrue(server.state.table("deposits").isEmpty());

        deposit.amountInput.setText("700");
        // 700 is submitted but never marked paid, so the result is failure, the wallet stays 1000
        // and the row is stored as failed.
        TransactionUpdate result = payOnGatewayPage(startPayment(deposit));
        assertEquals(result.getString(R.string.txn_fail), ((TextView) result.findViewById(R.id.msg)).getText().toString());
        assertEquals(1000, user.wallet);
        JSONObject row = server.state.table("deposits").get(0);
        assertEquals("700 failed", row.getString("amount") + " " + row.getString("status"));
    }

    @Test
    public void aPaidOfferCreditsTheWallet() throws Exception {
        deposit_money deposit = depositFromHome();
        // The offers list has 4 rows; row 2 fills in 2000.
        row(deposit.offersRecycler, 4, 2).performClick();
        assertEquals("2000", deposit.amountInput.getText().toString());
        WebViewScreen page = startPayment(deposit);
        DepositRoutes.markPaid(server, deposit.gatewayCode);
        TransactionUpdate result = payOnGatewayPage(page);
        assertEquals(result.getString(R.string.txn_success), ((TextView) result.findViewById(R.id.msg)).getText().toString());
        MainActivity2 home = click(result, R.id.submit, MainActivity2.class);
        // 1000 + 2000 = 3000 is expected on home's balance once it reloads.
        waitFor(() -> home.balanceText.getText().toString().equals("3000"));
    }

    /** Starts a payment that the gateway sends to the UPI app, and answers the chooser as the UPI app would. */
    TransactionUpdate payWithUpiApp(boolean paid) throws Exception {
        deposit_money deposit = depositFromHome();
        deposit.amountInput.setText("700");
        deposit.findViewById(R.id.submit).performClick();
        // Submit opens the UPI chooser only after the server replies, hence the wait before the
        // chooser is read.
        waitFor(() -> shadowOf(deposit).getNextStartedActivity() != null);
        Intent chooser = shadowOf(deposit).getNextStartedActivityForResult().intent;
        if (paid) {
            DepositRoutes.markPaid(server, deposit.gatewayCode);
        }
        // The response string imitates a UPI app's success reply quoting gatewayCode as txnRef;
        // the result still depends on markPaid.
        shadowOf(deposit).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("response",
                "txnId=UPI42&responseCode=00&Status=SUCCESS&txnRef=" + deposit.gatewayCode));
        return next(deposit, TransactionUpdate.class);
    }

    @Test
    public void theUpiAppRouteFailsUnpaidAndCreditsPaid() throws Exception {
        // The upi_app setting makes the deposit go to the chooser instead of the WebView.
        server.state.settings.put("gateway_window", "upi_app");
        TransactionUpdate unpaid = payWithUpiApp(false);
        assertEquals(unpaid.getString(R.string.txn_fail), ((TextView) unpaid.findViewById(R.id.msg)).getText().toString());
        assertEquals(1000, user.wallet);
        TransactionUpdate paid = payWithUpiApp(true);
        assertEquals(paid.getString(R.string.txn_success), ((TextView) paid.findViewById(R.id.msg)).getText().toString());
        // Only the paid run credits: 1000 + 700 = 1700.
        assertEquals(1700, user.wallet);
    }

    @Test
    public void manualDepositSendsProofAndWaitsAsPending() throws Exception {
        manual_deposit details = click(depositFromHome(), R.id.manual, manual_deposit.class);
        // Row 0 of the 2 payment details copies matka.pay@upi to the clipboard.
        row(details.recyclerView, 2, 0).findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("matka.pay@upi", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        manual_request request = click(details, R.id.submit, manual_request.class);
        request.amountInput.setText("700");
        request.transactionIdInput.setText("UTR123456");
        request.findViewById(R.id.pick_image).performClick();
        pickPng(request);
        // The image name is set once the upload returns, and submit is pressed only then.
        waitFor(() -> request.image != null);
        request.findViewById(R.id.submit).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).startsWith("Deposit request"));
        JSONObject row = server.state.table("deposits").get(0);
        // The manual request is stored pending with its method and transaction id, and the wallet
        // stays 1000 until it is approved.
        assertEquals("700 pending Manual Deposit UTR123456", row.getString("amount") + " " + row.getString("status")
                + " " + row.getString("method") + " " + row.getString("transaction_id"));
        assertEquals(request.image, row.getString("image"));
        assertEquals(1000, user.wallet);
    }
}
