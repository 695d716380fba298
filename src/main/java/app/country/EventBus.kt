package app.country

import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import java.lang.ref.WeakReference

/**
 * Hands the list of currencies to the screen registered with it. The screen is held weakly, so
 * a closed screen no longer counts as registered.
 */
object EventBus {
    private var subscriber: WeakReference<Any>? = null

    fun getInstance() = this

    fun register(subscriber: Any) {
        this.subscriber = WeakReference(subscriber)
    }

    fun isRegistered() = subscriber?.get() != null

    /**
     * A new list on each call, so the caller may sort it. There is no euro flag drawable, so the
     * euro row shows none.
     */
    fun getCurrencies() = arrayListOf(
        CurrencyItem("US Dollar", "USD", R.drawable.us),
        CurrencyItem("Euro", "EUR", 0),
        CurrencyItem("British Pound", "GBP", R.drawable.gb),
        CurrencyItem("Japanese Yen", "JPY", R.drawable.jp),
        CurrencyItem("Chinese Yuan", "CNY", R.drawable.cn),
        CurrencyItem("Russian Ruble", "RUB", R.drawable.ru),
        CurrencyItem("Turkish Lira", "TRY", R.drawable.tr),
        CurrencyItem("Ukrainian Hryvnia", "UAH", R.drawable.ua),
        CurrencyItem("Polish Zloty", "PLN", R.drawable.pl),
        CurrencyItem("Czech Koruna", "CZK", R.drawable.cz),
        CurrencyItem("Hungarian Forint", "HUF", R.drawable.hu),
        CurrencyItem("Romanian Leu", "RON", R.drawable.ro),
        CurrencyItem("Bulgarian Lev", "BGN", R.drawable.bg),
        CurrencyItem("Danish Krone", "DKK", R.drawable.dk),
        CurrencyItem("Norwegian Krone", "NOK", R.drawable.no),
        CurrencyItem("Israeli New Shekel", "ILS", R.drawable.il),
        CurrencyItem("Kazakhstani Tenge", "KZT", R.drawable.kz),
        CurrencyItem("South Korean Won", "KRW", R.drawable.kr),
        CurrencyItem("Pakistani Rupee", "PKR", R.drawable.pk),
        CurrencyItem("Bangladeshi Taka", "BDT", R.drawable.bd),
        CurrencyItem("Sri Lankan Rupee", "LKR", R.drawable.lk),
        CurrencyItem("Nepalese Rupee", "NPR", R.drawable.np),
        CurrencyItem("Thai Baht", "THB", R.drawable.th),
        CurrencyItem("Vietnamese Dong", "VND", R.drawable.vn),
        CurrencyItem("Indonesian Rupiah", "IDR", R.drawable.id),
        CurrencyItem("Philippine Peso", "PHP", R.drawable.ph),
        CurrencyItem("South African Rand", "ZAR", R.drawable.za),
        CurrencyItem("New Zealand Dollar", "NZD", R.drawable.nz),
        CurrencyItem("Saudi Riyal", "SAR", R.drawable.sa),
        CurrencyItem("Serbian Dinar", "RSD", R.drawable.rs),
        CurrencyItem("Georgian Lari", "GEL", R.drawable.ge),
        CurrencyItem("Armenian Dram", "AMD", R.drawable.am),
        CurrencyItem("Azerbaijani Manat", "AZN", R.drawable.az),
        CurrencyItem("Mongolian Tugrik", "MNT", R.drawable.mn),
        CurrencyItem("Kenyan Shilling", "KES", R.drawable.ke),
        CurrencyItem("Uzbekistani Som", "UZS", R.drawable.uz)
    )
}
