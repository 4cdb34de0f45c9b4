// Stand-in for the TimePickerDialog library, written for this project: one column per field (year,
// month, day, hour, minute) between the min and max times; tapping the value above or below the
// picked one moves that field, and the sure button reports the picked time.
package com.jzxiang.pickerview;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private Builder config;
    private final Calendar current = Calendar.getInstance();
    private final TextView[][] cells = new TextView[FIELDS.length][3];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        current.setTimeInMillis(config.currentMillseconds);
        current.set(Calendar.SECOND, 0);
        current.set(Calendar.MILLISECOND, 0);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(config.themeColor);
        TextView cancel = text(context, config.cancelString, 0xFFFFFFFF);
        TextView title = text(context, config.titleString, 0xFFFFFFFF);
        TextView sure = text(context, config.sureString, 0xFFFFFFFF);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (config.callBack != null) {
                    config.callBack.onDateSet(TimePickerDialog.this, current.getTimeInMillis());
                }
            }
        });

        LinearLayout wheels = new LinearLayout(context);
        for (int f = 0; f < FIELDS.length; f++) {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            for (int k = 0; k < 3; k++) {
                final int field = f, delta = k - 1;
                cells[f][k] = text(context, "", k == 1 ? config.wheelItemTextSelectorColor : config.wheelItemTextNormalColor);
                cells[f][k].setTextSize(config.wheelItemTextSize);
                cells[f][k].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        move(current, field, delta);
                        refresh();
                    }
                });
                column.addView(cells[f][k]);
            }
            wheels.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        refresh();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.addView(bar);
        root.addView(wheels);
        return root;
    }

    private static TextView text(Context context, String value, int color) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** Moves one field, wrapping inside it when cyclic, else carrying over; stays within min and max. */
    private void move(Calendar calendar, int f, int delta) {
        if (config.cyclic) {
            calendar.roll(FIELDS[f], delta);
        } else {
            calendar.add(FIELDS[f], delta);
        }
        calendar.setTimeInMillis(Math.max(config.minMillseconds,
                Math.min(config.maxMillseconds, calendar.getTimeInMillis())));
    }

    private void refresh() {
        String[] units = {config.yearText, config.monthText, config.dayText, config.hourText, config.minuteText};
        for (int f = 0; f < FIELDS.length; f++) {
            for (int k = 0; k < 3; k++) {
                Calendar shown = (Calendar) current.clone();
                if (k != 1) {
                    move(shown, f, k - 1);
                }
                int value = shown.get(FIELDS[f]);
                boolean moved = k == 1 || value != current.get(FIELDS[f]);
                cells[f][k].setText(moved ? (value + (FIELDS[f] == Calendar.MONTH ? 1 : 0)) + units[f] : "");
            }
        }
    }

    public static class Builder {
        OnDateSetListener callBack;
        String cancelString = "";
        String sureString = "";
        String titleString = "";
        String yearText = "";
        String monthText = "";
        String dayText = "";
        String hourText = "";
        String minuteText = "";
        boolean cyclic = true;
        long minMillseconds = 0;
        long maxMillseconds = Long.MAX_VALUE;
        long currentMillseconds = System.currentTimeMillis();
        int themeColor = 0xFF888888;
        /**
         * Stored but never read: all five columns are always shown, whereas the library's dialog
         * shows only the fields the chosen type names.
         */
        Type type = Type.ALL;
        int wheelItemTextNormalColor = 0xFF999999;
        int wheelItemTextSelectorColor = 0xFF000000;
        int wheelItemTextSize = 12;

        public Builder setCallBack(OnDateSetListener listener) {
            callBack = listener;
            return this;
        }

        public Builder setCancelStringId(String value) {
            cancelString = value;
            return this;
        }

        public Builder setSureStringId(String value) {
            sureString = value;
            return this;
        }

        public Builder setTitleStringId(String value) {
            titleString = value;
            return this;
        }

        public Builder setYearText(String value) {
            yearText = value;
            return this;
        }

        public Builder setMonthText(String value) {
            monthText = value;
            return this;
        }

        public Builder setDayText(String value) {
            dayText = value;
            return this;
        }

        public Builder setHourText(String value) {
            hourText = value;
            return this;
        }

        public Builder setMinuteText(String value) {
            minuteText = value;
            return this;
        }

        public Builder setCyclic(boolean value) {
            cyclic = value;
            return this;
        }

        public Builder setMinMillseconds(long value) {
            minMillseconds = value;
            return this;
        }

        public Builder setMaxMillseconds(long value) {
            maxMillseconds = value;
            return this;
        }

        public Builder setCurrentMillseconds(long value) {
            currentMillseconds = value;
            return this;
        }

        public Builder setThemeColor(int value) {
            themeColor = value;
            return this;
        }

        public Builder setType(Type value) {
            type = value;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int value) {
            wheelItemTextNormalColor = value;
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int value) {
            wheelItemTextSelectorColor = value;
            return this;
        }

        public Builder setWheelItemTextSize(int value) {
            wheelItemTextSize = value;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.config = this;
            return dialog;
        }
    }
}
