/*
 * Shows a Russian note explaining what the main device is. When a device is given, the note also
 * names it as the current main device, which will become an additional one. The finished text is
 * drawn through E.i1_2.b.
 */
package app.vpn.ui;

import com.solnorex.app.data.model.DeviceInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MainDeviceNoteContent implements Function2 {
    public final DeviceInfo device;

    public MainDeviceNoteContent(DeviceInfo device) {
        this.device = device;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        H.j_2 composer = (H.j_2) obj;
        // Low two bits equal to 2, together with composer.m() returning true, skip drawing and
        // call composer.j() instead.
        if (((((Number) obj2).intValue() & 3) == 2) && composer.m()) {
            composer.j();

        } else {
            StringBuilder span = new StringBuilder();
            span.append("Основное устройство — то, с которым вы работаете чаще: его ключ и файл показываются первыми в кабинете. Остальные слоты продолжат работать.");
            DeviceInfo device = this.device;
            if (device != null) {
                span.append("\n\nСейчас основное — «");
                String label = device.getLabel();
                // A blank label, such as "" or "  ", is replaced by the result of j.f_2.b applied
                // to the device slot and the prefix "Устройство #".
                if (StringsKt.isBlank(label)) {
                    label = j.f_2.b(device.getSlot(), "Устройство #");
                }
                span.append(label);
                span.append("», оно станет дополнительным.");
            }
            String text = span.toString();
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
            E.i1_2.b(text, null, a2.a_2.j, B0.J_2.h(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);

        }

        return Unit.INSTANCE;
    }
}
