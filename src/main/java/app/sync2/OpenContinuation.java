/*
 * Resumption object for AccountRepository.fetchPage: m stores the resumed value in input, sets the
 * top bit of stateBits, and calls fetchPage(0, 0, this) again.
 */
package app.sync2;

public final class OpenContinuation extends w7.c_2 {
    public Object input;
    public int stateBits;
    public final AccountRepository owner;

    public OpenContinuation(AccountRepository accountRepository, w7.c_2 continuation) {
        super(continuation);
        this.owner = accountRepository;
    }

    @Override
    public final Object m(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.fetchPage(0, 0, this);
    }
}
