package app.vpn

/**
 * Package names of widely used Russian apps (banks, government services, marketplaces, maps and
 * taxi, mail, social networks): the app list marks them as Russian (AppEntry.isRu), and with
 * "Российские сервисы без VPN" on the service keeps them out of the tunnel ([VpnBypassList]).
 */
object KnownApps {
    @JvmField val PACKAGES: Set<String> = linkedSetOf(
        // банки и платежи
        "ru.sberbankmobile", "com.idamob.tinkoff.android", "ru.vtb24.mobilebanking.android",
        "ru.alfabank.mobile.android", "ru.nspk.mirpay", "ru.yoo.money", "ru.mw",
        // госуслуги, почта России, РЖД
        "ru.rostel", "com.octopod.russianpost.client.android", "ru.rzd.pass",
        // маркетплейсы и доставка
        "ru.ozon.app.android", "com.wildberries.ru", "com.avito.android", "ru.vk.store",
        "ru.foodfox.client", "ru.cian.main", "ru.hh.android",
        // карты и такси
        "ru.yandex.yandexmaps", "ru.yandex.yandexnavi", "ru.yandex.taxi", "ru.dublgis.dgismobile",
        // Яндекс и почта
        "ru.yandex.searchplugin", "com.yandex.browser", "ru.yandex.mail", "ru.yandex.disk",
        "ru.yandex.music", "ru.mail.mailapp",
        // соцсети, видео, мессенджеры
        "com.vkontakte.android", "ru.ok.android", "ru.oneme.app", "ru.rutube.app", "ru.kinopoisk",
        "ru.ivi.client",
        // операторы связи
        "ru.mts.mymts", "ru.megafon.mlk", "ru.beeline.services", "ru.tele2.mytele2",
    )
}
