/*
 * Wires a KeyboardView showing R.xml.key to one EditText. The constructor stops the system
 * keyboard from opening for the field and installs listener. Only that listener's onKey acts: it
 * edits the field's Editable at the cursor according to the key code, and its other callbacks are
 * empty. showKeyboard only makes the view visible. hideKeyboardOnBlank is a separate static helper
 * for touch handling: it hides the system keyboard when a touch lands outside the focused field.
 */
package com.ralletix.mmdeposit.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ralletix.mmdeposit.R;

/**
 * Binds the app's number keyboard (R.xml.key) to an EditText: digits and one point are typed at
 * the cursor, delete removes one character, clear empties the field and ensure calls the listener.
 */
public class KeyboardUtils {
    private final KeyboardView keyboardView;
    private final EditText editText;

    public interface OnEnsureListener {
        void onEnsure();
    }

    /**
     * Called when the done key is pressed; while it is null, that key does nothing.
     */
    OnEnsureListener onEnsureListener;

    public void setOnEnsureListener(OnEnsureListener onEnsureListener) {
        this.onEnsureListener = onEnsureListener;
    }

    public KeyboardUtils(KeyboardView keyboardView, EditText editText) {
        this.keyboardView = keyboardView;
        this.editText = editText;
        //不弹出系统键盘
        this.editText.setInputType(InputType.TYPE_NULL);
        Keyboard keyboard = new Keyboard(editText.getContext(), R.xml.key);
        this.keyboardView.setKeyboard(keyboard);
        this.keyboardView.setEnabled(true);
        // Preview popups are turned off, so key presses show no magnified key.
        this.keyboardView.setPreviewEnabled(false);
        this.keyboardView.setOnKeyboardActionListener(listener);
    }

    KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable editable = editText.getText();
            // getSelectionStart returns -1 when there is no cursor, and both branches below guard
            // against that.
            int start = editText.getSelectionStart();
            switch (primaryCode) {
                case Keyboard.KEYCODE_DELETE:
                    // Removes the character before the cursor; for "12.5" with the cursor at 4,
                    // delete(3, 4) leaves "12.". At position 0 or -1 nothing is removed.
                    if (start > 0) {
                        editable.delete(start - 1, start);
                    }
                    break;
                case Keyboard.KEYCODE_CANCEL:
                    // The cancel key empties the whole field, wherever the cursor is.
                    editable.clear();
                    break;
                case Keyboard.KEYCODE_DONE:
                    if (onEnsureListener != null) {
                        onEnsureListener.onEnsure();
                    }
                    break;
                default:
                    // An amount holds one point at most, so a second one is not typed.
                    if (primaryCode == '.' && editable.toString().contains(".")) {
                        break;
                    }
                    // The key code is the character itself, so the '5' key inserts "5". A cursor
                    // of -1 is raised to 0, which inserts at the front.
                    editable.insert(Math.max(start, 0), Character.toString((char) primaryCode));
                    break;
            }
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };

    public void showKeyboard() {
        keyboardView.setVisibility(View.VISIBLE);
    }

    //点击输入框以外的地方时收起系统键盘
    public static void hideKeyboardOnBlank(MotionEvent ev, View focused, Activity activity) {
        // Only an EditText with focus is handled; any other focused view is ignored.
        if (!(focused instanceof EditText)) {
            return;
        }
        Rect rect = new Rect();
        focused.getGlobalVisibleRect(rect);
        // Both the touch's raw coordinates and the global visible rect are in screen terms, so
        // this tests whether the touch fell outside the field.
        if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            focused.clearFocus();
        }
    }
}
