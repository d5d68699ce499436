/*
 * Callback that runs one of two behaviours, fixed by which constructor built it. In kind 0 it
 * paints behind a draw scope: a fill in the deferred color, then either a primary-color gradient
 * underneath or, when speaking, a thin strip down the right edge in the line color. In kind 1 it
 * takes a profile and returns a copy whose progress map and watched set reflect the current
 * position in a VodState.
 */
package app.sync;

import app.guide.WatchProgress;
import app.guide.ProfileData;

import java.util.LinkedHashMap;
import java.util.Set;

import app.channels.VodState;

import app.theme.ChannelInfo;

import collections.Sets;

import app.graphics.ColorValue;

import runtime.Deferred;

/**
 * One-argument callback whose behaviour is selected by {@code kind}.
 */
public final class AudioLevelLambda implements functions.Callback1 {
    /**
     * Set to 0 by the ChannelInfo constructor and to 1 by the VodState constructor; invoke treats
     * every non-zero value as kind 1.
     */
    public final int kind;
    public final Object source;
    /**
     * In kind 0 this chooses between the gradient and the edge strip; in kind 1, true forces
     * progress to 1.0 so the item counts as finished.
     */
    public final boolean speaking;
    /**
     * Holds a Deferred color in kind 0 and a label string in kind 1.
     */
    public final Object uid;

    public AudioLevelLambda(boolean speaking, ChannelInfo source,
            Deferred uid) {
        this.kind = 0;
        this.speaking = speaking;
        this.source = source;
        this.uid = uid;
    }

    public AudioLevelLambda(VodState source, boolean speaking, String uid) {
        this.kind = 1;
        this.source = source;
        this.speaking = speaking;
        this.uid = uid;
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                ChannelInfo info = (ChannelInfo) source;
                Deferred state = (Deferred) uid;
                drawing.DrawScope l = (drawing.DrawScope) p1;
                app.media.util.Intrinsics.checkNotNull(l,"$this$drawBehind");
                if(!speaking){
                    // Gradient stops are primary at 0 and 0.6, fading to transparent at 1.0.
                    app.media.Strings.drawRectBrush(l,brush.Brushes.gradient(new lang.Pair[]{new lang.Pair(Float.valueOf(0.0f), new ColorValue(info.primaryColor)),new lang.Pair(Float.valueOf(0.6f), new ColorValue(info.primaryColor)),new lang.Pair(Float.valueOf(1.0f), new ColorValue(ColorValue.TRANSPARENT))}),0L,0L,0.0f,null,126);
                }
                app.media.Strings.drawRect(l,((ColorValue)state.getValue()).value,0L,0L,126);
                if(speaking){
                    // Strip width: 0.5 units converted to pixels.
                    float n=l.toPx(1/2.0f);
                    // top-left offset packed as (x bits << 32 | y bits), size packed the same way
                    long left=Float.floatToRawIntBits(Float.intBitsToFloat((int)(l.size()>>32))-n);
                    // With a 200 px wide scope and n of 1 px, the strip starts at x 199, y 0 and
                    // spans the full height.
                    long topLeft=Float.floatToRawIntBits(0.0f)&0xFFFFFFFFL|left<<32;
                    app.media.Strings.drawRect(l,info.lineColor,topLeft,(((long)Float.floatToRawIntBits(n))<<32)|(Float.floatToRawIntBits(Float.intBitsToFloat((int)(l.size()&0xFFFFFFFFL)))&0xFFFFFFFFL),120);
                }
                return lang.Unit.INSTANCE;
            }
            default: {
                VodState state=(VodState)source; String label=(String)uid;
                ProfileData d=(ProfileData)p1;
                app.media.util.Intrinsics.checkNotNull(d,"d"); app.media.util.Intrinsics.checkNotNull(state,"s");
                // Progress at or above 0.95 counts as finished, above 0.01 is stored, and anything
                // lower leaves the maps untouched.
                String key=state.key; double dsec=speaking?1.0:state.progress();
                // Copies the map so that the incoming profile's map is not modified.
                LinkedHashMap progress=new LinkedHashMap(d.progress); Set watched=d.watched;
                if(dsec>=0.95){
                    // When finished, the item's entry is dropped and its key joins the watched
                    // set; if a next key exists, that item is seeded with 0.01 progress.
                    progress.remove(key); watched=Sets.plus(watched,key);
                    String nk=state.next;
                    if(nk!=null){ progress.put(nk,new WatchProgress(0.01,label,"agora",0L)); }
                }else if(dsec>0.01){ progress.put(key,new WatchProgress(dsec,label,"agora",0L)); }
                return ProfileData.copy(d,null,null,progress,watched,null,null,null,null,243);
            }
        }
    }
}
