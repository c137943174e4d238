/*
 * Acts as a one-argument function with three behaviors chosen by variant, all sharing one captured
 * object. Variant 0 writes the captured String under protocolKey. Variant 1 turns a Long progress
 * count into a scale on the captured AppViewModel's speed state. Any other variant returns a copy
 * of the given VpnUiState, set to FAILED, whose message describes the captured Throwable.
 */
package app.data.prefs;

import base.UnitValue;

import com.solnorex.app.vpn.SolnoRexService;

import flow.MutableValue;

import functions.Function1;

import java.util.concurrent.atomic.AtomicLong;

import app.vpn.ConnectionStatus;
import app.vpn.VpnUiState;

import preferences.MutablePrefs;

import ranges.ConvertUtils;

import runtime.Intrinsics;

import ui.AppViewModel;

public final class VpnStatusAction implements Function1 {
    public final int variant;
    public final Object captured;

    public VpnStatusAction(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        VpnUiState updated;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object target = this.captured;
        switch (this.variant) {
            case 0:
                MutablePrefs update = (MutablePrefs) obj;
                Intrinsics.checkNotNullParameter(update, "it");
                update.set(PrefsStore.protocolKey, (String) target);
                return unitValue;
            case 1:
                long longValue = ((Long) obj).longValue();
                // Progress over the first 3 MiB maps to a scale of 0.72..1.0.
                double clamp = ConvertUtils.clamp((double) longValue / 3145728, 0.0d, 1.0d);
                // Worked numbers: 1572864 gives 0.5 and a scale of 0.72 + 0.14 = 0.86; 6291456
                // clamps to 1.0 and gives 1.0; a negative count clamps to 0 and gives 0.72.
                MutableValue mutableValue = ((AppViewModel) target).mutableSpeedUi;
                mutableValue.updateState(null, AppViewModel.SpeedUi.copy((AppViewModel.SpeedUi) mutableValue.getValue(), null, ((float) (clamp * 0.28f)) + 0.72f, null, 0L, 0L, null, 0L, false, null, null, 0L, null, 8187));
                return unitValue;
            default:
                VpnUiState state = (VpnUiState) obj;
                AtomicLong atomicLong = SolnoRexService.connectGeneration;
                Intrinsics.checkNotNullParameter(state, "it");
                Throwable error = (Throwable) target;
                // The message is a fixed prefix followed by the error's simple class name and its
                // message; a null getMessage() prints as "null".
                updated = VpnUiState.copy(state, ConnectionStatus.FAILED, null, null, null, null, 0L, 0L, 0L, 0L, 0L, null, "сбой службы: " + error.getClass().getSimpleName() + ": " + error.getMessage(), null, null, false, false, null, 0, null, false, null, null, 0, 0L, 0, 0, 67106814);
                return updated;
        }
    }
}
