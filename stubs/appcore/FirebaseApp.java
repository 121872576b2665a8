// Stand-in for com.google.firebase.FirebaseApp (its private members read by CallbackHub).
package appcore;

import java.util.function.Supplier;

import config.TokenHolder;

public abstract class FirebaseApp {
    public Supplier<TokenHolder> dataCollectionConfig;

    public abstract void checkNotDeleted();
}
