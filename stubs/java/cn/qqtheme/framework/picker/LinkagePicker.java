// Stand-in for AndroidPicker's LinkagePicker, written for this project: the data and selection of a
// picker whose second wheel depends on the first; a subclass makes the wheels and reports the pick.
package cn.qqtheme.framework.picker;

import android.app.Activity;

import java.util.ArrayList;

public abstract class LinkagePicker extends WheelPicker {
    protected ArrayList<String> firstList = new ArrayList<>();
    protected ArrayList<ArrayList<String>> secondList = new ArrayList<>();
    protected String selectedFirstText = "";
    protected String selectedSecondText = "";
    protected int selectedFirstIndex = 0;
    protected int selectedSecondIndex = 0;
    protected int selectedThirdIndex = 0;

    public LinkagePicker(Activity activity) {
        super(activity);
    }

    /** Preselects the named items (the first ones when not found); there is no third level here. */
    public void setSelectedItem(String firstText, String secondText, String thirdText) {
        selectedFirstIndex = Math.max(0, firstList.indexOf(firstText));
        selectedFirstText = firstList.get(selectedFirstIndex);
        ArrayList<String> seconds = secondList.get(selectedFirstIndex);
        selectedSecondIndex = Math.max(0, seconds.indexOf(secondText));
        selectedSecondText = seconds.isEmpty() ? "" : seconds.get(selectedSecondIndex);
        selectedThirdIndex = 0;
    }
}
