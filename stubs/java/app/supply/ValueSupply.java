// Stand-in for com.google.common.base.Supplier under an invented name (ExoPlayer.Builder's suppliers): a ValueSupply is a Supplier.
package app.supply;

public interface ValueSupply extends com.google.common.base.Supplier<Object> {
}
