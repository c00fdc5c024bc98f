/*
 * Bundles three public strings: simpleSpell, wholeSpell and chName. The constructor sets each to
 * empty, so none starts null.
 */
package com.valrerix.areacode.Tools;

public class CountrySortToken {
    /**汉字转换成拼音的首字母，如:眼睛--->yj*/
    public String simpleSpell;
    /**汉字转换成拼音,如:眼睛--->yanjing*/
    public String wholeSpell;
    /**原汉字内容*/
    public String chName;

    public CountrySortToken() {
        simpleSpell = "";
        wholeSpell = "";
        chName = "";
    }

}
