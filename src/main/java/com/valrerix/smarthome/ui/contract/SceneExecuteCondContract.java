/*
 * Empty class with no fields, methods or nested types.
 */
package com.valrerix.smarthome.ui.contract;

public class SceneExecuteCondContract {
}
