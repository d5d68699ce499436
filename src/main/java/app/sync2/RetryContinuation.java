/*
 * Keeps the resume state for AccountRepository.loadBrand: m stores the incoming result, sets the
 * sign bit of label so it turns negative, and re-enters loadBrand with this same object.
 */
package app.sync2;

public final class RetryContinuation extends w7.c_2 {
    public int savedIndex;
    public Object result;
    public int label;
    public final AccountRepository owner;

    public RetryContinuation(AccountRepository owner, w7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object resultIn) {
        this.result = resultIn;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadBrand(this);
    }
}
