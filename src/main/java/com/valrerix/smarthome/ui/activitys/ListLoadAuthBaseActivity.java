/*
 * Declares an empty generic abstract base screen extending AuthBaseActivity.
 */
package com.valrerix.smarthome.ui.activitys;

public abstract class ListLoadAuthBaseActivity<T> extends AuthBaseActivity {
}
