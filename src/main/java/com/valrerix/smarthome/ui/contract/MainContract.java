/*
 * Holds only the nested MainContractCallback interface, which declares no methods.
 */
package com.valrerix.smarthome.ui.contract;

public class MainContract {

    public interface MainContractCallback{
    }
}
