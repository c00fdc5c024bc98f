package com.valrerix.smarthome.utils;

/**
 * 转换工具
 */

public class DataBindingConversionTools {

}
