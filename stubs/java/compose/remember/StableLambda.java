// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (readable name): a composable lambda made once, outside composition (ComposableLambdaKt.composableLambdaInstance).
package compose.remember;

public class StableLambda extends g_2 {
    public StableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
