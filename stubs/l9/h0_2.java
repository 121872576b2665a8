// Stand-in for FCM's WithinAppServiceConnection (its BindRequest).
package l9;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class h0_2 {
    public static final class a_2 {
        public TaskCompletionSource<Void> b;
    }
}
