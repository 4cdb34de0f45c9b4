// Stand-in for MPAndroidChart's Highlight, written for this project: the chart here highlights no
// slice, so callers only ever clear the highlights (null).
package com.github.mikephil.charting.highlight;

public class Highlight {
}
