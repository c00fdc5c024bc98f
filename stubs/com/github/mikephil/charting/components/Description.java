// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting.components): the chart's description label.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
