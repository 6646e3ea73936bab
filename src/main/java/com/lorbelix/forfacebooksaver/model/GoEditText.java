/*
 * An EditText that lets the platform handle a context-menu action first, then calls onUpdate on
 * each registered listener, in the order added, when that action was paste.
 */
package com.lorbelix.forfacebooksaver.model;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.lorbelix.forfacebooksaver.Interface.GoEditTextListener;

import java.util.ArrayList;

/**
 * The link field of the home screen: it tells its listeners when the user pastes into it.
 */
public class GoEditText extends AppCompatEditText {
    private final ArrayList<GoEditTextListener> listeners = new ArrayList<>();

    public GoEditText(Context context) {
        super(context);
    }

    public GoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addListener(GoEditTextListener listener) {
        listeners.add(listener);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The paste runs before the listeners, so they read the field with the pasted text already
        // in it; the platform's consumed result is returned unchanged.
        boolean consumed = super.onTextContextMenuItem(id);
        if (id == android.R.id.paste) {
            for (GoEditTextListener listener : listeners) {
                listener.onUpdate();
            }
        }
        return consumed;
    }
}
