// Stand-in for LitePal 2.x (org.litepal.guolindev:core), not served: the base class of stored models.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {

    /** Row id in the model's table; 0 until the model is saved or when it was not loaded. */
    long baseObjId;

    /**
     * Inserts the model as a new row, or updates its row when it was saved or loaded before.
     */
    public boolean save() {
        return DataHandler.save(LitePal.getDatabase(), this);
    }
}
