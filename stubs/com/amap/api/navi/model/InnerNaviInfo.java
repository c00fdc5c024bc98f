// Stand-in for the AMap navigation SDK's InnerNaviInfo (com.amap.api.navi.model): a parameter type only.
package com.amap.api.navi.model;

public class InnerNaviInfo {
}
