// Stand-in for FCM's TopicsSubscriber.
package l9;

import com.google.android.gms.tasks.Task;

public abstract class d0_2 {
    public abstract Task<Void> e(a0 operation);

    public abstract void f();
}
