/*
 * Turns an air-conditioner plug brand name into the drawable resource ID of its logo. The single
 * static method trims and lower-cases the input and compares it against a fixed list of 59
 * lowercase brand literals in an if-else chain. It returns the ID of the first match. A null input
 * or a name outside the list yields 0, so callers need to treat 0 as no logo.
 */
package com.valrerix.smarthome.model.data;

import com.valrerix.smarthome.R;

public class AirCondPlugBrandImgMap {
    /**
     * Static and stateless, so it can be called without an instance. Each call walks the
     * comparison chain and recomputes the trimmed, lower-cased input once per branch tried, so an
     * unmatched name is normalised 59 times before 0 comes back.
     */
    public static int getImgResId(String brand) {
        // Starts at 0, the value returned when nothing matches; Android never assigns 0 as a
        // resource ID, so 0 cannot be mistaken for a real drawable.
        int res_id = 0;
        // The null guard keeps brand.trim() from throwing; a null brand skips every branch and
        // returns 0. An empty or blank string passes the guard, trims to empty, matches no literal
        // and also returns 0.
        if (brand != null) {
            // Both sides are trimmed and lower-cased before equals, so matching ignores case and
            // surrounding whitespace. For example, an input written in capitals with a leading and
            // a trailing space normalises to the same text as its literal and matches. Inner
            // spaces are kept, so a name with a space inside matches nothing. toLowerCase()
            // without a Locale follows the device's default locale.
            if ("airwell".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                // Every branch maps a literal to the drawable named hy_brand_ followed by that
                // same literal, so a new brand needs both a new branch and a matching drawable
                // resource.
                res_id = R.drawable.hy_brand_airwell;
            } else if ("aucma".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_aucma;
            } else if ("aux".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_aux;
            } else if ("carrier".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_carrier;
            } else if ("changhong".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_changhong;
            } else if ("cheblo".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_cheblo;
            } else if ("chigo".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_chigo;
            } else if ("chunlan".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_chunlan;
            } else if ("daikin".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_daikin;
            } else if ("deaoxi".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_deaoxi;
            } else if ("dizhi".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_dizhi;
            } else if ("electrolux".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_electrolux;
            } else if ("frestec".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_frestec;
            } else if ("fujitsu".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_fujitsu;
            } else if ("fzm".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_fzm;
            } else if ("galanz".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_galanz;
            } else if ("geling".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_geling;
            } else if ("gmcc".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_gmcc;
            } else if ("gree".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                // The literals are all distinct, so at most one branch can match and the order of
                // branches does not change the result; they are kept in alphabetical order.
                res_id = R.drawable.hy_brand_gree;
            } else if ("haier".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_haier;
            } else if ("hicon".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_hicon;
            } else if ("hisense".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_hisense;
            } else if ("hualing".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_hualing;
            } else if ("hyundai".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_hyundai;
            } else if ("inyan".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_inyan;
            } else if ("jensany".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_jensany;
            } else if ("jhs".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_jhs;
            } else if ("keg".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_keg;
            } else if ("kelon".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_kelon;
            } else if ("konka".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_konka;
            } else if ("leader".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_leader;
            } else if ("lejn".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_lejn;
            } else if ("lg".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                // equals needs the whole normalised string to match, so a longer name that only
                // begins with this two-letter literal, or that adds extra words, falls through to
                // 0.
                res_id = R.drawable.hy_brand_lg;
            } else if ("libing".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_libing;
            } else if ("mbo".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_mbo;
            } else if ("mcquay".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_mcquay;
            } else if ("midea".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_midea;
            } else if ("mitsubishi".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_mitsubishi;
            } else if ("panasonic".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_panasonic;
            } else if ("pascmio".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_pascmio;
            } else if ("phlgco".toLowerCase().equals(brand.trim().toLowerCase())) {
                // The literal in this branch is only lower-cased, not trimmed, as in the two other
                // untrimmed branches below; these literals have no surrounding spaces, so the
                // result is the same as in the trimmed branches.
                res_id = R.drawable.hy_brand_phlgco;
            } else if ("samsung".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_samsung;
            } else if ("sanyo".toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_sanyo;
            } else if ("sharp".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_sharp;
            } else if ("shenhua".toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_shenhua;
            } else if ("shinco".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_shinco;
            } else if ("siemens".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_siemens;
            } else if ("sony".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_sony;
            } else if ("tcl".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_tcl;
            } else if ("theodoor".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_theodoor;
            } else if ("toshiba".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_toshiba;
            } else if ("toyo".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_toyo;
            } else if ("trane".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_trane;
            } else if ("whirlpool".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_whirlpool;
            } else if ("xiaomi".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_xiaomi;
            } else if ("yair".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_yair;
            } else if ("yetian".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_yetian;
            } else if ("york".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                res_id = R.drawable.hy_brand_york;
            } else if ("zanussi".trim().toLowerCase().equals(brand.trim().toLowerCase())) {
                // Last branch; an input that gets here without matching leaves res_id at 0.
                res_id = R.drawable.hy_brand_zanussi;
            }
        }
        // Returns either one of the 59 drawable IDs or 0; the method does not throw for any String
        // input, null included.
        return res_id;
    }
}
