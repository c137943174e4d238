package app.main;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import s1.A_2;
import s1.g_2;

/**
 * The kind fixes the target's type: 0 needs an A_2, 1 a Function0, anything else an
 * ActivityResultLauncher.
 */
public final class SpeedtestClickHandler implements Function0 {
    public final int kind;
    public final Object target;

    public SpeedtestClickHandler(int i10, Object obj) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                g_2.m((A_2) this.target, "speedtest", null, 6);
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                ((ActivityResultLauncher) this.target).launch(new String[]{"*/*"});
                return Unit.INSTANCE;
        }
    }
}
