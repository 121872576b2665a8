// Stand-in for media3's Player listener lambdas (onCues) used by CallbackHub.
package player;

import java.util.List;

public final class Player {
    public interface ListListener {
        void onListChanged(List list);

        void onItemChanged(ItemModel item);
    }
}
