package app.ui;

import app.guide.DeviceSession;
import app.guide.Settings2;
import app.guide.SettingsStore;
import app.playback.TvSessionViewModel;

import java.util.ArrayList;

/**
 * The button handler of the settings' "Desconectar" dialog (kind 0): "yes" takes the device at index
 * out of the account's device list and says so; any other button only closes the dialog.
 */
public final class DeviceDisconnect implements d8.c_2 {
    public final int index;
    public final int kind;
    public final TvSessionViewModel vm;
    public final DeviceSession device;

    public DeviceDisconnect(int index, int kind, TvSessionViewModel vm, DeviceSession device) {
        this.index = index;
        this.kind = kind;
        this.vm = vm;
        this.device = device;
    }

    @Override
    public final Object a(Object arg) {
        String button = (String) arg;
        vm.clearOverlay();
        if ("yes".equals(button)) {
            SettingsStore store = vm.getRepository();
            Settings2 s = store.current();
            ArrayList devices = new ArrayList(s.devices);
            // The list may have changed while the dialog was open: only the same device is removed.
            if (index < devices.size() && devices.get(index).equals(device)) {
                devices.remove(index);
                store.update(new Settings2(s.region, s.textSize, s.style, s.maxRating, s.pinForUnrated, s.stateCode, s.pin,
                        s.startChannel, s.quality, s.liveOnly, devices, s.lockedKeys));
                vm.showToast(3000L, device.name + " saiu da conta", "devices");
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
