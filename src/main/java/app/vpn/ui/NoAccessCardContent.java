package app.vpn.ui;

import android.content.Context;
import app.theme.Palette;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The home screen's card when connecting isn't possible: the .ovpn texts with OpenVPN chosen, else the tariff texts (OvpnHintCard's). */
public final class NoAccessCardContent implements Function3<Object, Object, Object, Object> {
    private final Context context;
    private final boolean openVpn;

    public NoAccessCardContent(Context context, boolean openVpn) { this.context = context; this.openVpn = openVpn; }

    @Override
    public Object invoke(Object scope, Object composerObj, Object changed) {
        H.j_2 composer = (H.j_2) composerObj;
        E.i1_2.b(openVpn ? "Нужен файл .ovpn" : "Нужен активный тариф", null, Palette.textPrimary, B0.J_2.h(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
        E.i1_2.b(openVpn ? "Выбран способ подключения OpenVPN. Возьмите .ovpn в «Мои файлы .ovpn» в профиле — или переключитесь на Orbit Link в настройках."
                : "Кнопка подключения станет активной сразу после оплаты тарифа. Оформить можно на сайте orbitlink.example.",
                null, Palette.textSecondary, B0.J_2.h(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
        return Unit.INSTANCE;
    }
}
