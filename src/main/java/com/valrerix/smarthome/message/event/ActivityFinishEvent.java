/*
 * Carries Activity classes in a list that starts empty and is filled directly by senders.
 */
package com.valrerix.smarthome.message.event;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityFinishEvent {

    public List<Class<? extends Activity>> activities = new ArrayList<>();

}
