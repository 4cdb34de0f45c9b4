/*
 * Keeps its own back stack of Robolectric ActivityControllers and plays the activity manager's
 * part for the app. launch builds and sets up an activity and pauses the one below it. follow
 * repeatedly idles the main looper, destroys finished activities, resumes the one that comes back
 * on top and launches the next intent the app started, until a pass changes nothing. waitFor
 * repeats follow through Ui.waitFor until an activity of the wanted type is on top. The paused
 * list ensures each controller is paused once while it stays covered and resumed once when it
 * returns.
 */
package com.zlw.superbroker.fe.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Does the host's part for the app under Robolectric: grants the permissions a user would allow,
 * gives the phone an IMEI, starts the activities the app asks for and finishes the ones it finishes.
 */
public final class Host {

    /**
     * Controllers in launch order; the last one is the activity on top.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * The controllers in stack that are already paused; this decides whether one needs pause
     * before stop, and resume when it is on top again.
     */
    private final List<ActivityController<? extends Activity>> paused = new ArrayList<>();

    public Host() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_NETWORK_STATE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("861234567890123");
        clicksEnabled();
    }

    /**
     * ButterKnife takes one click until a posted runnable enables the next; a test's end drops that
     * runnable with the main looper, so each test (a fresh process) starts with clicks enabled.
     */
    private static void clicksEnabled() {
        try {
            // The field is static (it is set with a null target), so one write enables clicks for
            // every listener.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public <T extends Activity> T launch(Class<T> type) {
        // Uses an explicit Intent to the class, the same form the app's own starts take.
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // Pauses the current top only if it is not paused yet, so two launches in a row never
        // pause it twice.
        if (!stack.isEmpty() && !paused.contains(stack.get(stack.size() - 1))) {
            paused.add(stack.get(stack.size() - 1));
            stack.get(stack.size() - 1).pause();
        }
        stack.add(controller);
        // setup runs create, start, postCreate, resume and visible, so the returned activity is
        // already resumed.
        controller.setup();
        return controller.get();
    }

    /** Starts what the app asked for and drops what it finished, until the screen stays the same. */
    @SuppressWarnings("unchecked")
    public Activity follow() {
        Application app = RuntimeEnvironment.getApplication();
        // At most 50 passes, so an app that keeps starting screens cannot loop forever; the top
        // after the last pass is returned either way.
        for (int i = 0; i < 50; i++) {
            // Idles first, so a finish or startActivity the app posted has run before the stack is
            // checked.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            boolean changed = false;
            // Scans from the top down, so removing by index leaves the indexes still to visit
            // unchanged.
            for (int j = stack.size() - 1; j >= 0; j--) {
                ActivityController<? extends Activity> c = stack.get(j);
                if (c.get().isFinishing()) {
                    stack.remove(j);
                    (paused.remove(c) ? c : c.pause()).stop().destroy();
                    changed = true;
                }
            }
            // the screen that comes back on top is resumed, as Android does
            if (changed && !stack.isEmpty() && paused.remove(stack.get(stack.size() - 1))) {
                stack.get(stack.size() - 1).resume();
            }
            // Takes one started intent per pass and leaves later ones for the next pass; an intent
            // with no component, such as an ACTION_VIEW link, is removed from the queue here and
            // not launched.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                try {
                    launch((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
                changed = true;
            }
            if (!changed) {
                break;
            }
        }
        return top();
    }

    /** Waits (idling the main looper) until the app shows an activity of the given type. */
    public <T extends Activity> T waitFor(Class<T> type) {
        try {
            // Each poll runs a full follow, so the wanted screen may be several hops away.
            Ui.waitFor(type.getSimpleName(), () -> type.isInstance(follow()));
        } catch (AssertionError e) {
            // On timeout the message adds the activity on top and the last toast, to show where
            // the flow stopped.
            throw new AssertionError(e.getMessage() + " (on top: " + (top() == null ? "nothing" : top().getClass().getSimpleName())
                    + ", last toast: " + ShadowToast.getTextOfLatestToast() + ")");
        }
        return type.cast(top());
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The texts a user sees on the activity, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Skips texts that are empty or only whitespace and trims the rest.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
