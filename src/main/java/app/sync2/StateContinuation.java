/*
 * Continuation object for TvApiClient.fetchVodDetail. m stores the resumed result, sets the sign
 * bit of label as a resume marker, and calls fetchVodDetail again with itself.
 */
package app.sync2;

public final class StateContinuation extends w7.c_2 {
    
    public Object value;
    
    public MappersKt result;
    
    public int label;
    
    public final TvApiClient host;
    
    public StateContinuation(final TvApiClient host, final w7.c_2 completion) {
        super(completion);
        this.host = host;
    }
    
    @Override
    public final Object m(final Object $result) {
        this.value = $result;
        this.label |= -2_147_483_648;
        return this.host.fetchVodDetail(null, this);
    }
    
}
