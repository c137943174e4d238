/*
 * Callback whose b() writes the captured deviceInfo into deviceState through setValue and then
 * returns the constant b2.p_2.a; it keeps no other state.
 */
package app.vpn.ui;

import com.solnorex.app.data.model.DeviceInfo;

public final class DeviceInfoSetter implements o2.a_2 {
    public final DeviceInfo deviceInfo;
    public final H.r0_2 deviceState;

    public DeviceInfoSetter(DeviceInfo deviceInfo, H.r0_2 deviceState) {
        this.deviceInfo = deviceInfo;
        this.deviceState = deviceState;
    }

    @Override
    public final Object b() {
        this.deviceState.setValue(this.deviceInfo);
        return b2.p_2.a;
    }
}
