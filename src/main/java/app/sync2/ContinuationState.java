/*
 * Resumption frame for AccountRepository.fetchInBatches, whose fields hold that method's locals
 * across suspensions. m stores the resumed result, sets the sign bit of label while keeping its
 * lower bits, and re-enters fetchInBatches with null arguments and this object.
 */
package app.sync2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/** Continuation of AccountRepository.fetchInBatches. */
public final class ContinuationState extends w7.c_2 {
    public TimeRange range;
    public HashMap epg;
    public ArrayList batches;
    public Iterator iterator;
    public List batch;
    public HashMap merged;
    public Object result;
    public int label;
    public final AccountRepository repository;

    public ContinuationState(AccountRepository repository, w7.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchInBatches(null, null, this);
    }
}
