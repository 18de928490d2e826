package com.beldezo.lockscreen.os12.oldversion;

import android.view.View;
import android.view.ViewGroup;

import com.beldezo.lockscreen.os12.ui.main.PhoneTapKt;
import com.beldezo.lockscreen.os12.views.KeyboardNumberCustom;

/** Presses the keypad keys of the old passcode screens, the way a finger does. */
final class OldKeys {
    private OldKeys() {
    }

    static void type(View root, String digits) {
        for (char c : digits.toCharArray()) {
            View key = find(root, String.valueOf(c));
            if (key == null) throw new AssertionError("no key " + c);
            key.performClick();
        }
    }

    /** As {@link #type}, each key tapped only if it is shown whole on a 393x851 phone. */
    static void tapOnPhone(View root, String digits) {
        for (char c : digits.toCharArray()) PhoneTapKt.tapOnPhone(find(root, String.valueOf(c)));
    }

    private static View find(View view, String number) {
        if (view instanceof KeyboardNumberCustom && ((KeyboardNumberCustom) view).getNumber().equals(number)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), number);
                if (found != null) return found;
            }
        }
        return null;
    }
}
