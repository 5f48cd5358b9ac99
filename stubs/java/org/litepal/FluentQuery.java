// Stand-in for LitePal 2.x (org.litepal.guolindev:core), not served: a where query to run.
package org.litepal;

import org.litepal.crud.DataHandler;

import java.util.Arrays;
import java.util.List;

/**
 * Only find is offered here, while LitePal's FluentQuery also has order, limit and offset.
 */
public class FluentQuery {

    private final String[] mConditions;

    FluentQuery(String[] conditions) {
        mConditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        String where = mConditions.length > 0 ? mConditions[0] : null;
        String[] args = mConditions.length > 1 ? Arrays.copyOfRange(mConditions, 1, mConditions.length) : null;
        return DataHandler.find(LitePal.getDatabase(), modelClass, where, args);
    }
}
