package app.ui;

import java.util.HashMap;

/**
 * ResultCallback — callback receiving a name and a map of values.
 *
 * <p>Package: {@code app.ui}
 */
public interface ResultCallback {
    /**
     * resultData is a raw HashMap. This interface fixes neither its key nor its value types.
     */
    void onResult(String gameName, HashMap resultData);
}
