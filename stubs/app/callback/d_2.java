// Stand-in for media3's AudioFocusManager (and its AudioFocusListener).
package app.callback;

public abstract class d_2 {
    public j1.e d;

    public abstract void a();

    public abstract void b(int playerCommand);

    public abstract void d(int audioFocusState);

    public static final class a_2 {
        public d_2 this$0;
    }
}
