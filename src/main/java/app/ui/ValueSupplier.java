/*
 * Supplies a value chosen by index. Index 21 yields null, 22 gives HomeRoute.INSTANCE and 0 gives
 * the registry's result for viewModel and dataSource. Any other index gives a new ChannelListState
 * over the two.
 */
package app.ui;

import app.channels.ChannelListState;
import app.channels.ProviderRegistry;
import app.pin.AuthViewModel;
import app.playback.CatalogType;

public final class ValueSupplier implements d8.a_2 {
    public final int index;
    public final AuthViewModel viewModel;
    public final CatalogType dataSource;

    public ValueSupplier(AuthViewModel viewModel, CatalogType dataSource, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.dataSource = dataSource;
    }

    /**
     * The one-argument form leaves viewModel and dataSource null. Indexes 21 and 22 never read
     * them, and other indexes pass the nulls on.
     */
    public ValueSupplier(int index) {
        this(null, null, index);
    }

    @Override
    public Object b() {
        switch (index) {
            case 21:
                // Navigator's title: no title is saved with the pushed entry until one is set.
                return null;
            case 22:
                // Navigator's route for back with an empty stack.
                return app.playback.HomeRoute.INSTANCE;
            case 0: {
                CatalogType dataSource = this.dataSource;
                return ProviderRegistry.INSTANCE.resolve(viewModel, dataSource);
            }
            // Each call for such an index builds a fresh ChannelListState rather than reusing one.
            default:
                return new ChannelListState(viewModel, dataSource);
        }
    }
}
