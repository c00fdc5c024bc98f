package com.valrerix.areacode.Tools;

import com.github.promeg.pinyinhelper.Pinyin;

/**
 * 汉字转换成拼音: Chinese characters become their pinyin (upper case, no separator); other
 * characters are kept.
 */
public class CharacterParserUtil {
    public String getSelling(String chs) {
        return chs == null ? null : Pinyin.toPinyin(chs, "");
    }
}
