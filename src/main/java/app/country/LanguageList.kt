/*
 * Supplies a fixed, ordered list of languages, each entry holding a display name, a short code, a
 * flag drawable and a region-qualified tag. getLanguages rebuilds one shared ArrayList on every
 * call: it clears the list, appends the same 82 entries in a fixed order, and returns that same
 * instance rather than a new list.
 */
package app.country

import app.model.Country
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R

object LanguageList {
    /**
     * The list is created once in init and reused by every getLanguages call.
     */
    private var languages: ArrayList<Country>

    init {
        languages = ArrayList()
    }

    /**
     * Entries are positional. Codes are not unique here ("mk" and "sk" each appear twice),
     * so look entries up by position, not by code.
     */
    fun getLanguages(): List<Country> {
        // Clearing first keeps the count at 82; without it, a second call would return 164
        // entries.
        languages.clear()

        // Index 0 is English and index 81 is Japanese; inserting a row shifts every later index,
        // so a new entry placed before Spanish moves Spanish from 1 to 2.
        languages.add(Country("English", "en", R.drawable.us, "en-US"))
        languages.add(Country("Spanish", "es", R.drawable.es, "es-ES"))
        languages.add(Country("Azerbaijani", "az", R.drawable.az, "az-AZ"))
        languages.add(Country("Albanian", "sq", R.drawable.al, "sq-AL"))
        // The name ends in a space, and CountryViewHolder compares names with ==, so a stored
        // selection must include that space to match this row.
        languages.add(Country("Arabic ", "ar", R.drawable.sa, "ar-SA"))
        languages.add(Country("Armenian", "hy", R.drawable.am, "hy-AM"))
        // Flags repeat: the ru drawable also serves Russian, Tatar, Mari, Hill Mari and Udmurt,
        // and es serves Spanish, Catalan, Basque and Galician, so an entry cannot be found by its
        // flag.
        languages.add(Country("Bashkir", "ba", R.drawable.ru, "ba-RU"))
        languages.add(Country("Belarusian", "be", R.drawable.by, "be-BY"))
        languages.add(Country("Bulgarian", "bg", R.drawable.bg, "bg-BG"))
        languages.add(Country("Hungarian", "hu", R.drawable.hu, "hu-HU"))
        languages.add(Country("Greek", "el", R.drawable.gr, "el-GR"))
        languages.add(Country("Georgian", "ka", R.drawable.ge, "ka-GE"))
        languages.add(Country("Danish", "da", R.drawable.dk, "da-DK"))
        languages.add(Country("Hebrew", "he", R.drawable.il, "he-IL"))
        languages.add(Country("Italian", "it", R.drawable.it, "it-IT"))
        languages.add(Country("Kazakh", "kk", R.drawable.kz, "kk-KZ"))
        languages.add(Country("Catalan", "ca", R.drawable.es, "ca-ES"))
        languages.add(Country("Latvian", "lv", R.drawable.lv, "lv-LV"))
        languages.add(Country("Lithuanian", "lt", R.drawable.lt, "lt-LT"))
        languages.add(Country("Macedonian", "mk", R.drawable.mk, "mk-MK"))
        languages.add(Country("German", "de", R.drawable.de, "de-DE"))
        languages.add(Country("Dutch", "nl", R.drawable.nl, "nl-NL"))
        // The code here is no while the tag begins with nb, so code and tag differ in their
        // language part.
        languages.add(Country("Norwegian", "no", R.drawable.no, "nb-NO"))//bokmaal
        languages.add(Country("Persian", "fa", R.drawable.ir, "fa-IR"))
        languages.add(Country("Polish", "pl", R.drawable.pl, "pl-PL"))
        languages.add(Country("Romanian", "ro", R.drawable.ro, "ro-RO"))
        languages.add(Country("Russian", "ru", R.drawable.ru, "ru-RU"))
        languages.add(Country("Serbian", "sr", R.drawable.rs, "sr-RS"))
        languages.add(Country("Slovak", "sk", R.drawable.sk, "sk-SK"))
        languages.add(Country("Slovenian", "sl", R.drawable.si, "sl-SI"))
        languages.add(Country("Tatar", "tt", R.drawable.ru, "tt-RU"))
        languages.add(Country("Turkish", "tr", R.drawable.tr, "tr-TR"))
        languages.add(Country("Ukrainian", "uk", R.drawable.ua, "uk-UA"))
        languages.add(Country("Finnish", "fi", R.drawable.fi, "fi-FI"))
        languages.add(Country("French", "fr", R.drawable.fr, "fr-FR"))
        languages.add(Country("Croatian", "hr", R.drawable.hr, "hr-HR"))
        languages.add(Country("Estonian", "et", R.drawable.ee, "et-EE"))
        languages.add(Country("Urdu", "ur", R.drawable.pk, "ur-PK"))
        languages.add(Country("Maltese", "mt", R.drawable.mt, "mt-MT"))
        languages.add(Country("Amharic", "am", R.drawable.et, "am-ET"))
        languages.add(Country("Macedonian", "mk", R.drawable.mk, "mk-MK"))
        languages.add(Country("Maori", "mi", R.drawable.nz, "mi-NZ"))
        // Several codes have three letters: mhr here, and pap, ceb, mrj and udm further down.
        languages.add(Country("Mari", "mhr", R.drawable.ru, "mhr-RU"))
        languages.add(Country("Afrikaans", "af", R.drawable.za, "af-ZA"))
        languages.add(Country("Mongolian", "mn", R.drawable.mn, "mn-MN"))
        languages.add(Country("Basque", "eu", R.drawable.es, "eu-ES"))
        languages.add(Country("Nepali", "ne", R.drawable.np, "ne-NP"))
        languages.add(Country("Bengali", "bn", R.drawable.bd, "bn-BD"))
        languages.add(Country("Burmese", "my", R.drawable.mm, "my-MM"))
        languages.add(Country("Papiamento", "pap", R.drawable.cw, "pap-CW"))
        languages.add(Country("Bosnian", "bs", R.drawable.ba, "bs-BA"))
        languages.add(Country("Welsh", "cy", R.drawable.cy, "cy-CY"))
        languages.add(Country("Vietnamese", "vi", R.drawable.vn, "vi-VN"))
        languages.add(Country("Haitian", "ht", R.drawable.ht, "ht-HT"))
        languages.add(Country("Cebuano", "ceb", R.drawable.ph, "ceb-PH"))
        languages.add(Country("Galician", "gl", R.drawable.es, "gl-ES"))
        languages.add(Country("Sinhala", "si", R.drawable.lk, "si-LK"))
        languages.add(Country("Hill Mari", "mrj", R.drawable.ru, "mrj-RU"))
        languages.add(Country("Slovakian", "sk", R.drawable.sk, "sk-SK"))
        // Flag and tag point to different regions here, ke for the drawable and TZ for the tag.
        languages.add(Country("Swahili", "sw", R.drawable.ke, "sw-TZ"))
        languages.add(Country("Sundanese", "su", R.drawable.id, "su-ID"))
        languages.add(Country("Tajik", "tg", R.drawable.tj, "tg-TJ"))
        languages.add(Country("Thai", "th", R.drawable.th, "th-TH"))
        languages.add(Country("Yiddish", "yi", R.drawable.us, "yi-US"))
        languages.add(Country("Tagalog", "tl", R.drawable.ph, "tl-PH"))
        languages.add(Country("Indonesian", "id", R.drawable.id, "id-ID"))
        // Code ga is paired with an en-IE tag, so the tag's language differs from the code.
        languages.add(Country("Irish", "ga", R.drawable.ie, "en-IE"))
        languages.add(Country("Udmurt", "udm", R.drawable.ru, "udm-RU"))
        // The region in this tag is lower case, unlike the other region-qualified tags.
        languages.add(Country("Uzbek", "uz", R.drawable.uz, "uz-uz"))
        languages.add(Country("Kyrgyz", "ky", R.drawable.kg, "ky-KG"))
        // This tag has no region part.
        languages.add(Country("Chinese", "zh", R.drawable.cn, "zh"))
        languages.add(Country("Korean", "ko", R.drawable.kr, "ko-KR"))
        languages.add(Country("Xhosa", "xh", R.drawable.za, "xh-ZA"))
        languages.add(Country("Khmer", "km", R.drawable.kh, "km-KH"))
        languages.add(Country("Czech", "cs", R.drawable.cz, "cs-CZ"))
        languages.add(Country("Laotian", "lo", R.drawable.la, "lo-LA"))
        languages.add(Country("Luxembourgish", "lb", R.drawable.lu, "lb-LU"))
        languages.add(Country("Javanese", "jv", R.drawable.id, "jv-ID"))
        languages.add(Country("Scottish", "gd", R.drawable.gb, "gd-GB"))
        languages.add(Country("Latin", "la", R.drawable.it, "la-IT"))
        languages.add(Country("Malagasy", "mg", R.drawable.mg, "mg-MG"))
        languages.add(Country("Japanese", "ja", R.drawable.jp, "ja-JP"))

        // Callers get the shared list itself, so a list kept from an earlier call is cleared and
        // refilled by the next call.
        return languages
    }
}
