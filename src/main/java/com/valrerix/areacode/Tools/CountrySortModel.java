package com.valrerix.areacode.Tools;

/**
 * One country of the list: name, dialling code, pinyin sort key and its section letter.
 */
public class CountrySortModel {
    public String countryName;
    public String countryNumber;
    public String countrySortKey;
    public String englishName;
    /** 首字母, "@" for the hot entries and "#" for names without a letter */
    public String sortLetters;

    public CountrySortModel(String countryName, String countryNumber, String countrySortKey) {
        this.countryName = countryName;
        this.countryNumber = countryNumber;
        this.countrySortKey = countrySortKey;
    }

    public CountrySortModel(String countryName, String countryNumber, String countrySortKey, String englishName) {
        this(countryName, countryNumber, countrySortKey);
        this.englishName = englishName;
    }
}
